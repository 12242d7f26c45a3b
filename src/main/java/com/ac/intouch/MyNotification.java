/*
 * Shows a server message passed as the "message" string in the intent's "bundle" extra, in the
 * form "serverVersion#@#text". The server version is compared with this app's versionName as
 * floats. A newer server version shows the text with an Update button that opens the store listing
 * for this package. Otherwise, text starting with "Notification=" is shown without that prefix,
 * with an Ok button. Any exception goes to the catch, which also skips attaching the button
 * listeners.
 */
package com.ac.intouch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class MyNotification extends Activity {

	private String message, version;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_notification);

		TextView tvMessage = (TextView) findViewById(R.id.tvMessage);
		Button btnUpdate = (Button) findViewById(R.id.btnUpdate);
		Button btnOk = (Button) findViewById(R.id.btnOk);

		message = getIntent().getBundleExtra("bundle").getString("message");
		context = getApplicationContext();
		try {

			PackageInfo pInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			version = pInfo.versionName;
			// versionName must parse as a float, such as "1.5"; anything else throws and lands in
			// the catch.
			float currentVer = Float.parseFloat(version);
			String[] arr = message.split("#@#");
			float serverVer = Float.parseFloat(arr[0]);
			Log.d("messages", arr[0]);
			String msg="There is newer version of this application available, upgrade now?";
			// Without a "#@#" part, the default upgrade prompt is the text.
			if(arr.length>1){
				msg = arr[1];
				Log.d("messages", arr[1]);
			}
			// For example, server "2.0" against app "1.5" shows Update; server "1.0" with text
			// "Notification=Hi" shows "Hi" with Ok.
			if (serverVer > currentVer || msg.startsWith("Notification=")) {
				if(msg.startsWith("Notification=")){
					// 13 is the length of "Notification=", so only the text after the prefix is
					// kept.
					msg=msg.substring(13);
				}
				tvMessage.setText(msg);
				
				if(serverVer > currentVer){
					btnUpdate.setVisibility(View.VISIBLE);
					btnOk.setVisibility(View.GONE);
				}
				else {
					btnOk.setVisibility(View.VISIBLE);
					btnUpdate.setVisibility(View.GONE);
				}

			}
			btnUpdate.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					final String appPackageName = context.getPackageName();
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + appPackageName));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);

					MyNotification.this.finish();
				}
			});

			btnOk.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					MyNotification.this.finish();

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	
}
}
