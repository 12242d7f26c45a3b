/*
 * Stands the app up under Robolectric. device() prepares the shadowed system services and server()
 * starts a ServerStandIn. start, open, next and tap build activities and then call settle, so
 * queued main-looper work and AsyncTask pool work finish before a test reads the screen. Readers
 * such as text, labels and dialogText only look at what those calls left behind.
 */
package com.ac.intouch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import standin.ServerStandIn;

/** Drives the app under Robolectric as a device would: the start, background work, the screens. */
public class AppDriver {
    public static final String IMEI = "356938035643809";

    /** A fresh process: the device has an IMEI, the manifest's permissions, a notification sound and, if asked, a network. */
    public static void device(boolean connected) throws Exception {
        // Clears DBAdapter's static adapter field so whatever an earlier test cached there is not
        // reused with this test's application.
        ReflectionHelpers.setStaticField(DBAdapter.class, "adapter", null);
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(IMEI);
        String[] permissions = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // Grants every permission the manifest requests, so runtime permission checks in the app
        // pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When offline, both the active network entry and the Wi-Fi entry are null, so code that
        // asks either for its state finds no connection.
        NetworkInfo network = connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null;
        shadowOf(cm).setActiveNetworkInfo(network);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network);
        // ShadowMediaPlayer needs media info registered for a data source before a player set to
        // that source can prepare. This registers it for the default notification sound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)), new ShadowMediaPlayer.MediaInfo());
    }

    public static ServerStandIn server(String latestVersion) throws Exception {
        // latestVersion is passed through as given. The tests use either a version alone or a
        // version and a message joined by #@#.
        ServerStandIn server = new ServerStandIn(new File("stubs/occasions"), latestVersion);
        server.start();
        return server;
    }

    /** Launches the manifest's launcher activity. */
    public static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return open(launch);
    }

    public static Activity open(Class<? extends Activity> type) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static Activity open(Intent intent) throws Exception {
        // The activity class comes from the intent's component, so the intent must be explicit.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create and resume and makes the window visible, so work
        // begun in onCreate is already under way before settle.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the activity that the given one started last, or null. */
    public static Activity next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each started activity is opened
        // at most once across calls.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    /** Runs the main looper until background tasks and their answers are done. */
    public static void settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Stops after three passes in a row with no running or queued pool task, or after 3000
        // passes. With the 10 ms sleep, that caps the wait at about 30 seconds plus idle time.
        for (int quiet = 0, i = 0; quiet < 3 && i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // A busy pass resets the count, so a task whose answer starts another task keeps the
            // loop going.
            quiet = pool.getActiveCount() == 0 && pool.getQueue().isEmpty() ? quiet + 1 : 0;
            Thread.sleep(10);
        }
    }

    /** Marks the device licensed, as the start does on a valid licence. */
    public static void licensed() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.nbac.buduy.license", Context.MODE_PRIVATE)
                .edit().putBoolean("islicensed", true).commit();
    }

    public static Bundle extras(Activity activity) {
        return activity.getIntent().getBundleExtra("bundle");
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, so a test can tell that an alert has gone.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    public static List<String> labels(Activity activity) {
        GridView grid = (GridView) activity.findViewById(R.id.gridView1);
        List<String> labels = new ArrayList<String>();
        // A screen without gridView1 gives an empty list instead of failing.
        for (int i = 0; grid != null && i < grid.getAdapter().getCount(); i++) {
            labels.add((String) grid.getAdapter().getItem(i));
        }
        return labels;
    }

    /** Taps the grid cell with this label and opens the activity it starts. */
    public static Activity tap(Activity activity, String label) throws Exception {
        GridView grid = (GridView) activity.findViewById(R.id.gridView1);
        int position = labels(activity).indexOf(label);
        // The view argument is null, so the grid's click listener must work from the position
        // alone; a label that is not shown gives position -1.
        grid.performItemClick(null, position, position);
        settle();
        // Gives null when the click started no activity, as for cells that only show a toast or
        // finish the screen.
        return next(activity);
    }
}
