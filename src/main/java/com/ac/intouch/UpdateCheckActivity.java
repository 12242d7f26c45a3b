/*
 * Shows a screen with one button that starts the occasions download through
 * SyncImages.downloadOccassionsNew, called directly from the click handler each time the button is
 * pressed.
 */
package com.ac.intouch;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import util.SyncImages;

public class UpdateCheckActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_check);
		
		Button btnOccassions = (Button)findViewById(R.id.btnOccassions);
		btnOccassions.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SyncImages si = new SyncImages();
				si.downloadOccassionsNew();
			}
		});
	}
}
