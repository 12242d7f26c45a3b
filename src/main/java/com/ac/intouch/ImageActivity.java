/*
 * Shows a greeting card made of a background picture, an optional recipient name and the sender's
 * signature details. From its menu the user can share a snapshot of the card or open the agent
 * screen. onCreate reads its inputs from the "bundle" extra, and a file path under "bitmap" takes
 * precedence over the drawable resource id under "image". The signature details come from
 * Signature.readSignature. Sharing draws the top layout into its drawing cache, writes it as a PNG
 * to external storage and offers that file through a chooser.
 */
package com.ac.intouch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import pelretec.AgentCopy;

import signature.Signature;

public class ImageActivity extends ActionBarActivity {

	private String APP_OWNER="SAMPLE OWNER  5550100001,5550100002";
	private String bitmapLocation=null;
	private Bundle bundle;
	private ShareActionProvider mShareActionProvider;
	private Intent mShareIntent;
	private AgentCopy agentCopy;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mixing_main);
		
		// The caller must supply the "bundle" extra, because it is used below without a null
		// check.
		bundle=getIntent().getBundleExtra("bundle");
		// getInt yields 0 when "image" is absent. This value is used only when no bitmap path was
		// passed.
		int image=bundle.getInt("image");
		bitmapLocation=null;
		try
		{
			bitmapLocation=bundle.getString("bitmap");
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			String name = bundle.getString("name");
			// tvName22 keeps the visibility set in its layout unless a non-empty name was passed.
			if (name != null && name.length() > 0) {
				TextView tvName = (TextView) findViewById(R.id.tvName22);
				tvName.setVisibility(View.VISIBLE);
				tvName.setText(name);
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		try {
			// Stays null when the bundle holds nothing under this key, since a null cast succeeds.
			agentCopy=(AgentCopy)bundle.getSerializable("agentCopy");
		}catch(Exception e)	{
			e.printStackTrace();
		}
		LinearLayout layoutImage = (LinearLayout) findViewById(R.id.layoutImage);
		// Both forms of any earlier background are cleared before exactly one of the two sources
		// below is applied.
		layoutImage.setBackgroundResource(0);
		layoutImage.setBackground(null);
		
		//set Image
		if (bitmapLocation ==null) {
			// Example: a bundle carrying both an "image" id and a "bitmap" path shows the decoded
			// file, and the resource id is ignored.
			layoutImage.setBackgroundResource(image);
		} else {
			Bitmap bitmapImage = BitmapFactory.decodeFile(bitmapLocation);
			Drawable bgrImage=new BitmapDrawable(getApplicationContext().getResources(), bitmapImage);
			layoutImage.setBackground(bgrImage);
		}
		Signature signature = new Signature();
		signature.readSignature();
		TextView tvName = (TextView) findViewById(R.id.tvName);
		TextView tvAddress = (TextView) findViewById(R.id.tvAddress);
		TextView tvMobile = (TextView) findViewById(R.id.tvMobile);
		TextView tvEmail = (TextView) findViewById(R.id.tvEmail);
		ImageView userImage = (ImageView) findViewById(R.id.userImage);
		// A non-null name is the only test for a saved signature. Address, mobile, email and
		// picture are shown without their own checks.
		if (signature.getName() != null) {
			tvName.setText(signature.getName());
			tvAddress.setText(signature.getAddress());
			tvMobile.setText("Mobile: " + signature.getMobile());
			tvEmail.setText("Email id: " + signature.getEmail());
			userImage.setImageBitmap(signature.getUserPic());
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.image, menu);
		MenuItem item = menu.findItem(R.id.action_share);
		// Fetch and store ShareActionProvider
        mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
        // Registers a plain-text send intent with no content. The image share itself is built in
        // shareSnapshot.
        if (mShareActionProvider != null ) {
            mShareIntent = new Intent();
            mShareIntent.setAction(Intent.ACTION_SEND);
            mShareIntent.setType("text/plain");
            mShareActionProvider.setShareIntent(mShareIntent);
        } 
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Both branches fall through to the superclass call, and its result is what gets returned.
		if (id == R.id.action_share) {
			shareSnapshot();
		}
		else if(id == R.id.action_agentcopy)
		{
			SharedPreferences preferences = getSharedPreferences("com.nbac.buduy.license", MODE_PRIVATE);
			boolean islicensed = preferences.getBoolean("islicensed", false);
			Bundle bundle = new Bundle();
			// Forwards the AgentCopy read in onCreate, which may be null, to AgentActivity.
			bundle.putSerializable("agentcopy",agentCopy);
			Intent intent=new Intent(this,AgentActivity.class);
			intent.putExtra("bundle", bundle);
			startActivity(intent);
		}
		return super.onOptionsItemSelected(item);
	}
	
    private void shareSnapshot() {
		RelativeLayout relLayout=(RelativeLayout)findViewById(R.id.relativeLayoutTop);
		// The cache has to be enabled and built before getDrawingCache returns the rendered
		// layout. If it still comes back null, the method returns with the cache left enabled.
		relLayout.setDrawingCacheEnabled(true);
		relLayout.buildDrawingCache();
		Bitmap bmp=relLayout.getDrawingCache();
        if (bmp == null) {
            return;
        }
     
        // Uses a fixed name on the external storage root, so each share replaces the previous
        // snapshot file.
        File f = new File(Environment.getExternalStorageDirectory()
                + File.separator + "temporary_file.png");
        if (f.exists()) {
            f.delete();
        }
        try {

            f.createNewFile();
            FileOutputStream fos = new FileOutputStream(f);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            // PNG is lossless, so the quality argument 85 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 85, bos);
            bos.flush();
            bos.close();
      
        } catch (IOException e) {
            e.printStackTrace();
            // Nothing is shared when the picture could not be written.
            relLayout.setDrawingCacheEnabled(false);
            return;
        }
       
       	// Reached only after the PNG was written and closed, so the chooser is given a complete
       	// file through a file URI.
       	Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "LIC Data");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
        sharingIntent.setType("image/*");
        startActivity(Intent.createChooser(sharingIntent, "Choose an Share client :"));
        // Disabling the cache after startActivity does not affect the share, because the chooser
        // was given the file and not bmp.
        relLayout.setDrawingCacheEnabled(false);
    }
}
