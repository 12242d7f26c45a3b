/*
 * Shows a grid of concept plans, each a label with an icon, and opens the chosen one in
 * ConceptAgentActivity. prepareList fills two parallel lists that the grid adapter pairs by index.
 * On a tap, the item's label is matched against fixed strings to pick a drawable and, for most
 * labels, an AgentCopy subclass. Both are packed into a Bundle that is sent as the intent's
 * "bundle" extra. The first four labels open for everyone. The rest open only when a licence flag
 * stored in shared preferences is true.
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
import android.widget.Toast;

import java.util.ArrayList;

import pelretec.AgentCopy;
import pelretec.AnandHeAnand;
import pelretec.BhavishyaNidhi;
import pelretec.ChildCarrier;
import pelretec.CrorepatiJeevan;
import pelretec.HighRiskCover;
import pelretec.Jackpot;
import pelretec.JeevanBaisakhi;
import pelretec.JeevanGuldasta;
import pelretec.JeevanKuber;
import pelretec.JeevanMadhur;
import pelretec.JeevanMitra;
import pelretec.JeevanSahara;
import pelretec.JeevanSathi2;
import pelretec.Kalpvraksha;
import pelretec.MoneyPlant;
import pelretec.PersonalPensionPlan1;
import pelretec.PersonalPensionPlan4;
import pelretec.Scholorship;
import pelretec.School2Office1;
import pelretec.School2OfficeII;
import pelretec.SunhareSapne;
import pelretec.Virasat;

public class ConceptActivity extends Activity {

	/**
	 * Grid labels. Index i here pairs with index i of listIcon, so the two lists must stay the
	 * same length and in the same order.
	 */
	private ArrayList<String> listMenu;
	private ArrayList<Integer> listIcon;
	
	/**
	 * The adapter's getItem(position) returns the label string that the click listener compares
	 * against.
	 */
	private GridviewAdapter mAdapter ;
	private GridView gridView;
	private String app_status;
	
	private SharedPreferences appSharedPrefs;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plan_group);
		
		// This must run before the adapter is built, because the adapter receives both lists and
		// they are null until prepareList assigns them.
		prepareList();
		
		// System.gc() only asks the VM to collect garbage and may return without doing so; nothing
		// here depends on it.
		System.gc();

		mAdapter = new GridviewAdapter(this, listMenu, listIcon);
		
		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				System.gc();
				// Dispatch uses exact string equality, so each label must match its branch
				// character for character. A label added or renamed in prepareList without a
				// matching branch gives a tile that does nothing when tapped.
				final String selectedValue=mAdapter.getItem(position);
				// The branches up to the final else open without a licence. Of the four listed
				// labels, Anand He Anand, Bhavishya Nidhi, Child Career and Jackpot fall here.
				if(selectedValue.equals("Anand He Anand")){
					// ConceptAgentActivity reads "image" and "agentCopy" from this nested bundle,
					// so the key names must match on both sides. The bundle itself travels under
					// the "bundle" extra.
					Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
					Bundle bundle=new Bundle();
					bundle.putInt("image", R.drawable.anand_he_anand);
					AgentCopy agentCopy=new AnandHeAnand();
					// putSerializable accepts only Serializable values, so AgentCopy and its
					// subclasses must implement Serializable for the instance to be carried across
					// the intent.
					bundle.putSerializable("agentCopy", agentCopy);
					in.putExtra("bundle", bundle);
					startActivity(in);
					
				}else if(selectedValue.equals("Bhavishya Nidhi")){
					Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
					Bundle bundle=new Bundle();
					bundle.putInt("image", R.drawable.bhavshiya_nidhi);
					AgentCopy agentCopy = new  BhavishyaNidhi();
					bundle.putSerializable("agentCopy", agentCopy);
					in.putExtra("bundle", bundle);
					startActivity(in);
					
				}else if(selectedValue.equals("Child Career")){
					Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
					Bundle bundle=new Bundle();
					bundle.putInt("image", R.drawable.child_career);
					AgentCopy agentCopy = new  ChildCarrier();
					bundle.putSerializable("agentCopy", agentCopy);
					in.putExtra("bundle", bundle);
					startActivity(in);
					
				}else if(selectedValue.equals("Child Future")){
					Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
					Bundle bundle=new Bundle();
					bundle.putInt("image", R.drawable.child_future);
					in.putExtra("bundle", bundle);
					startActivity(in);
					
				}else if(selectedValue.equals("Crorepati Planning")){
					Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
					Bundle bundle=new Bundle();
					bundle.putInt("image", R.drawable.crorepati_planning);
					AgentCopy agentCopy = new  CrorepatiJeevan();
					bundle.putSerializable("agentCopy", agentCopy);
					in.putExtra("bundle", bundle);
					startActivity(in);
					
				}
				
				else if(selectedValue.equals("Jackpot")){
					Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
					Bundle bundle=new Bundle();
					bundle.putInt("image", R.drawable.jackpot);
					AgentCopy agentCopy = new Jackpot();
					bundle.putSerializable("agentCopy", agentCopy);
					in.putExtra("bundle", bundle);
					startActivity(in);
					
				}else {
					// The flag defaults to false, so a missing preference or preference file
					// counts as unlicensed and every remaining label shows the toast instead.
					SharedPreferences prefs = getSharedPreferences("com.nbac.buduy.license", MODE_PRIVATE);
					boolean islicensed = prefs.getBoolean("islicensed", false);
					if(islicensed){


						// The licensed branch tests the same way, by label. A label that matches
						// none of these branches leaves the screen unchanged with no message.
						if(selectedValue.equals("Jeevan Baisakhi")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("image", R.drawable.jeevan_baisakhi);
							AgentCopy agentCopy = new  JeevanBaisakhi();
							bundle.putSerializable("agentCopy", agentCopy);
							in.putExtra("bundle", bundle);
							startActivity(in);
						}
						else if(selectedValue.equals("Jeevan Bharosa")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("image", R.drawable.jeevan_bharosha);
							in.putExtra("bundle", bundle);
							startActivity(in);
						}
						else if(selectedValue.equals("Jeevan Guldasta")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("image", R.drawable.jeevan_guldasta);
							AgentCopy agentCopy =new  JeevanGuldasta();
							bundle.putSerializable("agentCopy", agentCopy);
							in.putExtra("bundle", bundle);
							startActivity(in);
						}
						else if(selectedValue.equals("Jeevan Kuber")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("image", R.drawable.jeevan_kuber);
							AgentCopy agentCopy = new  JeevanKuber();
							bundle.putSerializable("agentCopy", agentCopy);
							in.putExtra("bundle", bundle);
							
							startActivity(in);
						}
						else if(selectedValue.equals("Jeevan Madhur")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("image", R.drawable.jeevan_madhur);
							AgentCopy agentCopy = new  JeevanMadhur();
							bundle.putSerializable("agentCopy", agentCopy);
							in.putExtra("bundle", bundle);
							startActivity(in);
						}
						else if(selectedValue.equals("Jeevan Mitra")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("image", R.drawable.jeevan_mitra);
							AgentCopy agentCopy = new  JeevanMitra();
							bundle.putSerializable("agentCopy", agentCopy);
							in.putExtra("bundle", bundle);
							startActivity(in);
						}
						else if(selectedValue.equals("Jeevan Sahara")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("image", R.drawable.jeevan_sahara);
							AgentCopy agentCopy = new  JeevanSahara();
							bundle.putSerializable("agentCopy", agentCopy);
							in.putExtra("bundle", bundle);
							startActivity(in);
						}
						else if(selectedValue.equals("Jeevan Sathi II")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("image", R.drawable.jeevan_sathi2);
							AgentCopy agentCopy = new  JeevanSathi2();
							bundle.putSerializable("agentCopy", agentCopy);
							in.putExtra("bundle", bundle);
							startActivity(in);
						}
						
						
						else if(selectedValue.equals("Kalp Vraksh")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("image", R.drawable.kalp_vraksh);
							AgentCopy agentCopy = new  Kalpvraksha();
							bundle.putSerializable("agentCopy", agentCopy);
							in.putExtra("bundle", bundle);
							
							startActivity(in);
						}
						else if(selectedValue.equals("Money Plant")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("image", R.drawable.money_plant);
							AgentCopy agentCopy = new MoneyPlant();
							bundle.putSerializable("agentCopy", agentCopy);
							in.putExtra("bundle", bundle);
							
							startActivity(in);
						}
						
						else if(selectedValue.equals("Personal Pension Plan I")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("image", R.drawable.ppp1);
							AgentCopy agentCopy = new  PersonalPensionPlan1();
							bundle.putSerializable("agentCopy", agentCopy);
							in.putExtra("bundle", bundle);
							startActivity(in);
						}
						
						
						else if(selectedValue.equals("Personal Pension Plan IV")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("image", R.drawable.ppp4);
							AgentCopy agentCopy = new  PersonalPensionPlan4();
							bundle.putSerializable("agentCopy", agentCopy);
							in.putExtra("bundle", bundle);
							startActivity(in);
						}
						
						else if(selectedValue.equals("Scholarship Plan")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("image", R.drawable.scholarships);
							AgentCopy agentCopy = new Scholorship();
							bundle.putSerializable("agentCopy", agentCopy);
							in.putExtra("bundle", bundle);
							startActivity(in);
						}else if(selectedValue.equals("School to Office I")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("image", R.drawable.school_office);
							AgentCopy agentCopy = new School2Office1();
							bundle.putSerializable("agentCopy", agentCopy);
							in.putExtra("bundle", bundle);
							startActivity(in);
						}else if(selectedValue.equals("School to Office II")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("image", R.drawable.school_office2);
							AgentCopy agentCopy =new School2OfficeII();
							bundle.putSerializable("agentCopy", agentCopy);
							in.putExtra("bundle", bundle);
							startActivity(in);
						}else if(selectedValue.equals("Sunahare Sapne")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("image", R.drawable.sunahare_sapne);
							AgentCopy agentCopy = new SunhareSapne();
							bundle.putSerializable("agentCopy", agentCopy);
							in.putExtra("bundle", bundle);
							startActivity(in);
						}else if(selectedValue.equals("High Risc Cover Plan")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							// R.drawable.tirp is the same icon that prepareList pairs with this
							// label, so the tile and the opened screen show the same picture.
							bundle.putInt("image", R.drawable.tirp);
							AgentCopy agentCopy = new HighRiskCover();
							bundle.putSerializable("agentCopy", agentCopy);
							in.putExtra("bundle", bundle);
							startActivity(in);
						}else if(selectedValue.equals("Virasat")){
							Intent in = new Intent(getBaseContext(), ConceptAgentActivity.class);
							Bundle bundle=new Bundle();
							bundle.putInt("image", R.drawable.virasat);
							AgentCopy agentCopy = new Virasat();
							bundle.putSerializable("agentCopy", agentCopy);
							in.putExtra("bundle", bundle);
							startActivity(in);
						}
					}else {
						// Shown for any label outside the free group while unlicensed, whether or
						// not a licensed branch exists for it.
						Toast.makeText(getApplicationContext(), "Only Licensed Users Are Allowed To Open This Concept.", Toast.LENGTH_LONG).show();
					}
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
	 * Fills the two lists in lockstep, 21 labels and 21 icons. For example, "Jackpot" is the
	 * fourth label and R.drawable.jackpot the fourth icon, so both sit at index 3 and the adapter
	 * shows them together.
	 */
	public void prepareList() {
		// New lists are created on every call, so calling this again replaces the lists rather
		// than adding to them. An adapter already built keeps the lists it was given.
		listMenu = new ArrayList<String>();
		listMenu.add("Anand He Anand");
		listMenu.add("Bhavishya Nidhi");
		listMenu.add("Child Career");
		listMenu.add("Jackpot");
		listMenu.add("Jeevan Baisakhi");
		listMenu.add("Jeevan Guldasta");
		listMenu.add("Jeevan Kuber");
		
		listMenu.add("Jeevan Madhur");
		listMenu.add("Jeevan Mitra");

		listMenu.add("Jeevan Sahara");
		listMenu.add("Jeevan Sathi II");
		
	
		listMenu.add("Kalp Vraksh");
		listMenu.add("Money Plant");
		listMenu.add("Personal Pension Plan I");
		listMenu.add("Personal Pension Plan IV");
		listMenu.add("Scholarship Plan");
		listMenu.add("School to Office I");
		listMenu.add("School to Office II");
		
		listMenu.add("Sunahare Sapne");
		listMenu.add("High Risc Cover Plan");
		
		listMenu.add("Virasat");
		
		// Keep this order identical to listMenu above. Inserting an icon without inserting its
		// label shifts every later tile's picture by one.
		listIcon = new ArrayList<Integer>();
		listIcon.add(R.drawable.anand_he_anand);
		listIcon.add(R.drawable.bhavshiya_nidhi);
		listIcon.add(R.drawable.child_career);
		listIcon.add(R.drawable.jackpot);
		listIcon.add(R.drawable.jeevan_baisakhi);
		listIcon.add(R.drawable.jeevan_guldasta);
		listIcon.add(R.drawable.jeevan_kuber);
		
		listIcon.add(R.drawable.jeevan_madhur);
		listIcon.add(R.drawable.jeevan_mitra);

		listIcon.add(R.drawable.jeevan_sahara);
		listIcon.add(R.drawable.jeevan_sathi2);
		
		
		
		listIcon.add(R.drawable.kalp_vraksh);
		listIcon.add(R.drawable.money_plant);
		

		
		listIcon.add(R.drawable.ppp1);
		listIcon.add(R.drawable.ppp4);
		listIcon.add(R.drawable.scholarships);
		listIcon.add(R.drawable.school_office);
		listIcon.add(R.drawable.school_office2);
		
		
		listIcon.add(R.drawable.sunahare_sapne);
		
		listIcon.add(R.drawable.tirp);
		
		listIcon.add(R.drawable.virasat);
	}
}
