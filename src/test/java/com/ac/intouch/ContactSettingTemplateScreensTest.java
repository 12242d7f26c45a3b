/*
 * Tests the contact, setting, template image and template text screens, each on a fresh offline
 * device from setUp. Screens are reached by grid labels, as a user would reach them, and each test
 * checks what the next screen shows or receives.
 */
package com.ac.intouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ContactSettingTemplateScreensTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.device(false);
    }

    /**
     * The template screens take the recipient's name from the Greetings form, so the name is typed
     * before any cell is tapped.
     */
    private static Activity greetingsFor(String name) throws Exception {
        Activity greetings = AppDriver.open(Greetings.class);
        AppDriver.type(greetings, R.id.etDear, name);
        return greetings;
    }

    @Test
    public void contactUsShowsTheCompanysContacts() throws Exception {
        Activity contact = AppDriver.tap(AppDriver.open(MainMenu.class), "Contact Us");
        assertTrue(AppDriver.text(contact, R.id.tvContact).contains(CompanyInfo.mail_id));
    }

    @Test
    public void settingOpensForLicensedUsersOnly() throws Exception {
        Activity menu = AppDriver.open(MainMenu.class);
        // Without the licence preference the tap starts no activity and only shows a toast. After
        // licensed(), the same menu opens SignatureActivity.
        assertNull(AppDriver.tap(menu, "Setting"));
        assertEquals("Only Licensed Users Are Allowed To Edit Setting.", ShadowToast.getTextOfLatestToast());
        AppDriver.licensed();
        assertTrue(AppDriver.tap(menu, "Setting") instanceof SignatureActivity);
    }

    @Test
    public void savedSignatureShowsOnThePlanSheet() throws Exception {
        Activity setting = AppDriver.open(SignatureActivity.class);
        AppDriver.type(setting, R.id.etName, "Asha Patel");
        AppDriver.type(setting, R.id.etMobile, "9825022222");
        // Save finishes the screen. Both the plan sheet opened afterwards and a new
        // SignatureActivity show the saved name, so the data outlives the activity that saved it.
        setting.findViewById(R.id.btnSave).performClick();
        assertTrue(setting.isFinishing());

        // The label must match the plan list exactly, including the space and newline before the
        // bracket.
        Activity sheet = AppDriver.tap(AppDriver.open(PlanInfo.class), "814 \n(New Endowment Plan)");
        assertEquals("Asha Patel", AppDriver.text(sheet, R.id.tvName));
        assertEquals("Mobile: 9825022222", AppDriver.text(sheet, R.id.tvMobile));
        assertEquals("Asha Patel", AppDriver.text(AppDriver.open(SignatureActivity.class), R.id.etName));
    }

    @Test
    public void templateImageListsTheImportFolder() throws Exception {
        // Writes a real 4 by 4 PNG so TemplateActivity's decodeFile has something to decode.
        File folder = new File(Environment.getExternalStorageDirectory(), CompanyInfo.import_folder);
        folder.mkdirs();
        File picture = new File(folder, "wedding.png");
        FileOutputStream out = new FileOutputStream(picture);
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        Activity templates = AppDriver.tap(greetingsFor("Ravi"), "Template Image");
        assertEquals(Arrays.asList("wedding.png"), AppDriver.labels(templates));
        Activity card = AppDriver.tap(templates, "wedding.png");
        // The card receives under "bitmap" the same absolute path that TemplateActivity records
        // for the file.
        assertEquals(picture.getAbsolutePath(), AppDriver.extras(card).getString("bitmap"));
        assertEquals("Ravi", AppDriver.text(card, R.id.tvName22));
    }

    @Test
    public void templateTextSharesTheGreeting() throws Exception {
        Activity template = AppDriver.tap(greetingsFor("Ravi"), "Template Text");
        template.findViewById(R.id.btnShare).performClick();
        // The chooser wraps the share intent in EXTRA_INTENT. Its text is the unedited salutation
        // for the typed name.
        Intent chooser = shadowOf(template).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Dear Ravi,", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
