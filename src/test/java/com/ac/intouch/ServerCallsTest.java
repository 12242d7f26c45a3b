/*
 * Tests the screens and tasks that talk to the server. Each test starts with a ServerStandIn that
 * reports version 2.0 with a message, on a connected device, and tearDown stops it. Tests stop or
 * restart the server partway through to make calls fail or succeed. Answers are read as alert text
 * through click, which dismisses the previous alert first so dialogText cannot return a stale one.
 */
package com.ac.intouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import standin.ServerStandIn;
import util.SyncImages;

@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {
    /**
     * Reassigned when a test restarts the server, so tearDown stops the latest one.
     */
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server("2.0#@#A new In Touch is ready");
        AppDriver.device(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps Ok on a shown alert, then taps the view and returns the alert that follows. */
    private static String click(Activity activity, int id) throws Exception {
        // Without this dismiss, the earlier alert would still be the latest shown dialog and could
        // be taken for the answer to this click.
        Dialog shown = ShadowDialog.getLatestDialog();
        if (shown != null) {
            shown.dismiss();
        }
        activity.findViewById(id).performClick();
        AppDriver.settle();
        return AppDriver.dialogText();
    }

    /**
     * Where downloadOccassions saves its files: an occassions folder under SyncImages' image
     * directory.
     */
    private static File occassions() {
        return new File(new SyncImages().getImageDirectory(), "occassions");
    }

    @Test
    public void refusedLicenceLeadsToRegistration() throws Exception {
        // In this setup the splash screen starts Register_list and finishes itself.
        Activity splash = AppDriver.start();
        assertTrue(splash instanceof SplashActivity_Tracker);
        assertTrue(AppDriver.next(splash) instanceof Register_list);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startWithoutNetworkOrLicenceFileAsksForNetwork() throws Exception {
        // Called again to take the network away; the start then shows the connection alert.
        AppDriver.device(false);
        AppDriver.start();
        assertEquals("You cannot be connect to Server at this Time. Please check your mobie network settings and try again.",
                AppDriver.dialogText());
    }

    @Test
    public void unreachableServerIsANetworkProblem() throws Exception {
        // A stopped server on a connected device gives a different alert and starts no next
        // screen.
        server.stop();
        Activity splash = AppDriver.start();
        assertEquals("Network Problem.", AppDriver.dialogText());
        assertNull(AppDriver.next(splash));
    }

    @Test
    public void registrationChecksTheFormThenRegistersTheDeviceOnce() throws Exception {
        Activity form = AppDriver.tap(AppDriver.next(AppDriver.start()), "New User");
        // The form is checked before any request. An empty name is reported first, then a
        // five-digit mobile, since the mobile must have ten digits.
        assertEquals("Please Enter Name.", click(form, R.id.btn_register));
        AppDriver.type(form, R.id.ed_name, "Asha Patel");
        AppDriver.type(form, R.id.ed_address, "12 Ring Road");
        AppDriver.type(form, R.id.ed_mobile, "98250");
        AppDriver.type(form, R.id.ed_mail_id, "asha@example.com");
        AppDriver.type(form, R.id.ed_branch, "Surat");
        AppDriver.type(form, R.id.ed_dealerNo, "9825011111");
        assertEquals("Please Enter Ten Digit Customer Mobile Number.", click(form, R.id.btn_register));
        AppDriver.type(form, R.id.ed_mobile, "9825022222");
        // With the server down, the form reports a server error. Once the server is back, the same
        // form registers and gets id 1.
        server.stop();
        assertEquals("Server was unable to process request.", click(form, R.id.btn_register));
        server = AppDriver.server("2.0#@#A new In Touch is ready");
        assertEquals("Successfully Registered. Your Registration Id is 1", click(form, R.id.btn_register));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertEquals(MainMenu.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Yor are already registered, please contact your dealer.", click(form, R.id.btn_register));

        // Starts a request and finishes the form before the answer arrives; no alert may then be
        // shown.
        form.findViewById(R.id.btn_register).performClick();
        form.finish();
        AppDriver.settle();
        assertNull("no answer on a closed form", AppDriver.dialogText());
    }

    @Test
    public void transferChecksTheNumbersThenSendsTheRequest() throws Exception {
        Activity form = AppDriver.tap(AppDriver.next(AppDriver.start()), "Existing User");
        AppDriver.type(form, R.id.name_etxt, "Asha Patel");
        AppDriver.type(form, R.id.city_etxt, "Surat");
        AppDriver.type(form, R.id.mobile_etxt, "98250");
        // Five and eleven digits are both rejected; only ten digits pass.
        assertEquals("Please Enter Your Valid Mobile Number.", click(form, R.id.btn_register));
        AppDriver.type(form, R.id.mobile_etxt, "98250222221");
        assertEquals("Please Enter Your Valid Mobile Number.", click(form, R.id.btn_register));
        AppDriver.type(form, R.id.mobile_etxt, "9825022222");
        AppDriver.type(form, R.id.old_mobile_etxt, "9825033333");
        AppDriver.type(form, R.id.regMobile_etxt, "9825011111");
        String answer = click(form, R.id.btn_register);
        assertTrue(answer, answer.startsWith("Transfer Request Done Successfully and Your Transfer Reqauest ID is 1."));
        // A progress dialog was shown while the request ran. Accepting the final alert closes the
        // form.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof ProgressDialog));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertTrue(form.isFinishing());

        // Without a device id, the transfer form still opens.
        shadowOf((TelephonyManager) form.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(null);
        assertTrue(AppDriver.open(Mobile_Transfer.class) instanceof Mobile_Transfer);
    }

    @Test
    public void occasionSyncSavesThePicturesThatTheListShows() throws Exception {
        // The first sync runs against a folder that holds only images.txt, so the list is served
        // but the pictures are not.
        server.stop();
        File listOnly = Files.createTempDirectory("occassions").toFile();
        Files.copy(new File("stubs/occasions/images.txt").toPath(), new File(listOnly, "images.txt").toPath());
        server = new ServerStandIn(listOnly, "1.0");
        server.start();
        new SyncImages().downloadOccassions();
        AppDriver.settle();
        server.stop();
        server = AppDriver.server("1.0");

        // A second sync against the full stubs folder must still fetch the listed pictures.
        new SyncImages().downloadOccassions();
        AppDriver.settle();
        assertTrue(new File(occassions(), "images.txt").exists());
        assertTrue(new File(occassions(), "holi.png").length() > 0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OccasionsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", "Ravi");
        Activity occasions = AppDriver.open(intent.putExtra("bundle", bundle));
        // The grid labels come from the synced list, and a tapped card receives the picture's path
        // under "bitmap".
        assertEquals(Arrays.asList("Happy Diwali", "Happy Holi"), AppDriver.labels(occasions));
        Activity card = AppDriver.tap(occasions, "Happy Holi");
        assertEquals(new File(occassions(), "holi.png").getPath(), AppDriver.extras(card).getString("bitmap"));
    }

    @Test
    public void updateScreenRunsTheOccasionSync() throws Exception {
        Activity menu = AppDriver.open(MainMenu.class);
        // Removes a synced picture and the list, so only a new sync from the update screen can
        // bring them back.
        new File(occassions(), "diwali.png").delete();
        new File(occassions(), "images.txt").delete();
        menu.findViewById(R.id.btnUpdate).performClick();
        AppDriver.next(menu).findViewById(R.id.btnOccassions).performClick();
        AppDriver.settle();
        assertTrue(new File(occassions(), "diwali.png").length() > 0);
    }

    @Test
    public void newerVersionPostsANotificationThatOffersTheUpdate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Runs the alarm's receiver directly. Because the server reports 2.0, exactly one
        // notification is posted.
        new Alarm().onReceive(context, new Intent(context, Alarm.class));
        AppDriver.settle();
        List<Notification> notifications =
                shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, notifications.size());

        // Opens the screen that the notification's PendingIntent would start. It shows the
        // server's message and an update button that opens the app's store page, while the Ok
        // button stays hidden.
        Activity notice = AppDriver.open(shadowOf(notifications.get(0).contentIntent).getSavedIntent());
        assertEquals("A new In Touch is ready", AppDriver.text(notice, R.id.tvMessage));
        Button update = (Button) notice.findViewById(R.id.btnUpdate);
        assertEquals(View.VISIBLE, update.getVisibility());
        update.performClick();
        assertEquals("market://details?id=com.ac.intouch", shadowOf(notice).getNextStartedActivity().getDataString());
        assertFalse(notice.findViewById(R.id.btnOk).isShown());
    }
}
