/*
 * A broadcast receiver, fired by the repeating alarm that SetAlarm schedules, checks a SOAP
 * service for a newer app version or a server notice. onReceive takes a partial wake lock and
 * loads the service URL from the local database. If any network is up, it starts an AsyncTask;
 * otherwise it releases the lock at once. The task fetches a reply of the form "version#@#text"
 * and, on the UI thread, may post a notification that opens MyNotification. The wake lock is then
 * released at the end of onPostExecute. The context and wl fields are shared between onReceive and
 * the task.
 */
package com.ac.intouch;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class Alarm extends BroadcastReceiver {
	private Context context;
	private PowerManager.WakeLock wl;

	/************************************************** WebServices2 Variables ********************************************************/

	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String SOAP_ACTION2 = "http://tempuri.org/GetLatestVersion";
	private static final String method2 = "GetLatestVersion";
	private static String URL2 = "";
	/**
	 * Static, so the value getData writes is the one the background task later reads for its HTTP
	 * transport.
	 */
	private static String URL = "";

	/*******************************************************************************************************/

	@Override
	public void onReceive(Context context1, Intent intent) {
		this.context = context1;
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
		wl.acquire();
		getData(context1);
		Log.d("onreceive", "from on receive");
		if (isConnected(context)) {
			checkMessageFromServer();
		} else {
			wl.release();
		}

	}

	public static void getData(Context context) {
		String parentPath = context.getApplicationInfo().dataDir + "/databases/";
		DBAdapter dba = DBAdapter.getAdapter(context.getApplicationContext(), parentPath);

		// The value read from the database becomes the endpoint that checkMessageFromServer posts
		// to.
		URL = dba.getE(null, null, "premium", 1, 31);

	}

	public void SetAlarm(Context context) {
		// Clears any alarm matching this receiver's PendingIntent before scheduling, so repeated
		// calls leave a single schedule.
		CancelAlarm(context);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent i = new Intent(context, Alarm.class);
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, 0);
		// Fires right away, then every 21,600,000 ms (6 hours). RTC_WAKEUP wakes the device so
		// onReceive runs even while it sleeps.
		am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 21600000, pi);
	}

	public void CancelAlarm(Context context) {
		try {
			Intent intent = new Intent(context, Alarm.class);
			// Built with the same request code (0), target and flags as in SetAlarm, so it matches
			// that alarm's PendingIntent for cancel.
			PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			alarmManager.cancel(sender);
		} catch (Exception e) {

		}
	}

	/**
	 * Checks Wi-Fi, then mobile, then the active network, and returns true as soon as one is
	 * connected or connecting. It returns false only when all three are null or down.
	 */
	public boolean isConnected(Context context) {
		boolean isConnected = true;
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (info == null || !info.isConnectedOrConnecting()) {
			info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (info == null || !info.isConnectedOrConnecting()) {
				info = cm.getActiveNetworkInfo();
				if (info == null || !info.isConnectedOrConnecting()) {
					isConnected = false;
				}
			}
		}
		return isConnected;
	}

	private void checkMessageFromServer() {
		final AsyncTask<String, String, String> versionCheck = new AsyncTask<String, String, String>() {
			// Written in doInBackground and read in onPostExecute; the task returns null and
			// passes its result through this field instead.
			private String message;

			@Override
			protected String doInBackground(String... params) {
				try {
					SoapObject request = new SoapObject(NAMESPACE, method2);
					request.addProperty("ProductName", CompanyInfo.updateProductName);
					Log.d("messages do in bg", "message");
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
					envelope.dotNet = true;

					envelope.setOutputSoapObject(request);
					envelope.implicitTypes = true;

					// Timeout of 500,000 ms.
					HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, 500000);
					Log.d("messages do in bg URL", URL);
					androidHttpTransport.debug = true;
					Log.d("messages do in bg2", "message");
					androidHttpTransport.call(SOAP_ACTION2, envelope);
					// A SOAP fault's text is stored as the message and goes through the same
					// parsing. If its first part is not a number, parseFloat throws and the catch
					// skips the notification.
					if (envelope.bodyIn instanceof SoapFault) {
						SoapFault sf = (SoapFault) envelope.bodyIn;
						message = sf.getMessage();
						Log.d("messages do in bg", message);
					} else {
						SoapObject so = (SoapObject) envelope.bodyIn;
						message = so.getPropertyAsString("GetLatestVersionResult");
					}

				} catch (Exception e) {
					e.printStackTrace();
					Log.d("catch from do in bg", "" + e.getMessage());
				}
				return null;
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);

				if (message != null) {
					Log.d("messages", message);
					try {
						PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
						// Versions compare as floats, for example installed "2.5" against server
						// "2.6".
						float currentVer = Float.parseFloat(pInfo.versionName);
						String[] arr = message.split("#@#");
						float serverVer = Float.parseFloat(arr[0]);
						Log.d("messages", arr[0]);
						String msg = "There is newer version of this application available, upgrade now?";
						if (arr.length > 1) {
							msg = arr[1];
							Log.d("messages", arr[1]);
						}

						// Example: "2.6#@#Update ready" against 2.5 notifies with "Update ready".
						// "1.0#@#Notification=Renew today" notifies even though it is older, and
						// substring(13) strips the 13-character "Notification=" prefix, leaving
						// "Renew today".
						if (serverVer > currentVer || msg.startsWith("Notification=")) {
							if (msg.startsWith("Notification=")) {
								msg = msg.substring(13);
								Log.d("messages notification", msg);
							}

							Intent i = new Intent(context, MyNotification.class);
							Bundle bundle = new Bundle();
							// The full server reply goes to MyNotification, not the trimmed text
							// shown in the notification.
							bundle.putString("message", message);
							i.putExtra("bundle", bundle);
							i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

							PendingIntent intent = PendingIntent.getActivity(context, 0, i,
									PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
							Notification noti = new NotificationCompat.Builder(context).setContentTitle("IMPACT-PRO").setContentText(msg)
									.setTicker("IMPACT-PRO").setWhen(System.currentTimeMillis()).setContentIntent(intent).setDefaults(Notification.DEFAULT_SOUND)
									.setAutoCancel(true).setSmallIcon(R.drawable.ic_launcher2).build();

							NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
							// A fixed id of 0 means each new notification replaces the previous
							// one.
							notificationManager.notify(0, noti);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Runs whether or not a message arrived, so an exception in doInBackground still
				// ends with the lock released.
				wl.release();
			}
		};
		versionCheck.execute();
	}
}
