/*
 * Shows a grid of plan names, each with an icon, and opens a full image of the tapped plan.
 * onCreate fills two parallel lists in prepareList and hands both to GridviewAdapter. It then
 * attaches a click listener that matches the tapped label and starts ImageActivity_GJ with that
 * plan's drawable id and the name field. Labels compared in the listener must stay spelled exactly
 * as in prepareList, or a tap falls through every branch and nothing opens.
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

public class GJ_ConceptActivity extends Activity {
	/**
	 * Grid labels. Entry i pairs with listIcon entry i, and the click listener compares against
	 * these exact strings.
	 */
	private ArrayList<String> listMenu;
	/**
	 * Drawable ids shown as icons, in the same order as listMenu.
	 */
	private ArrayList<Integer> listIcon;
	private GridviewAdapter mAdapter;
	private GridView gridView;
	private String name,app_status;
	private SharedPreferences appSharedPrefs;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.plan_group);
       
       // Must run before the adapter is built, since the adapter receives both lists.
       prepareList();
       
       mAdapter = new GridviewAdapter(this, listMenu, listIcon);
		gridView = (GridView) findViewById(R.id.gridView1);
		// The adapter fills the grid from the two lists prepared above.
		gridView.setAdapter(mAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				
				// The adapter hands back the label at the tapped position, so position 0 yields
				// "Bhavishya Nidhi" and the first branch.
				String selectedValue = mAdapter.getItem(position);
				if (selectedValue.equals("Bhavishya Nidhi")) {
					// Each branch builds the same intent and differs only in the drawable id
					// stored under "image". The extras travel inside a nested Bundle under the key
					// "bundle", so the receiving activity reads that bundle before reading "image"
					// or "name".
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_bhavishya_nidhi);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);	  	
				} else if(selectedValue.equals("High Risc Cover Plan")){
					// The label is matched as spelled here, "High Risc Cover Plan", so changing
					// its spelling in prepareList alone would leave this branch unreachable.
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_heigh_risk_cover);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("Jackpot")){
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_jekpot);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("Jeevan Baisakhi")){
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_jivan_baisakhi);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("Jeevan Bharosa")){
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_jivan_bharosa);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("Jeevan Guldasta")){
					// The drawable passed is the same id used as this plan's grid icon, so the
					// full image and the icon come from one resource.
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_jivan_guldasta);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("Jeevan Kuber")){
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_jivan_kuber);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("Jeevan Madhur")){
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_jivan_madhur);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("Jeevan Sahara")){
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_jivan_sahara);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("Jeevan Sathi II")){
					// The Roman numeral in the label maps to the digit in the drawable name,
					// gj_jivan_sathi_2.
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_jivan_sathi_2);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("Kalkonu Bhavishya")){
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_kalkonu_bhavishya);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("Kalp Vraksh")){
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_kalp_vriksha);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("Karodpati Aayojan")){
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_karodpati_aayojan);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("Personal Pension Plan I")){
					// equals compares the whole string, so "Personal Pension Plan I" does not
					// catch the II or IV entries despite the shared prefix.
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_personal_pension_yojna_1);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("Personal Pension Plan II")){
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_personal_pension_yojna_2);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("Personal Pension Plan IV")){
					// The grid has no Plan III entry. IV is the third pension item in prepareList
					// and uses the gj_personal_pension_plan_4 drawable.
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_personal_pension_plan_4);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("Scholarship Plan")){
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_scholarship);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("School to Office I")){
					// Matched exactly like the pension plans, so "School to Office I" and "School
					// to Office II" each reach only their own branch.
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_shala_thi_office_1);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("School to Office II")){
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_shala_thi_office_2);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("Ujjawal Sapne")){
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_ujval_sapna);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				} else if(selectedValue.equals("Virasat")){
					// Last branch. The chain has no else, so a label with no branch of its own is
					// ignored on tap.
					Intent in = new Intent(getBaseContext(), ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image",R.drawable.gj_virasat);
					bundle.putString("name",name);
					in.putExtra("bundle", bundle);
					startActivity(in);
				}
			}
		});
      
	}
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        
	        // Adds no items and returns true, so no option items are ever offered.
	        return true;
	    }
	
	/**
	 * Builds listMenu and listIcon in the same order, 21 entries each. Adding a plan means adding
	 * to both lists at the same position and adding a matching branch in the click listener.
	 */
	public void prepareList() {
		listMenu = new ArrayList<String>();
		listMenu.add("Bhavishya Nidhi");
		listMenu.add("High Risc Cover Plan");
		listMenu.add("Jackpot");
		listMenu.add("Jeevan Baisakhi");
		listMenu.add("Jeevan Bharosa");
		listMenu.add("Jeevan Guldasta");
		listMenu.add("Jeevan Kuber");
		listMenu.add("Jeevan Madhur");
		listMenu.add("Jeevan Sahara");
		listMenu.add("Jeevan Sathi II");
		listMenu.add("Kalkonu Bhavishya");
		listMenu.add("Kalp Vraksh");
		listMenu.add("Karodpati Aayojan");
		listMenu.add("Personal Pension Plan I");
		listMenu.add("Personal Pension Plan II");
		listMenu.add("Personal Pension Plan IV");
		listMenu.add("Scholarship Plan");
		listMenu.add("School to Office I");
		listMenu.add("School to Office II");
		listMenu.add("Ujjawal Sapne");
		listMenu.add("Virasat");
		

		// Icons follow listMenu one to one. Reordering only one list would show a label with
		// another plan's icon, while a tap still opens the image chosen by the label.
		listIcon = new ArrayList<Integer>();
		listIcon.add(R.drawable.gj_bhavishya_nidhi);
		listIcon.add(R.drawable.gj_heigh_risk_cover);
		listIcon.add(R.drawable.gj_jekpot);
		listIcon.add(R.drawable.gj_jivan_baisakhi);
		listIcon.add(R.drawable.gj_jivan_bharosa);
		listIcon.add(R.drawable.gj_jivan_guldasta);
		listIcon.add(R.drawable.gj_jivan_kuber);
		listIcon.add(R.drawable.gj_jivan_madhur);
		listIcon.add(R.drawable.gj_jivan_sahara);
		listIcon.add(R.drawable.gj_jivan_sathi_2);
		listIcon.add(R.drawable.gj_kalkonu_bhavishya);
		listIcon.add(R.drawable.gj_kalp_vriksha);
		listIcon.add(R.drawable.gj_karodpati_aayojan);
		listIcon.add(R.drawable.gj_personal_pension_yojna_1);
		listIcon.add(R.drawable.gj_personal_pension_yojna_2);
		listIcon.add(R.drawable.gj_personal_pension_plan_4);
		listIcon.add(R.drawable.gj_scholarship);
		listIcon.add(R.drawable.gj_shala_thi_office_1);
		listIcon.add(R.drawable.gj_shala_thi_office_2);
		listIcon.add(R.drawable.gj_ujval_sapna);
		listIcon.add(R.drawable.gj_virasat);
		
	}
}
