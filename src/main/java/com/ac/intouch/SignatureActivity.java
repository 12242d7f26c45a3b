/*
 * Loads the stored Signature, fills the form from it, and hands the signature to writeSignature
 * when Save is tapped, then closes. Tapping the picture asks the system for any image. The result
 * comes back through onActivityResult, which sets the picture on both the Signature and the view.
 * A new picture therefore reaches writeSignature only through the next Save.
 */
package com.ac.intouch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.InputStream;

import signature.Signature;

/**
 * Edits the agent's signature shown on every sheet and card: name, mobile, email, address and a
 * picture picked on the device (the logo until one is picked).
 */
public class SignatureActivity extends Activity {

	/**
	 * Request code that ties the picker's result to the picture; onActivityResult ignores any
	 * other code.
	 */
	private static final int PICK_IMAGE = 1;

	private Signature signature;
	private ImageView ivUserPic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_signature);

		signature = new Signature();
		signature.readSignature();
		// A missing picture is replaced by the logo in memory, so the view is never blank. The
		// logo becomes part of the signature given to writeSignature only if Save is tapped.
		if (signature.getUserPic() == null) {
			signature.setUserPic(BitmapFactory.decodeResource(getResources(), R.drawable.logo));
		}

		final EditText etName = (EditText) findViewById(R.id.etName);
		final EditText etMobile = (EditText) findViewById(R.id.etMobile);
		final EditText etEmail = (EditText) findViewById(R.id.etEmail);
		final EditText etAddress = (EditText) findViewById(R.id.etAddress);
		ivUserPic = (ImageView) findViewById(R.id.ivUserPic);

		etName.setText(signature.getName());
		etMobile.setText(signature.getMobile());
		etEmail.setText(signature.getEmail());
		etAddress.setText(signature.getAddress());
		ivUserPic.setImageBitmap(signature.getUserPic());

		ivUserPic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
				startActivityForResult(intent, PICK_IMAGE);
			}
		});

		Button btnSave = (Button) findViewById(R.id.btnSave);
		btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The form text is copied into signature only here. The picture was already set on
				// signature, so writeSignature gets the form text and the latest picked picture
				// together.
				signature.setName(etName.getText().toString());
				signature.setMobile(etMobile.getText().toString());
				signature.setEmail(etEmail.getText().toString());
				signature.setAddress(etAddress.getText().toString());
				signature.writeSignature();
				finish();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or an empty result leaves the current picture unchanged.
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
			try {
				InputStream in = getContentResolver().openInputStream(data.getData());
				Bitmap picture = BitmapFactory.decodeStream(in);
				in.close();
				// decodeStream gives null for data that is not an image, and such a pick is
				// ignored. Errors while opening or reading the stream are caught and only printed.
				if (picture != null) {
					signature.setUserPic(picture);
					ivUserPic.setImageBitmap(picture);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
