/*
 * Decides at launch whether the app runs licensed, runs unlicensed, or stops. onCreate first
 * clears the stored islicensed flag. When a network is up, it asks the SOAP service
 * CheckLicenseValidity through WSTask. Offline, it checks the License saved by an earlier online
 * success: the saved user code must decode through getim to this device's IMEI, and the saved time
 * must fall within the last 15 days. WSTask writes the reply into the shared message field in the
 * background, and onPostExecute branches on it on the UI thread to save a new License, delete it,
 * or show a dialog. cts and getim share the arr table and must stay inverse to each other.
 */
package com.ac.intouch;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.telephony.TelephonyManager;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import util.License;

public class SplashActivity_Tracker extends Activity {

	/**
	 * Service endpoint built once in onCreate from the database value with the port spliced in;
	 * WSTask reads it, so it must be set before checkForNetwork runs.
	 */
	public static String URL="";

	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String method="CheckLicenseValidity";
	private static final String SOAP_ACTION1="http://tempuri.org/CheckLicenseValidity";
	private WSTask wsTask;
	/**
	 * Written by WSTask.doInBackground on a worker thread and read in onPostExecute; null means
	 * the call produced no text, including an exception whose message is null.
	 */
	private String message;
	private static ProgressDialog myPd_ring;
	public static String temp="";
	public static String tempProdServ="";
	public static String dwnlnk="";

	public static boolean istrmCndShown = false;


	public static long registeredid = 0;

