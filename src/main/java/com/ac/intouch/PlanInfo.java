/*
 * Shows a grid of thirteen plan entries, each a two-line text label with a drawable icon, and
 * opens ImageActivity with that plan's picture when an entry is tapped. onCreate first calls
 * prepareList to fill the parallel label and icon lists, then hands both to a GridviewAdapter
 * bound to the layout's grid. The click listener asks the adapter for the string at the tapped
 * position and compares it with fixed label literals written the same way as those added in
 * prepareList. Each match sends the plan's drawable id to ImageActivity inside a nested Bundle,
 * and a string that equals none of them opens nothing.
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

public class PlanInfo extends Activity
{
	private GridView gridView;
	private GridviewAdapter mAdapter;
	/**
	 * Cell labels, each a plan number, a space, a newline and a name in parentheses; assigned in
	 * prepareList.
	 */
	private ArrayList<String> listMenu;
	/**
	 * Drawable ids kept parallel to listMenu, one per label, in the same order.
	 */
	private ArrayList<Integer> listIcon;
	private SharedPreferences appSharedPrefs;
	private String app_status;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plan_group);
		
		// prepareList must run before the adapter is built, because the constructor receives
		// listMenu and listIcon, and both are null until prepareList assigns them.
		prepareList();
		mAdapter = new GridviewAdapter(this, listMenu, listIcon);

		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,      
					int position, long id) 
			{		
				String selectedValue =  mAdapter.getItem(position);
				
				// Matching is by exact string equality, including the space and newline after the
				// number, so "814 \n(New Endowment Plan)" matches while "814\n(New Endowment
				// Plan)" would not.
				if(selectedValue.equals("814 \n(New Endowment Plan)"))
				{
					// The drawable id travels in a Bundle under key "image", and that Bundle rides
					// as the extra named "bundle". Every branch below repeats this shape and
					// differs only in the drawable.
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle b = new Bundle();
					b.putInt("image",R.drawable.plan814);
				    in.putExtra("bundle", b);
				    startActivity(in);
				}
				
				else if(selectedValue.equals("815 \n(New Jeevan Anand)"))
				{
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle b = new Bundle();
					b.putInt("image",R.drawable.plan815);
				    in.putExtra("bundle", b);
				    startActivity(in);
				}
					
				else if(selectedValue.equals("827 \n(Jeevan Rakshak)"))
				{
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle b = new Bundle();
					b.putInt("image",R.drawable.plan827);
				    in.putExtra("bundle", b);
				    startActivity(in);
				}
					
				else if(selectedValue.equals("830 \n(Limited Premium Endowment)"))
				{
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle b = new Bundle();
					b.putInt("image",R.drawable.plan830);
				    in.putExtra("bundle", b);
				    startActivity(in);
				}
					
				else if(selectedValue.equals("821 \n(New Money Back-25Year)"))
				{
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle b = new Bundle();
					b.putInt("image",R.drawable.plan821);
				    in.putExtra("bundle", b);
				    startActivity(in);
				}
				
				else if(selectedValue.equals("832 \n(New Childrens Money Back)"))
				{
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle b = new Bundle();
					b.putInt("image",R.drawable.plan832);
				    in.putExtra("bundle", b);
				    startActivity(in);
				}
					
				else if(selectedValue.equals("816 \n(New Bima Bachat)"))
				{
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle b = new Bundle();
					b.putInt("image",R.drawable.plan816);
				    in.putExtra("bundle", b);
				    startActivity(in);
				}
				
				else if(selectedValue.equals("817 \n(Single Premium Plan)"))
				{
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle b = new Bundle();
					b.putInt("image",R.drawable.plan817);
				    in.putExtra("bundle", b);
				    startActivity(in);
				}
				
				else if(selectedValue.equals("822 \n(Anmol Jeevan -II)"))
				{
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle b = new Bundle();
					b.putInt("image",R.drawable.plan822);
				    in.putExtra("bundle", b);
				    startActivity(in);
				}
				
				else if(selectedValue.equals("823 \n(Amulya Jeevan -II)"))
				{
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle b = new Bundle();
					b.putInt("image",R.drawable.plan823);
				    in.putExtra("bundle", b);
				    startActivity(in);
				}
				
				else if(selectedValue.equals("189 \n(Jeevan Akshay-VI)"))
				{
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle b = new Bundle();
					b.putInt("image",R.drawable.plan189);
				    in.putExtra("bundle", b);
				    startActivity(in);
				}
				
				else if(selectedValue.equals("818 \n(New Jeevan Nidhi)"))
				{
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle b = new Bundle();
					b.putInt("image",R.drawable.plan818);
				    in.putExtra("bundle", b);
				    startActivity(in);
				}
				
				else if(selectedValue.equals("835 \n(New Endowment Plus)"))
				{
					Intent in = new Intent(getBaseContext(), ImageActivity.class);
					Bundle b = new Bundle();
					b.putInt("image",R.drawable.plan835);
				    in.putExtra("bundle", b);
				    startActivity(in);
				}
			}
		});
	}

	/**
	 * Returning true with nothing added leaves the options menu with no entries.
	 */
	@Override
	public boolean onCreateOptionsMenu(final Menu menu) 
	{
		return true;
	}
	
	/**
	 * Builds both lists anew on each call. They are parallel: index 0 pairs "814 \n(New Endowment
	 * Plan)" with R.drawable.plan814, and so on up to index 12. An entry added, removed or moved
	 * in one list has to be matched in the other and in the click branches.
	 */
	public void prepareList()
	{
		listMenu = new ArrayList<String>();
		listMenu.add("814 \n(New Endowment Plan)");
		listMenu.add("815 \n(New Jeevan Anand)");
		listMenu.add("827 \n(Jeevan Rakshak)");
		listMenu.add("830 \n(Limited Premium Endowment)");
		listMenu.add("821 \n(New Money Back-25Year)");
		listMenu.add("832 \n(New Childrens Money Back)");
		listMenu.add("816 \n(New Bima Bachat)");
		listMenu.add("817 \n(Single Premium Plan)");
		listMenu.add("822 \n(Anmol Jeevan -II)");
		listMenu.add("823 \n(Amulya Jeevan -II)");
		listMenu.add("189 \n(Jeevan Akshay-VI)");
		listMenu.add("818 \n(New Jeevan Nidhi)");
		listMenu.add("835 \n(New Endowment Plus)");
	
		// Same order as the labels above, so position i in one list belongs with position i in the
		// other.
		listIcon = new ArrayList<Integer>();
		listIcon.add(R.drawable.plan814);
		listIcon.add(R.drawable.plan815);
		listIcon.add(R.drawable.plan827);
		listIcon.add(R.drawable.plan830);
		listIcon.add(R.drawable.plan821);
		listIcon.add(R.drawable.plan832);
		listIcon.add(R.drawable.plan816);
		listIcon.add(R.drawable.plan817);
		listIcon.add(R.drawable.plan822);
		listIcon.add(R.drawable.plan823);
		listIcon.add(R.drawable.plan189);
		listIcon.add(R.drawable.plan818);
		listIcon.add(R.drawable.plan835);
	}
}
