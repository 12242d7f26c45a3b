/*
 * Tests the grid menus on a fresh offline device: main menu, plan info, English and Gujarati
 * concepts, greetings and the registration menu. Most tests tap a label and check the started
 * screen's class, its background resource or the extras it was given. Licensing is switched on
 * partway through a test with AppDriver.licensed, to show that the same taps then open.
 */
package com.ac.intouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import pelretec.AnandHeAnand;
import pelretec.JeevanKuber;

@RunWith(RobolectricTestRunner.class)
public class GridScreensTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.device(false);
    }

    /**
     * Robolectric records the resource id a drawable was created from. This reads it from the
     * layoutImage background, so a test can tell which sheet picture was loaded.
     */
    static int background(Activity activity) {
        return shadowOf(activity.findViewById(R.id.layoutImage).getBackground()).getCreatedFromResId();
    }

    @Test
    public void mainMenuOpensItsScreensAndSchedulesTheUpdateCheck() throws Exception {
        Activity menu = AppDriver.open(MainMenu.class);
        assertEquals(Arrays.asList("Plan Info", "Concept", "Gujrati Concept", "Greeting", "Setting", "Contact Us", "Exit"),
                AppDriver.labels(menu));
        assertTrue(AppDriver.tap(menu, "Gujrati Concept") instanceof GJ_ConceptActivity);
        assertTrue(AppDriver.tap(menu, "Greeting") instanceof Greetings);
        AlarmManager alarms = (AlarmManager) menu.getSystemService(Context.ALARM_SERVICE);
        // 21600000 ms is 6 × 60 × 60 × 1000, a six-hour repeat interval for the alarm the main
        // menu sets.
        assertEquals(21600000, shadowOf(alarms).getNextScheduledAlarm().getIntervalMs());
        // Exit starts nothing and finishes the menu.
        assertNull(AppDriver.tap(menu, "Exit"));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void planSheetShowsThePlanAndSharesIt() throws Exception {
        Activity plans = AppDriver.open(PlanInfo.class);
        assertEquals(13, AppDriver.labels(plans).size());
        Activity sheet = AppDriver.tap(plans, "815 \n(New Jeevan Anand)");
        assertTrue(sheet instanceof ImageActivity);
        assertEquals(R.drawable.plan815, background(sheet));

        sheet.findViewById(R.id.action_share).performClick();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "temporary_file.png").length() > 0);
        Intent chooser = shadowOf(sheet).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void conceptsBeyondTheFreeOnesNeedTheLicence() throws Exception {
        Activity concepts = AppDriver.open(ConceptActivity.class);
        assertEquals(21, AppDriver.labels(concepts).size());
        Activity free = AppDriver.tap(concepts, "Anand He Anand");
        assertEquals(R.drawable.anand_he_anand, background(free));
        assertTrue(AppDriver.extras(free).getSerializable("agentCopy") instanceof AnandHeAnand);

        // An unlicensed tap on a paid concept starts nothing and shows a toast. The agent copy
        // menu item on a free concept behaves the same way.
        assertNull(AppDriver.tap(concepts, "Jeevan Kuber"));
        assertEquals("Only Licensed Users Are Allowed To Open This Concept.", ShadowToast.getTextOfLatestToast());
        shadowOf(free).clickMenuItem(R.id.action_agentcopy);
        assertEquals("Only Licensed Users Are Allowed To Open Agent Copy.", ShadowToast.getTextOfLatestToast());

        AppDriver.licensed();
        Activity nidhi = AppDriver.tap(concepts, "Bhavishya Nidhi");
        shadowOf(nidhi).clickMenuItem(R.id.action_agentcopy);
        // The agent copy screen is reached through next, because the menu item only starts it.
        assertFalse(AppDriver.text(AppDriver.next(nidhi), R.id.tvsummary).contains("189"));
        Activity sheet = AppDriver.tap(concepts, "Jeevan Kuber");
        assertTrue(AppDriver.extras(sheet).getSerializable("agentCopy") instanceof JeevanKuber);
        shadowOf(sheet).clickMenuItem(R.id.action_agentcopy);
        Activity agentCopy = AppDriver.next(sheet);
        // Moves the main looper's clock on one second so delayed posts run before the title and
        // table are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(new JeevanKuber().getMixingName(), AppDriver.text(agentCopy, R.id.tvTopText));
        // The table has one row per plan in the JeevanKuber mix.
        assertEquals(new JeevanKuber().getPlans().length, ((TableLayout) agentCopy.findViewById(R.id.table)).getChildCount());
    }

    @Test
    public void gujaratiConceptOpensItsSheet() throws Exception {
        Activity sheet = AppDriver.tap(AppDriver.open(GJ_ConceptActivity.class), "Jackpot");
        assertTrue(sheet instanceof ImageActivity_GJ);
        assertEquals(R.drawable.gj_jekpot, background(sheet));
    }

    @Test
    public void greetingCardsCarryTheRecipientsName() throws Exception {
        Activity greetings = AppDriver.open(Greetings.class);
        assertEquals(Arrays.asList("Birthday", "Anniversary", "Occasion", "Template Image", "Template Text", "Back"),
                AppDriver.labels(greetings));
        AppDriver.type(greetings, R.id.etDear, "Ravi");

        Activity birthdays = AppDriver.tap(greetings, "Birthday");
        // Label numbers and drawable names differ: the fourth birthday label shows the birthday6
        // picture.
        Activity card = AppDriver.tap(birthdays, "Happy Birthday 4");
        assertEquals(R.drawable.birthday6, background(card));
        TextView name = (TextView) card.findViewById(R.id.tvName22);
        // The name field is visible and holds the name typed into the Greetings form, which the
        // card received through its intent.
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("Ravi", name.getText().toString());

        Activity anniversaries = AppDriver.tap(greetings, "Anniversary");
        assertEquals("Ravi", AppDriver.extras(AppDriver.tap(anniversaries, "Anniversary 2")).getString("name"));
        // Back finishes the Greetings screen instead of starting another, so tap's result is not
        // used.
        AppDriver.tap(greetings, "Back");
        assertTrue(greetings.isFinishing());
    }

    @Test
    public void registrationMenuOpensItsFormsAndAsksBeforeExit() throws Exception {
        Activity menu = AppDriver.open(Register_list.class);
        assertEquals(Arrays.asList("New User", "Existing User", "Contact Us", "Exit"), AppDriver.labels(menu));
        assertTrue(AppDriver.tap(menu, "New User") instanceof RegistActivity);
        assertTrue(AppDriver.tap(menu, "Existing User") instanceof Mobile_Transfer);
        menu.onBackPressed();
        // Back on the registration menu asks for confirmation in a dialog instead of closing at
        // once.
        assertEquals("Are you sure you want to exit?", AppDriver.dialogText());
    }
}