	public static String value_of_type_android_activity_proguard = CompanyInfo.value_of_type_android_activity_proguard;
	private static String author="Sam 0000000000";
	private boolean isOldAppInstalled;
	private String version;
	/**
	 * Table from CustomMath shared by cts and getim; onCreate sets it before any license check, so
	 * both always see it filled.
	 */
	private String[] arr;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_splash);

		// Static, so it is reset on every launch rather than kept from an earlier instance in the
		// same process.
		istrmCndShown = false;

		Calendar cal = GregorianCalendar.getInstance();
		long tm = cal.getTimeInMillis();
		String databasePath=getApplicationInfo().dataDir+"/databases/";
		// Value read through DBAdapter from the app's databases directory; the split below needs
		// at least 20 characters, or substring throws.
		URL = DBAdapter.getAdapter(getApplicationContext(), databasePath).getE(null, null, "premium", 10, 36);

		// insert the service port after the first 20 characters of the stored address
		String head=URL.substring(0, 20);
		String tail=URL.substring(20);

		// Example: a stored value of 20 characters followed by /svc becomes those 20 characters,
		// then :8125, then /svc.
		URL=head+":8125"+tail;

		SharedPreferences pr=getSharedPreferences("com.nbac.buduy.license",0);
		SharedPreferences.Editor editor=pr.edit();
		// Cleared first so that every path that fails or stops leaves the app marked unlicensed;
		// only the offline-valid branch and the online success branch set it back to true.
		editor.putBoolean("islicensed", false);
		editor.commit();

		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		getPackageManager().queryIntentActivities(mainIntent, 0);
		cal.set(2014, 6, 10);
		arr=CustomMath.arr;
			long thendate = cal.getTimeInMillis();


			// Online, the server decides; offline, the code falls back to the license saved by the
			// last successful online check.
			if(isConnected(getApplicationContext()))
			{
				checkForNetwork();
			}
			else
			{
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				License license = new License();
				arr=CustomMath.arr;
				// A null license or a different company marker leaves nothing usable offline, so
				// checkForNetwork runs and, still offline, shows the settings dialog.
				License legetlicense = license.getLicense();

				if(legetlicense!=null
						&&legetlicense.getValue_of_type_android_activity_proguard().equals(CompanyInfo.value_of_type_android_activity_proguard))
				{
					TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
					String imei = telephonyManager.getDeviceId().toString();
					cal = GregorianCalendar.getInstance();

					String im = null;
					try {
						im = new String(legetlicense.getUserCode(),"UTF-8");

						// Decodes the stored user code back to digits; it equals the IMEI only
						// when cts(imei) wrote it on this device.
						String im1 = getim(im);

						if(im1.equals(imei))
						{
							// The stored date is the epoch-milliseconds text saved from
							// timeCurrent by the online success branch.
							long date = Long.parseLong(new String(legetlicense.getDate(),"UTF-8"));

							// an offline license stays valid for 15 days from the saved date
							Calendar cal2 = GregorianCalendar.getInstance();
							cal2.setTimeInMillis(date);
							cal2.add(Calendar.DATE, 15);
							long tdate = cal2.getTimeInMillis();

							if(cal.getTimeInMillis()<=tdate)
							{
								// The saved time must also not lie in the future, so a device
								// clock set back before it fails like an expired window. Example:
								// saved on day 0, a launch on day 10 passes and a launch on day 16
								// fails.
								if(cal.getTimeInMillis()>=date)
								{
									SharedPreferences pr2=getSharedPreferences("com.nbac.buduy.license",0);
									SharedPreferences.Editor editor2=pr2.edit();
									editor2.putBoolean("islicensed", true);
									editor2.commit();

									Intent in = new Intent(this, MainMenu.class);
									startActivity(in);
									finish();
								}
								else
								{
									license.deleteLicense();
									showDialog2("Please Update Your License (On Your Mobile Internet and Re-Launch Application).");
								}
							}
							else
							{
								license.deleteLicense();
								showDialog2("Please Update Your License (On Your Mobile Internet and Re-Launch Application).");
							}
						}
						else
						{
							// A user code that decodes to another IMEI removes the license and
							// ends the process without any dialog.
							license.deleteLicense();
							System.exit(0);
						}

					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						System.exit(0);
					}
				}
				else
				{
					checkForNetwork();
				}
			}
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	/**
	 * Connectivity is rechecked on every call because the Try Again button calls this again; each
	 * call builds a new WSTask because an AsyncTask instance can execute only once.
	 */
	public void checkForNetwork()
	{
		boolean state=isConnected(SplashActivity_Tracker.this.getApplicationContext());
		if(state==true)
		{
			WSTask wstTask = new WSTask();
			wstTask.execute();
		}
		else
		{
			showDialog("You cannot be connect to Server at this Time. Please check your mobie network settings and try again.");
		}		
	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	public void showDialog(String message){
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault_Dialog));
		builder.setMessage(message)
		.setCancelable(true)
		.setPositiveButton("Network Settings",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Opening settings also finishes this screen, so the check restarts only when the
				// app is launched again.
				Intent intent =new Intent(Settings.ACTION_WIRELESS_SETTINGS);
				startActivity(intent);
				finish();
				dialog.cancel();

			}
		})
		.setNegativeButton("Try Again",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Loops back through checkForNetwork, which shows this same dialog again while the
				// device is still offline.
				checkForNetwork();
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();						
		alert.setTitle(getResources().getString(R.string.app_version));

		alert.show();		
	}

	public void showDialog2(String message){
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault_Dialog));
		builder.setMessage(message)
		.setCancelable(false)
		.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {				
				// The dialog can't be cancelled and its only button finishes the activity, so
				// every message shown here ends the launch.
				dialog.cancel();
				finish();
			}
		});
		AlertDialog alert = builder.create();
		alert.setIcon(R.drawable.logodlg);
		alert.setTitle(getResources().getString(R.string.app_version));
		alert.show();
	}

	public void showDialog3(String message){
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault_Dialog));
		builder.setMessage(message)
		.setCancelable(false)
		.setPositiveButton("Delete",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {				
				dialog.cancel();
				Uri packageURI = Uri.parse("package:");
				Intent uninstallIntent =
						new Intent(Intent.ACTION_DELETE, packageURI);
				startActivity(uninstallIntent);
			}
		});
		AlertDialog alert = builder.create();
		alert.setIcon(R.drawable.logodlg);
		alert.setTitle(getResources().getString(R.string.app_version));
		alert.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 1 reruns the server check when a started activity returns.
		if (requestCode == 1) {
			WSTask wstTask = new WSTask();
			wstTask.execute();
		}

	}

	private class WSTask extends AsyncTask<Void, Void, Void>
	{
		String line=null;

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) 
		{
			try 
			{
				TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
				String imei = "";
				// Runs off the UI thread; every failure here, including a missing device id, is
				// caught below and turned into message.
				imei = telephonyManager.getDeviceId().toString();

				String cusMobile = "";
				try
				{
					// An empty serial, or any exception such as a null serial, falls back to the
					// reversed IMEI; for example, 123 becomes 321.
					cusMobile = telephonyManager.getSimSerialNumber();
					if(cusMobile.equals(""))
					{
						cusMobile = imei;
						cusMobile = new StringBuilder(imei).reverse().toString();
					}
				}
				catch(Exception e)
				{
					cusMobile = imei;
					cusMobile = new StringBuilder(imei).reverse().toString();
				}

				SoapObject request1 = new SoapObject(NAMESPACE,	method);
				request1.addProperty("imino", imei);
				// Sent as the serial or reversed IMEI, then a *, then the company registration
				// name.
				request1.addProperty("mobileno", cusMobile+"*"+CompanyInfo.companyNameRegistration);
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
						SoapEnvelope.VER11);
				envelope.dotNet = true;
				envelope.setOutputSoapObject(request1);
				envelope.implicitTypes = true;

				// The second argument is the timeout in milliseconds.
				HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, 500000);
				androidHttpTransport.debug = true;
				androidHttpTransport.call(SOAP_ACTION1, envelope);

				// Fault text goes through the same branching in onPostExecute, so unless it
				// matches a known reply it ends in the Network Problem dialog.
				if (envelope.bodyIn instanceof SoapFault) {
					SoapFault sf = (SoapFault) envelope.bodyIn;
					message = sf.getMessage();
				} else {
					SoapObject result = (SoapObject) envelope.bodyIn;
					message = result.getPropertyAsString("CheckLicenseValidityResult").toString();
				}
			}catch (Exception e) {

				message = e.getMessage();

			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) 
		{
			super.onPostExecute(result);

			Calendar cal = GregorianCalendar.getInstance();

			int month = cal.get(Calendar.MONTH)+1;
			int day = cal.get(Calendar.DAY_OF_MONTH);
			int year = cal.get(Calendar.YEAR);

			long timeCurrent = cal.getTimeInMillis();

			cal.set(2014, 11, 10);
			long timeMax = cal.getTimeInMillis();

			// A null message means the call failed without text and is reported as the server not
			// responding.
			if(message!=null)
			{
				String id = "";
				// the response may carry a registration id after "#@#"
				String[] arr = message.split("#@#");
				// Example: expired#@#12345 gives message expired and id 12345; a reply with more
				// than one separator leaves id empty.
				message = arr[0];
				if(arr.length==2)
					id = arr[1];

				// Checked first and case-insensitively, so a server notice takes precedence over
				// every license state.
				if(message.toUpperCase().startsWith("MESSAGE"))
				{
					showDialog4(message);
				}
				else if(message.equalsIgnoreCase("trial"))
				{
					// A trial reply still opens the main menu, but with the saved license removed
					// and the flag false, so later offline launches must go back to the server.
					License license = new License();
					license.deleteLicense();

					SharedPreferences pr=getSharedPreferences("com.nbac.buduy.license",0);
					SharedPreferences.Editor editor=pr.edit();
					editor.putBoolean("islicensed", false);
					editor.commit();

					Intent in = new Intent(SplashActivity_Tracker.this, MainMenu.class);
					startActivity(in);
					finish();
				}
				else
				{
					// These replies set the flag and save a fresh License. Its date is this
					// check's time and its user code is cts(imei), exactly what the offline path
					// in onCreate verifies.
					if(message.equalsIgnoreCase("true")||message.startsWith("true Your Renewal is Due on")
							||message.startsWith("true License Expired")||message.startsWith("false License Expired on"))
					{
						SharedPreferences pr=getSharedPreferences("com.nbac.buduy.license",0);
						SharedPreferences.Editor editor=pr.edit();
						editor.putBoolean("islicensed", true);
						editor.commit();

						TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
						String imei = telephonyManager.getDeviceId().toString();

						Calendar cal2 = GregorianCalendar.getInstance();
						long tdate = cal2.getTimeInMillis();

						License license = new License();		
						// Saved as epoch-milliseconds text; onCreate parses it back with
						// Long.parseLong.
						String expirydate = String.valueOf(timeCurrent);	
						license.setDate(expirydate.getBytes());
						license.setCity("Lucknow".getBytes());
						license.setDeveloper("Sam".getBytes());
						license.setUserCode(cts(imei));
						license.setRegistrationCode("@#$%!<>?.,.".getBytes());
						license.setMobile("999999999AABBHH".getBytes());
						license.setTrial(false);
						license.save();
						Intent in = new Intent(SplashActivity_Tracker.this, MainMenu.class);
						startActivity(in);
						finish();
					}
					else if(message.equalsIgnoreCase("false"))
					{
						License license = new License();
						license.deleteLicense();

						// CLEAR_TOP removes any activities above Register_list, sending the
						// unregistered device to registration.
						Intent in = new Intent(SplashActivity_Tracker.this, Register_list.class);
						in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(in);
						finish();
					}
					else if(message.equalsIgnoreCase("expired"))
					{
						License license = new License();
						license.deleteLicense();

						String msg = "Your License has been expired, please contact "+CompanyInfo.mail_id +"\nMobile No.:-"+CompanyInfo.mobile;
						// Ids of three characters or fewer are left out of the message.
						if(id.length()>3)
							msg = msg+". \nRegistration Id = "+id;

						showDialog5(msg);
					}
					else if(message.startsWith("true Your Renewal is Due on"))
					{
						// substring(4) drops the leading true but keeps the space after it.
						String msg = message.substring(4)+"\nMobile No.:-"+CompanyInfo.mobile;

						if(id.length()>3)
							msg = msg+". \nRegistration Id = "+id;

						showDialog5(msg);
					}
					else if(message.startsWith("true License Expired"))
					{
						License license = new License();
						license.deleteLicense();

						String msg = message.substring(4)+"\nMobile No.:-"+CompanyInfo.mobile;

						if(id.length()>3)
							msg = msg+". \nRegistration Id = "+id;

						showDialog5(msg);
					}
					else if(message.startsWith("false License Expired on"))
					{
						License license = new License();
						license.deleteLicense();

						// substring(6) drops false and the space after it.
						String msg = message.substring(6)+"\nMobile No.:-"+CompanyInfo.mobile;

						if(id.length()>3)
							msg = msg+". \nRegistration Id = "+id;

						showDialog5(msg);
					}
					else
					{
						// Any other non-null reply, including exception or fault text, is shown as
						// a network problem and finishes the screen.
						showDialog2("Network Problem.");
					}
				}
			}
			else
			{
				showDialog2("Server is Not Responding.");
			}
		}	
	}

	/**
	 * Wi-Fi, mobile and the active network are tried in turn. A network that is only connecting
	 * counts as connected, so the SOAP call can still fail and report its failure through message.
	 */
	public boolean isConnected(Context context) {

		// Get Connectivity Manager class object from Systems Service
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// Get Network Info from the Manager
		NetworkInfo wifiNetwork = cm
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()) {
			return true;
		}

		NetworkInfo mobileNetwork = cm
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (mobileNetwork != null
				&& mobileNetwork.isConnectedOrConnecting()) {
			return true;
		}

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if (activeNetwork != null
				&& activeNetwork.isConnectedOrConnecting()) {
			return true;
		}

		return false;

	}

	// replaces each digit with the table entry at that index
	public byte[] cts(String im)
	{
		String s = "";
		// Every character must be a digit from 0 to 9, or Integer.parseInt throws
		// NumberFormatException; the entries are concatenated and returned as bytes in the
		// platform charset.
		for(int i=0; i<im.length();i++)
		{
			char ss = im.charAt(i);
			int index = Integer.parseInt(ss+"");
			s += arr[index];
		}
		return s.getBytes();
	}

	// maps each character back to the index of the table entry starting with it
	private String getim(String tmp)
	{		
		String im = "";
		for(int i=0; i<tmp.length();i++)
		{
			char ss = tmp.charAt(i);

			// Every entry whose first character equals the current character adds its index, so
			// characters that match no entry are dropped and repeated first characters add several
			// digits.
			for(int j=0; j<arr.length;j++)
			{
				if(tmp.charAt(i)==arr[j].charAt(0))
				{
					im += j;
				}
			}
		}
		return im;
	}

	/**
	 * Ok only finishes the activity, so a server notice never leads on to the main menu.
	 */
	public void showDialog4(String message){
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault_Dialog));
		builder.setMessage(message)
		.setCancelable(false)
		.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {				
				dialog.cancel();
				finish();
			}
		});
		AlertDialog alert = builder.create();
		alert.setIcon(R.drawable.logodlg);
		alert.setTitle("IMPORTANT");
		alert.show();
	}

	/**
	 * Ok continues into the main menu even for an expired license; On-Line Payment opens
	 * ContactUsActivity without finishing, leaving this screen underneath it.
	 */
	public void showDialog5(String message){
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault_Dialog));
		builder.setMessage(message)
		.setCancelable(false)
		.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {				
				dialog.cancel();

				Intent in = new Intent(SplashActivity_Tracker.this, MainMenu.class);
				startActivity(in);
				finish();
			}
		}).setNegativeButton("On-Line Payment", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				Intent intent = new Intent(SplashActivity_Tracker.this, ContactUsActivity.class);
				startActivity(intent);
			}
		});
		AlertDialog alert = builder.create();
		alert.setIcon(R.drawable.logodlg);
		alert.setTitle(getResources().getString(R.string.app_version));
		alert.show();
	}
}
