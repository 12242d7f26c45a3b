/*
 * Shows a grid of six anniversary card choices and opens ImageActivity with the chosen drawable
 * and the name given by the launching intent. prepareList builds the label list and icon list in
 * the same order for GridviewAdapter. The click listener then compares the adapter's item text
 * against those same labels to pick the drawable. A label that no branch matches does nothing when
 * tapped.
 */
package com.ac.intouch;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class AnniverseryActivity extends Activity {

	private ArrayList<String> listMenu;
	private ArrayList<Integer> listIcon;
	private GridView gridView;
	private GridviewAdapter mAdapter;

	private String name;

	private SharedPreferences appSharedPrefs;

	private String app_status;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plan_group);

		// Requires a "bundle" extra; name is null if that bundle has no "name" key, and is passed
		// on as is.
		Bundle b = this.getIntent().getBundleExtra("bundle");
		name = b.getString("name");
		prepareList();
		mAdapter = new GridviewAdapter(this, listMenu, listIcon);
		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				// Branches match on exact text, so these strings must stay identical to the ones
				// added in prepareList.
				String selectedValue = mAdapter.getItem(position);
				if (selectedValue.equals("Anniversary 1")) {
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					// Each branch sends the same drawable that prepareList pairs with the label as
					// its icon, plus the name, under the keys ImageActivity reads from "bundle".
					bundle.putInt("image", R.drawable.anniversary);
					bundle.putString("name", name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if (selectedValue.equals("Anniversary 2")) {
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.anniversary2);
					bundle.putString("name", name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if (selectedValue.equals("Anniversary 3")) {
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.anniversary3);
					bundle.putString("name", name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if (selectedValue.equals("Anniversary 4")) {
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.anniversary4);
					bundle.putString("name", name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if (selectedValue.equals("Gujrati Anniversary 1")) {
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_anneversary1);
					bundle.putString("name", name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if (selectedValue.equals("Gujrati Anniversary 2")) {
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_anneversary2);
					bundle.putString("name", name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				}
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return true;
	}

	/**
	 * Index i of listMenu pairs with index i of listIcon, so both lists must keep the same order
	 * and length.
	 */
	public void prepareList() {
		listMenu = new ArrayList<String>();
		listMenu.add("Anniversary 1");
		listMenu.add("Anniversary 2");
		listMenu.add("Anniversary 3");
		listMenu.add("Anniversary 4");
		listMenu.add("Gujrati Anniversary 1");
		listMenu.add("Gujrati Anniversary 2");
		listIcon = new ArrayList<Integer>();
		listIcon.add(R.drawable.anniversary);
		listIcon.add(R.drawable.anniversary2);
		listIcon.add(R.drawable.anniversary3);
		listIcon.add(R.drawable.anniversary4);
		listIcon.add(R.drawable.gj_anneversary1);
		listIcon.add(R.drawable.gj_anneversary2);

	}

}
