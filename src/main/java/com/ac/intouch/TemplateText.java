/*
 * Prefills an edit box with a salutation built from the passed name. Share sends whatever the box
 * holds at that moment through a system chooser as plain text.
 */
package com.ac.intouch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * A greeting text addressed to the name passed under "name" in the "bundle" extra, edited here and
 * shared as plain text.
 */
public class TemplateText extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_template_text);

		// The caller must supply the bundle extra. A bundle without "name" gives null, which the
		// concatenation turns into "Dear null,".
		String name = getIntent().getBundleExtra("bundle").getString("name");
		final EditText etText = (EditText) findViewById(R.id.etText);
		etText.setText("Dear " + name + ",");

		Button btnShare = (Button) findViewById(R.id.btnShare);
		btnShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(Intent.EXTRA_TEXT, etText.getText().toString());
				startActivity(Intent.createChooser(sharingIntent, "Choose an Share client :"));
			}
		});
	}
}
