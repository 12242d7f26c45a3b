/*
 * Acts as the app's top-level menu: a grid of labeled icons, where each tap is dispatched by label
 * to another screen, plus an update button. Each creation of the activity also schedules an alarm
 * through Alarm.SetAlarm and starts an occasion download through SyncImages. The static activity
 * field exposes the live instance to other code, and it is cleared only when the instance being
 * destroyed is still the one stored.
 */
package com.ac.intouch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import java.util.ArrayList;

import util.SyncImages;

public class MainMenu extends ActionBarActivity {

	/**
	 * Holds the most recently created instance. It is set in onCreate and cleared in onDestroy.
	 */
	public static MainMenu activity;

	private GridviewAdapter mAdapter;
	private ArrayList<String> listMenu;
	private ArrayList<Integer> listIcon;
	private GridView gridView;
	private SharedPreferences appSharedPrefs;
	private String app_status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu_layout);
		// Each newly created instance replaces whatever instance was stored before.
		activity = this;

		// Update Button Start
		Button btnUpdate = (Button) findViewById(R.id.btnUpdate);
		btnUpdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainMenu.this,
						UpdateCheckActivity.class);
				startActivity(intent);
			}
		});
		// Update Button End

		prepareList();
		mAdapter = new GridviewAdapter(this, listMenu, listIcon);
		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// The label must match a string from prepareList exactly. An unmatched label is
				// ignored.
				final String selectedValue = mAdapter.getItem(position);
				if (selectedValue.equals("Plan Info")) {
					Intent in = new Intent(getBaseContext(), PlanInfo.class);
					startActivity(in);
				} else if (selectedValue.equals("Greeting")) {
					Intent in = new Intent(getBaseContext(), Greetings.class);
					startActivity(in);
				} else if (selectedValue.equals("Concept")) {
					Intent in = new Intent(getBaseContext(),
							ConceptActivity.class);
					startActivity(in);
				} else if (selectedValue.equals("Gujrati Concept")) {
					Intent in = new Intent(getBaseContext(),
							GJ_ConceptActivity.class);
					startActivity(in);
				}
				else if (selectedValue.equals("Setting")) {
					// The "islicensed" flag defaults to false, so a missing preference file or key
					// blocks Setting and shows the toast.
					SharedPreferences preferences = getSharedPreferences(
							"com.nbac.buduy.license",
							MODE_PRIVATE);
					boolean islicensed = preferences.getBoolean(
							"islicensed", false);
					if (islicensed) {
						Intent in = new Intent(getBaseContext(),
								SignatureActivity.class);
						startActivity(in);
					} else {
						Toast.makeText(
								getApplicationContext(),
								"Only Licensed Users Are Allowed To Edit Setting.",
								Toast.LENGTH_LONG).show();
					}
				} else if (selectedValue.equals("Contact Us")) {
					Intent in = new Intent(getBaseContext(),
							ContactUsActivity.class);
					startActivity(in);
				} else if (selectedValue.equals("Exit")) {
					finish();
				}
			}
		});

		// Set alarm
		Alarm alarm = new Alarm();
		// Runs on every creation of this activity, not just the first launch.
		alarm.SetAlarm(getApplicationContext());

		// Call Occasion Download
		SyncImages syncImages = new SyncImages();
		// Started after the grid is set up, from onCreate.
		syncImages.downloadOccassions();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The identity check keeps an older instance's destruction from clearing a reference that
		// a newer instance has already set.
		if (activity == this)
			activity = null;
	}

	/**
	 * Labels and icons are paired by index, so both lists must stay in the same order. For
	 * example, "Gujrati Concept" at index 2 reuses concept_new, the same icon as "Concept" at
	 * index 1.
	 */
	public void prepareList() {
		listMenu = new ArrayList<String>();
		listMenu.add("Plan Info");
		listMenu.add("Concept");
		listMenu.add("Gujrati Concept");
		listMenu.add("Greeting");
		listMenu.add("Setting");
		listMenu.add("Contact Us");
		listMenu.add("Exit");

		listIcon = new ArrayList<Integer>();
		listIcon.add(R.drawable.plan_detail);
		listIcon.add(R.drawable.concept_new);
		listIcon.add(R.drawable.concept_new);
		listIcon.add(R.drawable.greeting);
		listIcon.add(R.drawable.setting);
		listIcon.add(R.drawable.contactus);
		listIcon.add(R.drawable.exit_new);
	}
}
