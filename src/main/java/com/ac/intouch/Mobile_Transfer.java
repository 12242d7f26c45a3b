/*
 * Collects a customer's name, city, current and previous mobile numbers, dealer mobile number,
 * previous registration ID and a remark. It validates them and sends them as a SOAP
 * RequestTransfer call to the server address copied from SplashActivity_Tracker.URL. onCreate
 * reads the device ID and SIM serial into fields, then registers this activity as the focus and
 * click listener. register() checks the fields in form order before starting a WSTask. That task
 * shows a progress dialog, sends the request on a background thread and leaves the reply in the
 * shared message field. onPostExecute maps the reply to user text and shows it, and confirming a
 * success reply closes the activity.
 */
package com.ac.intouch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.Button;
import android.widget.EditText;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import util.License;
import util.LicenseReader;

public class Mobile_Transfer extends Activity implements OnFocusChangeListener, OnClickListener {

	/**
	 * Form inputs; etRegID and etRemark are only read when the request is built and get no focus
	 * validation.
	 */
	private EditText etName, etOldMobile, etMobile, etCity, etRemark, etRegMobile, etRegID;
	private Button btnRegister, btnBack;
	private AlertDialog.Builder builder;

	private License license;
	/**
	 * message carries the server reply from doInBackground to onPostExecute; onPreExecute resets
	 * it to null so a call that never produced a reply can be told apart.
	 */
	private String dbPath, message;
	private WSTask wsTask;
	private String imei;
	private EditText focusedView;
	/**
	 * Static, so it outlives one activity instance, but each onCreate assigns it again before any
	 * request is sent.
	 */
	private static String simNumber;

