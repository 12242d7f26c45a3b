/*
 * Shows a grid of six birthday card choices and opens ImageActivity with the chosen drawable and
 * the name given by the launching intent. prepareList fills matching label and icon lists for
 * GridviewAdapter. The click listener identifies the tap by comparing the adapter's item text
 * against those labels. The labels are display text, not file names: "Happy Birthday 4" and "5"
 * use birthday6 and birthday7.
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

public class BirthdayActivity extends Activity {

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

		// Requires a "bundle" extra; name is null if that bundle has no "name" key.
		Bundle b = this.getIntent().getBundleExtra("bundle");
		name = b.getString("name");
		prepareList();
		mAdapter = new GridviewAdapter(this, listMenu, listIcon);
		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				// Matching is on exact text, so these strings must stay identical to the labels in
				// prepareList; an unmatched label does nothing.
				String selectedValue = mAdapter.getItem(position);
				if (selectedValue.equals("Happy Birthday 1")) {
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.birthday1);
					bundle.putString("name", name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if (selectedValue.equals("Happy Birthday 2")) {
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.birthday2);
					bundle.putString("name", name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if (selectedValue.equals("Happy Birthday 3")) {
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.birthday3);
					bundle.putString("name", name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if (selectedValue.equals("Happy Birthday 4")) {
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					// Label 4 maps to birthday6, the same drawable prepareList shows as its icon.
					bundle.putInt("image", R.drawable.birthday6);
					bundle.putString("name", name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if (selectedValue.equals("Happy Birthday 5")) {
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					// Label 5 maps to birthday7, again matching its grid icon.
					bundle.putInt("image", R.drawable.birthday7);
					bundle.putString("name", name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if (selectedValue.equals("Gujrati Happy Birthday")) {
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_birthday);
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
	 * Index i of listMenu pairs with index i of listIcon, so any label added here also needs an
	 * icon at the same position and a branch in the click listener.
	 */
	public void prepareList() {
		listMenu = new ArrayList<String>();
		listMenu.add("Happy Birthday 1");
		listMenu.add("Happy Birthday 2");
		listMenu.add("Happy Birthday 3");
		listMenu.add("Happy Birthday 4");
		listMenu.add("Happy Birthday 5");
		listMenu.add("Gujrati Happy Birthday");
		listIcon = new ArrayList<Integer>();
		listIcon.add(R.drawable.birthday1);
		listIcon.add(R.drawable.birthday2);
		listIcon.add(R.drawable.birthday3);
		listIcon.add(R.drawable.birthday6);
		listIcon.add(R.drawable.birthday7);
		listIcon.add(R.drawable.gj_birthday);

	}

}
