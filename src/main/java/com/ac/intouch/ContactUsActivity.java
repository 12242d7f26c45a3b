/*
 * Sets the screen's title and fills its single text view with CompanyInfo.companyName and
 * CompanyInfo.mail_id on two lines; it reads no intent extras and keeps no state.
 */
package com.ac.intouch;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the company's name and its contact text: mail, mobile numbers and web site.
 */
public class ContactUsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_us);
		setTitle("Contact Us");

		TextView tvContact = (TextView) findViewById(R.id.tvContact);
		tvContact.setText(CompanyInfo.companyName + "\n" + CompanyInfo.mail_id);
	}
}
