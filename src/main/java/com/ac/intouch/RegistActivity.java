/*
 * Collects a registration form (name, address, customer mobile, e-mail, branch, dealer number),
 * checks it, and sends it with the device's IMEI and SIM serial to the SOAP service at
 * SplashActivity_Tracker.URL. onCreate reads the device ids and can prefill the form from a
 * serialized file on external storage when the launch Bundle's isConv flag is true. It then wires
 * the buttons. The Register handler copies the field text into static fields, runs its checks in
 * order, and when all pass it starts a WSTask. The task shows a progress dialog, makes the
 * DemoRegistration call off the UI thread and keeps the reply in message. It then turns the reply
 * into user text and shows it through showDialog, which opens MainMenu only for the success text.
 */
package com.ac.intouch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class RegistActivity extends Activity
{
	private static final String NAMESPACE = "http://tempuri.org/";
	/**
	 * Static fields: set in onCreate and the Register handler, then read by WSTask.doInBackground
	 * on its worker thread. URL stays empty until onCreate copies it.
	 */
	private static String simNumber,imei,mobile,URL="";
	private static final String SOAP_ACTION1 = "http://tempuri.org/DemoRegistration";
	private static final String method = "DemoRegistration";
	private static String name,address,branch,dealerMobile,email_id,registrationId;
	private WSTask wsTask;
	private static ProgressDialog myPd_ring=null;
	/**
	 * Reply text shared between the task's callbacks and showDialog; onPreExecute resets it to
	 * null before each request.
	 */
	private String message;
	private AlertDialog.Builder builder;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registration);
		
		TelephonyManager tm = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
		String deviceId = tm.getDeviceId();
		// A null device id becomes an empty string, so the reversal fallback below always has a
		// string to work on.
		imei = deviceId != null ? deviceId : "";
		try 
		{
			// If the serial is null, equals throws a NullPointerException, and the catch applies
			// the same fallback. For example, IMEI "123456789012345" gives "543210987654321".
			simNumber = tm.getSimSerialNumber();
			
			// Without a SIM serial, fall back to the reversed IMEI
			if(simNumber.equals(""))
			{
				simNumber = new StringBuilder(imei).reverse().toString();
			}
		} catch (Exception e) {
			simNumber = new StringBuilder(imei).reverse().toString();
		}
		
		Button btnExit = (Button) findViewById(R.id.btn_exit);
		btnExit.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				openQuitDialog();
			}
		});
		
		// Copied on every onCreate, so the task always posts to the URL current when this form
		// opened.
		URL = SplashActivity_Tracker.URL;
		
		final EditText edName = (EditText) findViewById(R.id.ed_name);
		final EditText edAddress = (EditText) findViewById(R.id.ed_address);
		final EditText edMobile = (EditText) findViewById(R.id.ed_mobile);
		final EditText edBranch = (EditText) findViewById(R.id.ed_branch);
		final EditText edDealerNo = (EditText) findViewById(R.id.ed_dealerNo);
		final EditText ed_mail_id = (EditText) findViewById(R.id.ed_mail_id);
		
		try 
		{
			// Without a "bundle" extra, bundle is null and the call throws. The empty catch below
			// swallows that and any read failure, and the form stays blank.
			Bundle bundle = getIntent().getBundleExtra("bundle");
			// getBoolean returns false when the key is absent, and the prefill is then skipped.
			boolean isConv = bundle.getBoolean("isConv");
			if (isConv)
			{
				// Prefill the form from the saved conversion file
				File sdcard = Environment.getExternalStorageDirectory();
				File file = new File(sdcard, "Android/data/data/ictConv.ict");

				FileInputStream fis = new FileInputStream(file);
				try
				{
					// resolveClass accepts only classes whose names begin with "java.lang.", such
					// as String and Integer. Any other class raises InvalidClassException before
					// its object is built, and the outer catch ends the prefill.
					ObjectInputStream ois = new ObjectInputStream(fis)
					{
						@Override
						protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
						{
							if (!desc.getName().startsWith("java.lang."))
							{
								throw new InvalidClassException(desc.getName(), "Unexpected class in conversion file");
							}
							return super.resolveClass(desc);
						}
					};

					// The file's fields are positional: two leading objects are skipped, then five
					// Strings and an Integer are read, in the order the file was written. A value
					// of another type throws ClassCastException, which the outer catch absorbs.
					ois.readObject();
					ois.readObject();
					String custName = (String) ois.readObject();
					String custAdrs = (String) ois.readObject();
					String dealerMobileNumber = (String) ois.readObject();
					String custMobileNumber = (String) ois.readObject();
					String sAddinDtl = (String) ois.readObject();
					((Integer) ois.readObject()).intValue();

					edName.setText(custName);
					edAddress.setText(custAdrs);
					edMobile.setText(custMobileNumber);
					edDealerNo.setText(dealerMobileNumber);
					// The branch field takes the sixth stored value; the e-mail field is never
					// prefilled.
					edBranch.setText(sAddinDtl);
				
					ois.close();
				}
				finally
				{
					// Closing the file stream releases the file even when a read above throws.
					fis.close();
				}
				
			}

		} catch (Exception e) {}
		
		Button btnRegister = (Button) findViewById(R.id.btn_register);
		btnRegister.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// Copied into static fields because doInBackground reads them later on a worker
				// thread.
				name = edName.getText().toString();
				address = edAddress.getText().toString();
				dealerMobile = edDealerNo.getText().toString();
				branch = edBranch.getText().toString();
				mobile = edMobile.getText().toString();
				email_id=ed_mail_id.getText().toString();
				
				// Checks run top to bottom and only the first failure is shown. E-mail is checked
				// only for emptiness and comes before the mobile length check, so mobile "98765"
				// with no e-mail shows the e-mail message first. Length checks set minimums only,
				// so an 11-digit mobile passes.
				if(name.equals(""))
				{
					showDialog("Please Enter Name.", RegistActivity.this);
				}
				else if(name.length()<3)
				{
					showDialog("Please Enter Atleast Three Character of Name.", RegistActivity.this);
				}
				else if(address.equals(""))
				{
					showDialog("Please Enter Address.", RegistActivity.this);
				}
				else if(address.length()<3)
				{
					showDialog("Please Enter Atleast Three Character of Address.", RegistActivity.this);
				}
				else if(mobile.equals(""))
				{
					showDialog("Please Enter Customer Mobile Number.", RegistActivity.this);
				}
				else if(email_id.equals(""))
				{
					showDialog("Please Enter Email Id.", RegistActivity.this);
				}
				else if(mobile.length()<10)
				{
					showDialog("Please Enter Ten Digit Customer Mobile Number.", RegistActivity.this);
				}
				else if(branch.equals(""))
				{
					showDialog("Please Enter Branch.", RegistActivity.this);
				}
				else if(branch.length()<3)
				{
					showDialog("Please Enter Atleast Three Character of Branch.", RegistActivity.this);
				}
				else if(dealerMobile.equals(""))
				{
					showDialog("Please Enter Dealer Mobile Number.", RegistActivity.this);
				}
				else if(dealerMobile.length()<10)
				{
					showDialog("Please Enter Ten Digit Dealer Mobile Number.", RegistActivity.this);
				}
				else				
				{
					// A fresh task for each tap, because an AsyncTask instance can execute only
					// once. attachActivity has to come before execute, since onPreExecute builds
					// its dialog on that activity.
					wsTask = new WSTask();
					wsTask.attachActivity(RegistActivity.this);
					wsTask.execute();
				}
			}
		});
	}
	
	/**
	 * The dialog is not cancelable, so Back does not dismiss it; only Yes, which finishes this
	 * activity, or No closes it.
	 */
	private void openQuitDialog()
	{
		builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.logo);
		builder.setMessage("Are you sure you want to Exit?")
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog,int id) 
							{
								System.gc();
								finish();
							}
						})
				.setNegativeButton("No",new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog,int id) 
							{
								System.gc();
								dialog.cancel();
							}
						});
		AlertDialog alert = builder.create();
		alert.setTitle(getResources().getString(R.string.app_version));
		alert.setIcon(R.drawable.logodlg);
		alert.show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		return true;
	}
	
	/**
	 * Takes the activity as a parameter so WSTask can show the result on the activity it was
	 * attached to. Only the Ok button closes the dialog.
	 */
	private void showDialog(final String message, final Activity activity)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setIcon(R.drawable.logodlg);
		builder.setMessage(message).setCancelable(false)
		.setPositiveButton("Ok", new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.cancel();
				
				// The app moves on to MainMenu only when the message is the success text built in
				// doInBackground. Any other message just closes the dialog.
				if(message.startsWith("Successfully Registered. Your Registration Id is "))
				{
					Intent intent = new Intent(activity, MainMenu.class);
					// If a MainMenu already sits in the back stack, the activities above it, this
					// form included, are cleared; otherwise a new MainMenu is pushed on top.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					activity.startActivity(intent);
				}
			}
		});
		AlertDialog alert = builder.create();
		alert.setTitle(activity.getResources().getString(R.string.app_version));
		alert.show();
	}
	
	
	/**
	 * Inner, non-static class: it writes the outer message field, and the outer static progress
	 * dialog is shared with it.
	 */
	public class WSTask extends AsyncTask<Void, Void, Void>
	{
		RegistActivity activity;
		public void attachActivity(RegistActivity activity) 
		{
			this.activity = activity;
        }
		
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			message = null;
			myPd_ring=new ProgressDialog(activity);
			myPd_ring.setTitle("Please wait");
			myPd_ring.setMessage("Processing please wait...");
			myPd_ring.setIcon(R.drawable.logodlg);
			myPd_ring.show();
			// Back can dismiss the progress dialog, but the request keeps running and the result
			// dialog still appears, unless the form has been closed by then.
			myPd_ring.setCancelable(true);
			myPd_ring.setInverseBackgroundForced(true);
			
		}
		@Override
		protected Void doInBackground(Void... params)
		{
			SoapObject request = new SoapObject(NAMESPACE, method);
	        request.addProperty("cusname", name);
	        // Address and e-mail travel together in one field, split by "#@#"
	        request.addProperty("address", address+"#@#"+email_id);
	        request.addProperty("branch", branch);
	        request.addProperty("dealerno", dealerMobile);
	        request.addProperty("imino", imei);
	        request.addProperty("mobileno", mobile);
	        request.addProperty("simno", simNumber);
	        request.addProperty("companyName", CompanyInfo.companyNameRegistration);
	        
	        try 
	        {
	            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	            // dotNet makes ksoap2 encode the request in the style .NET SOAP services expect,
	            // and implicitTypes leaves type attributes out of the request.
	            envelope.dotNet = true;
	            envelope.setOutputSoapObject(request);
	            envelope.implicitTypes = true;
	            // The second argument is the transport timeout in milliseconds.
	            HttpTransportSE androidHttpTransport = new HttpTransportSE(URL,500000);
	            androidHttpTransport.debug=true;
	            
	            androidHttpTransport.call(SOAP_ACTION1,envelope);
	            // A fault's own message becomes the text shown to the user.
	            if (envelope.bodyIn instanceof SoapFault)
				{
					SoapFault sf = (SoapFault) envelope.bodyIn;
					message= sf.getMessage();
				}
				else
				{
					final SoapObject result=(SoapObject)envelope.bodyIn; 
					message=result.getPropertyAsString("DemoRegistrationResult");
					// A reply such as "Registration Successfully and Your Registration ID : 1234"
					// is cut after its first colon and trimmed to "1234". It is then rewritten as
					// "Successfully Registered. Your Registration Id is 1234", the prefix
					// showDialog checks for. Any other reply passes through as it is.
					if (message.startsWith("Registration Successfully and Your Registration ID :")) 
	            	{
						registrationId = message.substring(message.indexOf(":")+1).trim();
						message="Successfully Registered. Your Registration Id is "+registrationId;
					}
				}  
	            
	        } catch (Exception e) {
	        	// The error is only printed, and message stays null on this path.
	        	e.printStackTrace();
	        }
	        
	        return null;
		}
		@Override
		protected void onPostExecute(Void result)
		{
			super.onPostExecute(result);
			// A null message means no server reply was read, so the generic failure text is shown.
			if(message == null)
			{
				message="Server was unable to process request.";
			}
			// Replies that mention a primary key violation become the already-registered message.
			// Any reply containing the generic server text is reduced to exactly that text, so
			// "Server was unable to process request. ---> details" shows just the first sentence.
			if(message.contains("Violation of PRIMARY KEY constraint"))
            {
            	message="Yor are already registered, please contact your dealer.";
            }
            else if(message.contains("Server was unable to process request."))
            {
            	message="Server was unable to process request.";
            }
            
			// The default notification sound plays for every result, success or failure.
			Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		    Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
		    r.play();
			// The result dialog is skipped when the form is already finishing, so it is never
			// shown on a closing activity. The progress dialog is dismissed in either case.
			if(!activity.isFinishing())
				showDialog(message, activity);
			myPd_ring.dismiss();
		}
	}
	
}
