/*
 * Shows one concept plan. The plan's picture is the layout background, and the user's signature
 * details appear beneath it. The plan's drawable id and AgentCopy arrive in the nested "bundle"
 * extra sent by ConceptActivity. The action bar lets the user share a PNG snapshot of the top
 * layout, or open AgentActivity with the same AgentCopy when the licence flag is set.
 */
package com.ac.intouch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.ShareActionProvider;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import pelretec.AgentCopy;

import signature.Signature;

public class ConceptAgentActivity extends ActionBarActivity
{
	private Bundle bundle;	
	private AgentCopy agentCopy;
	
	
	private ShareActionProvider mShareActionProvider;
	private Intent mShareIntent;
	
	private String APP_OWNER = "SAMPLE OWNER  0000000000,0000000001";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mixing_main);
		// The activity must be started with a "bundle" extra. If it is absent, getBundleExtra
		// returns null and the getInt call below throws.
		bundle=getIntent().getBundleExtra("bundle");
		// Bundle.getInt returns 0 for a missing key, and setBackgroundResource(0) leaves the
		// layout with no background.
		int image=bundle.getInt("image");
		
		
		try {
			// "name" is optional. The extra name line is made visible only for a non-empty value,
			// so it stays in its layout default otherwise.
			String name = bundle.getString("name");
			if(name!=null && name.length()>0){
			TextView tvName22 = (TextView)findViewById(R.id.tvName22);
			tvName22.setVisibility(View.VISIBLE);
			tvName22.setText(name);
					
		}}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		
		try {
			// A missing "agentCopy" key yields null here rather than an exception. The null is
			// then passed on unchanged if the agent copy screen is opened.
			agentCopy = (AgentCopy) bundle.getSerializable("agentCopy");
		} catch (Exception e) {
			e.printStackTrace();
		}
		LinearLayout layoutImage = (LinearLayout)findViewById(R.id.layoutImage);
		// Clearing the background before setting the new resource drops any drawable the layout
		// already held.
		layoutImage.setBackgroundResource(0);
		layoutImage.setBackground(null);
		layoutImage.setBackgroundResource(image);
		
		Signature signature = new Signature();
		signature.readSignature();
		
		TextView tvName = (TextView)findViewById(R.id.tvName);
		TextView tvAddress = (TextView) findViewById(R.id.tvAddress);
		TextView tvMobile = (TextView) findViewById(R.id.tvMobile);
		TextView tvEmail = (TextView) findViewById(R.id.tvEmail);
		ImageView userImage = (ImageView)findViewById(R.id.userImage);
		
		// The name, address, mobile, email and picture are filled only when readSignature has
		// produced a name. Otherwise the views keep their layout defaults.
		if(signature.getName()!=null){
		
		
		
		
		tvName.setText(signature.getName());
		tvAddress.setText(signature.getAddress());
		tvMobile.setText("Mobile: "+signature.getMobile());
		tvEmail.setText("Email id: "+signature.getEmail());
		userImage.setImageBitmap(signature.getUserPic());
	}
		

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.concept_image, menu);
		MenuItem item = menu.findItem(R.id.action_share);

        // Fetch and store ShareActionProvider
        mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);

        // Create the share Intent
        if (mShareActionProvider != null) {
            // This share intent carries no text or stream. The actual snapshot is sent by
            // shareSnapshot from onOptionsItemSelected.
            mShareIntent = new Intent();
            mShareIntent.setAction(Intent.ACTION_SEND);
            mShareIntent.setType("text/plain");
            // Make sure the provider knows
            // it should work with that Intent
            mShareActionProvider.setShareIntent(mShareIntent);
        }
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		int id = item.getItemId();
		if(id == R.id.action_share)
		{
			shareSnapshot();
		}
		else if(id == R.id.action_agentcopy)
		{
			// Uses the same preference file and key as ConceptActivity, so one licence flag
			// controls both screens.
			boolean islicensed = getSharedPreferences("com.nbac.buduy.license", MODE_PRIVATE).getBoolean("islicensed", false);
			if(islicensed){
				Bundle bundle = new Bundle();
				// The key here is "agentcopy" in lower case, unlike the "agentCopy" key this
				// activity reads, so AgentActivity must look up this exact spelling.
				bundle.putSerializable("agentcopy", agentCopy);
				
				Intent intent = new Intent(this, AgentActivity.class);
				intent.putExtra("bundle", bundle);
				startActivity(intent);
			}else {
				Toast.makeText(getApplicationContext(), "Only Licensed Users Are Allowed To Open Agent Copy.", Toast.LENGTH_LONG).show();
			}
		}
		// Called for every item, including the two handled above.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Renders relativeLayoutTop through its drawing cache into a bitmap and writes it as a PNG
	 * named temporary_file.png in the external storage root. It then offers the file through an
	 * ACTION_SEND chooser as an image stream. If the cache yields no bitmap, nothing is written or
	 * shared.
	 */
	private void shareSnapshot() {
		final RelativeLayout relLayout=(RelativeLayout)findViewById(R.id.relativeLayoutTop);
		relLayout.setDrawingCacheEnabled(true);
		relLayout.buildDrawingCache();
		Bitmap bmp=relLayout.getDrawingCache();
		/* Create picture file */
		
		if (bmp != null) {
			File f = new File(Environment.getExternalStorageDirectory()
					+ File.separator + "temporary_file.png");
			// Deleting the old file first means each share overwrites the previous snapshot at the
			// same fixed path.
			if (f.exists())
				f.delete();
			try {
				/* Create file through filestream */
				f.createNewFile();

				/* Create buffered file */
				FileOutputStream fos = new FileOutputStream(f);
				BufferedOutputStream bos = new BufferedOutputStream(fos);
				/* Compress file data and write to file */
				bmp.compress(Bitmap.CompressFormat.PNG, 85, bos);
				
				bos.flush();
				bos.close();
			} catch (IOException e) {
				e.printStackTrace();
				// Nothing is shared when the snapshot could not be written.
				relLayout.setDrawingCacheEnabled(false);
				return;
			}

			Intent sharingIntent = new Intent(Intent.ACTION_SEND);

			sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
					"LIC Data");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, "");

			sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
			sharingIntent.setType("image/*");
			startActivity(Intent.createChooser(sharingIntent,
					"Choose an Share client :"));
			// Turning the cache off after use makes the next snapshot rebuild it from the layout's
			// current contents.
			relLayout.setDrawingCacheEnabled(false);
		}

	}
	
}
