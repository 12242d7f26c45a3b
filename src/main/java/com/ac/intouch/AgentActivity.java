/*
 * Shows a plan summary for the AgentCopy passed in the launching intent's "bundle" extra, then
 * fills a table with one row per plan. onCreate reads the serialized object and the title, sets
 * the header texts and builds the shared cell and row layout params. It then posts a Runnable one
 * second later that walks AgentCopy's parallel arrays by index. Each index becomes an eight-value
 * array that addRow turns into a TableRow of white cells on a black background. The up button
 * finishes the activity.
 */
package com.ac.intouch;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import pelretec.AgentCopy;

public class AgentActivity extends ActionBarActivity {

	private TableLayout table;
	static View cachedView = null;
	private static ProgressDialog myPd_ring;
	/**
	 * Set once in onCreate and read later by the delayed Runnable, so the Runnable sees whatever
	 * the bundle held (or null if reading it failed).
	 */
	private AgentCopy agentCopy;
	private TableRow.LayoutParams lp;
	private TableRow.LayoutParams lpRow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_policy_register);

		Bundle bundle = this.getIntent().getBundleExtra("bundle");

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setIcon(R.drawable.logodlg);

		// A failure while reading or displaying the AgentCopy only prints a stack trace; onCreate
		// still goes on to set the title and build the table params.
		try {
			agentCopy = (AgentCopy) bundle.getSerializable("agentcopy");

			if (agentCopy != null) {

				TextView tvTopText = (TextView) findViewById(R.id.tvTopText);
				TextView tvSummary = (TextView) findViewById(R.id.tvsummary);

				tvTopText.setText(agentCopy.getMixingName());
				tvSummary.setText(agentCopy.getPlanMixingInfo());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		final String title = bundle.getString("title");
		setTitle(title);

		table = (TableLayout) findViewById(R.id.table);

		lp = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT,
				TableRow.LayoutParams.FILL_PARENT);
		// The 1-pixel margin on every cell leaves a thin strip of the row's black background
		// showing between white cells, which draws the table's grid lines.
		lp.setMargins(1, 1, 1, 1);
		lpRow = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT,
				TableRow.LayoutParams.FILL_PARENT);

		// The Handler is created on the UI thread in onCreate, so the Runnable runs on that thread
		// and may add views directly.
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {

				// getPlans() sets the row count; every other array must be at least as long, or
				// the indexed reads below throw.
				for (int i = 0; i < agentCopy.getPlans().length; i++) {

					String[] row = { agentCopy.getPlans()[i],
							agentCopy.getTerms()[i], agentCopy.getPpts()[i],
							agentCopy.getMode()[i],
							agentCopy.getSumAssured()[i],
							agentCopy.getDab()[i], agentCopy.getPremium()[i],
							agentCopy.getSettelment()[i] };
					addRow(row, i);

					// Requests garbage collection every 50 rows, at i = 0, 50, 100 and so on.
					if (i % 50 == 0)
						System.gc();
				}

			}
		}, 1000);

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// No items are added; returning true still lets the menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// android.R.id.home is the up button enabled in onCreate; selecting it closes this screen.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	private void addRow(String[] list, int index) {

		// setTextSize(float) takes scaled pixels, so cells grow with the user's font setting.
		int textSize = 18;

		// TableRow
		TableRow tr = new TableRow(this);
		tr.setLayoutParams(lpRow);

		// TextViews
		TextView tvNumber = new TextView(this);
		TextView tvMode = new TextView(this);
		TextView tvSettelment = new TextView(this);
		TextView tvPlanNo = new TextView(this);
		TextView tvPremium = new TextView(this);
		TextView tvSA = new TextView(this);
		TextView tvTerm = new TextView(this);
		TextView tvPPT = new TextView(this);
		TextView tvDAB = new TextView(this);

		tvPlanNo.setTextSize(textSize);
		tvMode.setTextSize(textSize);
		tvSettelment.setTextSize(textSize);
		tvPlanNo.setTextSize(textSize);
		tvPremium.setTextSize(textSize);
		tvSA.setTextSize(textSize);
		tvTerm.setTextSize(textSize);
		tvPPT.setTextSize(textSize);
		tvDAB.setTextSize(textSize);

		tvPlanNo.setGravity(Gravity.CENTER);
		tvMode.setGravity(Gravity.CENTER);
		tvSettelment.setGravity(Gravity.CENTER);
		tvPlanNo.setGravity(Gravity.CENTER);
		tvPremium.setGravity(Gravity.CENTER);
		tvSA.setGravity(Gravity.CENTER);
		tvTerm.setGravity(Gravity.CENTER);
		tvPPT.setGravity(Gravity.CENTER);
		tvDAB.setGravity(Gravity.CENTER);

		tvPlanNo.setBackgroundColor(Color.WHITE);
		tvMode.setBackgroundColor(Color.WHITE);
		tvSettelment.setBackgroundColor(Color.WHITE);
		tvPlanNo.setBackgroundColor(Color.WHITE);
		tvPremium.setBackgroundColor(Color.WHITE);
		tvSA.setBackgroundColor(Color.WHITE);
		tvTerm.setBackgroundColor(Color.WHITE);
		tvPPT.setBackgroundColor(Color.WHITE);
		tvDAB.setBackgroundColor(Color.WHITE);

		// Pre-increment reads list[0] through list[7] in turn: plan, term, PPT, mode, sum assured,
		// DAB, premium, settlement. This must match the order in which run() builds the row.
		int i = -1;

		tvPlanNo.setText(list[++i]);
		tvTerm.setText(list[++i]);
		tvPPT.setText(list[++i]);
		tvMode.setText(list[++i]);
		tvSA.setText(list[++i]);
		tvDAB.setText(list[++i]);
		tvPremium.setText(list[++i]);
		tvSettelment.setText(list[++i]);

		// All cells share one fixed height: the mode cell's line height plus 5 pixels, for example
		// 25 + 5 = 30.
		int height_in_pixels = tvMode.getLineHeight() + 5;

		tvPlanNo.setHeight(height_in_pixels);
		tvMode.setHeight(height_in_pixels);
		tvSettelment.setHeight(height_in_pixels);
		tvPlanNo.setHeight(height_in_pixels);
		tvPremium.setHeight(height_in_pixels);
		tvSA.setHeight(height_in_pixels);
		tvTerm.setHeight(height_in_pixels);
		tvPPT.setHeight(height_in_pixels);
		tvDAB.setHeight(height_in_pixels);

		// The order of these addView calls sets the column order on screen, which matches the list
		// order read above.
		tr.addView(tvPlanNo, lp);
		tr.addView(tvTerm, lp);
		tr.addView(tvPPT, lp);
		tr.addView(tvMode, lp);
		tr.addView(tvSA, lp);
		tr.addView(tvDAB, lp);
		tr.addView(tvPremium, lp);
		tr.addView(tvSettelment, lp);

		tr.setBackgroundColor(Color.BLACK);

		// Add row to TableLayout.
		table.addView(tr, new TableLayout.LayoutParams(
				TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

	}

}
