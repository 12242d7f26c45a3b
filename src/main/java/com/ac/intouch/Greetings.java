/*
 * Shows a grid of greeting categories and opens the screen for the cell the user taps. prepareList
 * fills the label and icon lists before onCreate builds the adapter from them. Each screen it
 * opens gets the text typed in the etDear field under the key "name", inside a bundle passed as
 * the "bundle" extra. The "Back" cell just finishes the activity.
 */
package com.ac.intouch;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import java.util.ArrayList;

public class Greetings extends Activity {

	private GridviewAdapter mAdapter;
	private ArrayList<String> listMenu;
	private ArrayList<Integer> listIcon;
	private GridView gridView;
	private EditText etDear;
	private SharedPreferences appSharedPrefs;
	private String app_status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plan_group_greeting);
		prepareList();
		mAdapter = new GridviewAdapter(this, listMenu, listIcon);
		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);
		etDear=(EditText)findViewById(R.id.etDear);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// The tap is dispatched by label text, so a label renamed in prepareList must be
				// renamed here too. A label with no matching branch does nothing.
				final String selectedValue = mAdapter.getItem(position);
				if (selectedValue.equals("Birthday")) {
					Intent intent=new Intent(Greetings.this,BirthdayActivity.class);
					Bundle bundle=new Bundle();
					// The field is read at tap time, so edits made after the grid appeared are
					// sent. An empty field sends an empty string, not null.
					bundle.putString("name", etDear.getText().toString());
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				} else if (selectedValue.equals("Anniversary")) {
					Intent intent=new Intent(Greetings.this,AnniverseryActivity.class);
					Bundle bundle=new Bundle();
					bundle.putString("name", etDear.getText().toString());
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				} else if (selectedValue.equals("Occasion")) {
					Intent intent=new Intent(Greetings.this,OccasionsActivity.class);
					Bundle bundle=new Bundle();
					bundle.putString("name", etDear.getText().toString());
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				} else if (selectedValue.equals("Back")) {
					finish();
				} else if (selectedValue.equals("Template Image")) {
					Intent intent=new Intent(Greetings.this,TemplateActivity.class);
					Bundle bundle=new Bundle();
					bundle.putString("name", etDear.getText().toString());
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				} else if (selectedValue.equals("Template Text")) {
					Intent intent=new Intent(Greetings.this,TemplateText.class);
					Bundle bundle=new Bundle();
					bundle.putString("name", etDear.getText().toString());
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating anything, so the options menu has no items.
		return true;
	}

	/**
	 * The two lists are paired by position: the label at index i is shown with the icon at index
	 * i. For example, "Template Image" at index 3 uses the template icon. An entry added to one
	 * list belongs at the same index in the other.
	 */
	public void prepareList() {
		listMenu = new ArrayList<String>();
		listMenu.add("Birthday");
		listMenu.add("Anniversary");
		listMenu.add("Occasion");
		listMenu.add("Template Image");
		listMenu.add("Template Text");
		listMenu.add("Back");

		listIcon = new ArrayList<Integer>();
		listIcon.add(R.drawable.birthday);
		listIcon.add(R.drawable.anniversary_new);
		listIcon.add(R.drawable.festival);
		listIcon.add(R.drawable.template);
		listIcon.add(R.drawable.template_text);
		listIcon.add(R.drawable.back);
	}
}