	/**
	 * Replaced in onCreate by SplashActivity_Tracker.URL, so the empty initial value is only seen
	 * before the activity is created.
	 */
	private static String URL="";
	/**
	 * Holds the transfer request ID cut from a success reply, used to build the text shown to the
	 * user.
	 */
	private static String registrationId;
	private ProgressDialog myPd_ring;

	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String method = "RequestTransfer";
	/**
	 * The SOAP action header value is the namespace followed by the method name.
	 */
	private static final String SOAP_ACTION1 = NAMESPACE + method;
	

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobile_transfer);
		setTitle(getResources().getString(R.string.app_version));

		dbPath = "/data/data/" + getPackageName() + "/databases/";

		license = new LicenseReader().readLicense();
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId = telephonyManager.getDeviceId();
		// getDeviceId can return null; the empty-string substitute keeps the IMEI reversal below
		// and the request property non-null.
		imei = deviceId != null ? deviceId : "";
		URL = SplashActivity_Tracker.URL;

		// Fall back to the reversed IMEI when no SIM serial is available
		try{	
			// A null serial makes the equals call throw, which the catch handles with the same
			// fallback; for example IMEI "12345" gives simNumber "54321".
			simNumber = telephonyManager.getSimSerialNumber();
			if(simNumber.equals("")){ 
				simNumber = new StringBuilder(imei).reverse().toString();
			}
		}
		catch(Exception e){
			simNumber = new StringBuilder(imei).reverse().toString();
		}
        

		initFields();

		if (license != null)
			setValues();

		// Listeners are attached after initFields because they are set on the views it looks up.
		addListeners();
	}

	private void initFields() {

		btnRegister = (Button) findViewById(R.id.btn_register);
		btnBack = (Button) findViewById(R.id.btn_cancel);

		etName = (EditText) findViewById(R.id.name_etxt);
		etCity = (EditText) findViewById(R.id.city_etxt);
		etMobile = (EditText) findViewById(R.id.mobile_etxt);
		etRegMobile = (EditText) findViewById(R.id.regMobile_etxt);
		etOldMobile = (EditText) findViewById(R.id.old_mobile_etxt);
		etRegID = (EditText) findViewById(R.id.old_reg_id_etxt);
		etRemark = (EditText) findViewById(R.id.etReason);
	}

	private void setValues() {
	}

	private void addListeners() {

		etName.setOnFocusChangeListener(this);
		etCity.setOnFocusChangeListener(this);
		etMobile.setOnFocusChangeListener(this);
		etRegMobile.setOnFocusChangeListener(this);
		etOldMobile.setOnFocusChangeListener(this);

		btnRegister.setOnClickListener(this);
		btnBack.setOnClickListener(this);
	}

	public String getName() {
		return etName.getText().toString();
	}

	public String getCity() {
		return etCity.getText().toString();
	}

	public String getMobile() {
		return etMobile.getText().toString();
	}
	
	public String getOldMobile() {
		return etOldMobile.getText().toString();
	}
	
	public String getOldRegId() {
		return etRegID.getText().toString();
	}

	public String getRegMobile() {
		return etRegMobile.getText().toString();
	}

	/**
	 * Validates a field when it loses focus. The city, mobile and old mobile checks run only once
	 * the previous field has text, and the dealer check only once the mobile has 10 characters, so
	 * leaving empty fields in turn doesn't stack alerts. register() also calls this with hasFocus
	 * false to reuse the same alerts.
	 */
	public void onFocusChange(View view, boolean hasFocus) {

		if (view.getId() == etName.getId()) {
			if (!hasFocus)
				validateName();
			else if (hasFocus) {
				focusedView = etName;
			}
		} else if (view.getId() == etCity.getId()) {
			if (!hasFocus && getName().length() > 0)
				validateCity();
			else if (hasFocus) {
				focusedView = etCity;
			}
		} else if (view.getId() == etMobile.getId()) {
			// Only the length is checked: a mobile number must be exactly 10 characters, digits or
			// not.
			if (!hasFocus && getCity().length() > 0) {
				if(getMobile().length() != 10)
				{
					showAlert("Please Enter Your Valid Mobile Number.", this);
					// focusTo posts the focus request so it runs after the current focus change
					// has finished.
					focusTo(etMobile);
				}
			}
			else if (hasFocus) {
				focusedView = etMobile;
			}
		} else if (view.getId() == etOldMobile.getId()) {
			if (!hasFocus && getCity().length() > 0) {
				if(getOldMobile().length() != 10)
				{
					showAlert("Please Enter Your Valid Old Mobile Number.", this);
					focusTo(etOldMobile);
				}
			}
			else if (hasFocus) {
				focusedView = etMobile;
			}
		}

		else if (view.getId() == etRegMobile.getId()) {
			if (!hasFocus && getMobile().length() == 10) {
				if(getRegMobile().length() != 10)
				{
					showAlert("Please Enter Valid Dealer Mobile Number.", this);
					focusTo(etRegMobile);
				}
			}else if (hasFocus) {
				focusedView = etRegMobile;
			}
		}

	}

	/**
	 * Shows an alert and sends focus back to the name field when it is empty; a non-empty name
	 * passes.
	 */
	private void validateName() {
		String name = getName();
		if (name.length() < 1){
			showAlert("Please Enter Your Name.", this);
			etName.post(new Runnable() {
				@Override
				public void run() {
					etName.requestFocus();
				}
			});
		}
	}

	private void validateCity() {
		String city = getCity();
		if (city.length() < 1){
			showAlert("Please Enter Your City.", this);
			etCity.post(new Runnable() {
				@Override
				public void run() {
					etCity.requestFocus();
				}
			});
		}
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == btnRegister.getId())
			register();
		else if (v.getId() == btnBack.getId())
			onBackPressed();
	}

	private void saveLicense() {
	}

	/**
	 * Checks the fields in form order and reports only the first failure. At that point every
	 * earlier field is valid, so the gating conditions in onFocusChange hold and an alert always
	 * appears. For example, a filled name with an empty city reaches validateCity.
	 */
	public void register() {

		if (getName().length() < 1)
			onFocusChange(etName, false);
		else if (getCity().length() < 1)
			onFocusChange(etCity, false);
		else if (getMobile().length() != 10)
			onFocusChange(etMobile, false);
		else if (getOldMobile().length() != 10)
			onFocusChange(etOldMobile, false);
		else if (getRegMobile().length() != 10)
			onFocusChange(etRegMobile, false);
		else{
			// Reached only when name and city are non-empty and all three mobile numbers have 10
			// characters; a new task is created on each press.
			new WSTask().execute();
		}
	}

	/**
	 * Shows the final result and can only be closed with Ok; on Ok a message carrying the success
	 * prefix runs saveLicense and closes the activity.
	 */
	private void showDialog(final String message) {
		AlertDialog.Builder builder =new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault_Dialog));
		builder.setIcon(R.drawable.logodlg);
		// set dialog message
		builder.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
								// Matches the text built in doInBackground on success, which keeps
								// the server's prefix for this check.
								if (message.contains("Transfer Request Done Successfully and Your Transfer Reqauest ID"))
								{
									saveLicense();
									finish();
								}
							}
						});

		AlertDialog alert = builder.create(); // Create alert dialog object via
												// builder
		alert.setTitle(getResources().getString(R.string.app_version));
		alert.show(); // Show the dialog

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	public void focusTo(final EditText et) {
		et.post(new Runnable() {
			public void run() {
				et.requestFocus();
			}
		});
	}
	
	/**
	 * Back does not close the screen directly: Exit finishes the activity and OK just dismisses
	 * the prompt; the form's back button routes here too.
	 */
	@Override
	public void onBackPressed() {
		
		AlertDialog.Builder alertDialogBuilder =new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault_Dialog));
		// set title
		alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
		alertDialogBuilder.setIcon(R.drawable.exit);
		// set dialog message
		alertDialogBuilder
				.setMessage("Complete Full Form and Register Your App!")
				.setCancelable(false)
				.setPositiveButton("Exit",new DialogInterface.OnClickListener() {
							public void onClick( DialogInterface dialog, int id) {
								finish();
							}
						})
				.setNegativeButton("OK",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) {
								dialog.cancel();
							}
						});
		 
				// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		// show it
		alertDialog.show();
	}
	
	/**
	 * The activity argument is used only to read the title string; the dialog itself is built on
	 * this activity.
	 */
	public void showAlert(String message, Activity activity) {
		AlertDialog.Builder builder =new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault_Dialog));
		// set dialog message
		builder.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});

		AlertDialog alert = builder.create(); // Create alert dialog object via builder
		alert.setTitle(activity.getResources().getString(R.string.app_name));
		alert.show(); // Show the dialog

    }

	// Textwatcher for EditText
		class MyTextWatcher implements TextWatcher {

			private View view;

			public MyTextWatcher(View view) {

				this.view = view;
			}

			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

		}
	
	/**
	 * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker thread;
	 * they pass the reply through the outer message field.
	 */
	private class WSTask extends AsyncTask<Void, Void, Void> {

		

		protected void onPreExecute() {
			super.onPreExecute();
			message = null;
			// The progress dialog can be cancelled by the user, but nothing here cancels the task,
			// so the request keeps running.
			myPd_ring = new ProgressDialog(new ContextThemeWrapper(Mobile_Transfer.this, android.R.style.Theme_DeviceDefault_Dialog));
	        myPd_ring.setTitle("Please wait");
	        myPd_ring.setMessage("Transfer Request is under process...");
	        myPd_ring.setCancelable(true);
	        myPd_ring.setIcon(R.drawable.logodlg);
	        myPd_ring.setInverseBackgroundForced(true);
	        myPd_ring.show();
	        // Holds the current orientation while the request runs; onPostExecute sets it back to
	        // unspecified.
	        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

		}

		@Override
		protected Void doInBackground(Void... params) {
			
	        SoapObject request = new SoapObject(NAMESPACE, method);
	        //  add soap properties
			request.addProperty("cusname", getName());
			request.addProperty("previousmobile", getOldMobile());
			request.addProperty("currentmobile", getMobile());
			request.addProperty("dealerno", getRegMobile());
			request.addProperty("cityname", getCity());
			request.addProperty("imino", imei);
			request.addProperty("simno", simNumber);
			request.addProperty("transferRemark", etRemark.getText().toString());
			request.addProperty("regid",getOldRegId());
			// Property names are sent as SOAP element names and must match the parameters of the
			// server's RequestTransfer method.
			request.addProperty("companyName", CompanyInfo.companyNameRegistration);
			
	     
			try {
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope( SoapEnvelope.VER11);

				// In ksoap2, dotNet formats the request for .NET-style services and implicitTypes
				// leaves out type attributes on properties.
				envelope.dotNet = true;
				envelope.setOutputSoapObject(request);
				envelope.implicitTypes = true;
				
				// The timeout is in milliseconds, so 500000 allows 500 seconds.
				HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, 500000);
				androidHttpTransport.debug = true;
				androidHttpTransport.call(SOAP_ACTION1, envelope);
				
				// A SOAP fault becomes the shown text through its message.
				if(envelope.bodyIn instanceof SoapFault){
					SoapFault sf=(SoapFault) envelope.bodyIn;
					message=sf.getMessage();
					
				}
				else {
				SoapObject result = (SoapObject) envelope.bodyIn;
				// The reply text is read from the RequestTransferResult property of the response
				// body.
				message=result.getPropertyAsString("RequestTransferResult");
	
				if(message.startsWith("Transfer Request Done Successfully and Your Transfer Reqauest ID"))
				{
					// The ID is whatever follows the first colon, trimmed; a reply ending in ":
					// 4711" gives "4711".
					registrationId= message.substring(message.indexOf(":") + 1).trim();
					// The rebuilt text keeps the success prefix so showDialog can still recognise
					// it.
					message = "Transfer Request Done Successfully and Your Transfer Reqauest ID is " + registrationId + ". Please Contact " + CompanyInfo.mail_id;
				}
				}
			}
			catch (Exception e) {
				// On any exception, message keeps its last value, null if no reply was read, and
				// onPostExecute supplies the generic error text.
				e.printStackTrace();
			}
			
			return null;
		}

		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			// Null means no reply was obtained, so the generic server error is shown instead.
			if(message == null){
				message = "Server was unable to process request.";
			}
			// A server reply containing a duplicate-key error is replaced with an
			// already-registered notice.
			if(message.contains("Violation of PRIMARY KEY constraint") ){
				message = "Yor are already registered, please contact your dealer.";
			}else if(message.contains("Server was unable to process request.")){
				
				// Any reply containing this phrase is cut down to just the phrase.
				message = "Server was unable to process request.";
			}
			// The result dialog is skipped while the activity is finishing, but the progress
			// dialog is dismissed either way.
			if (!isFinishing())
				showDialog(message);
			myPd_ring.dismiss();
		}
	}
}
