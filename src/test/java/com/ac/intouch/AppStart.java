/*
 * Walks the app from its launcher activity, printing each screen's class, title, open dialog text
 * and grid labels. It follows the activity each screen started until one starts none. The server
 * is stopped in finally even if opening a screen throws.
 */
package com.ac.intouch;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ServerStandIn;

/**
 * The app's start on this machine (not a test; the ordinary test run leaves it out): the server
 * stand-in on loopback, then the launcher activity on a device with an IMEI and a network,
 * following every screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Same latestVersion form as in ServerCallsTest: the version, then #@#, then the message.
        ServerStandIn server = AppDriver.server("1.0#@#In Touch is up to date");
        try {
            AppDriver.device(true);
            for (Activity screen = AppDriver.start(); screen != null; screen = AppDriver.next(screen)) {
                System.out.println("Screen: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
                if (AppDriver.dialogText() != null) {
                    System.out.println("  Dialog: " + AppDriver.dialogText());
                }
                if (!AppDriver.labels(screen).isEmpty()) {
                    System.out.println("  Grid: " + AppDriver.labels(screen));
                }
            }
        } finally {
            server.stop();
        }
    }
}
