/*
 * Tests calls that need no screen: the licence file round trip and trial window, CustomMath.round,
 * and lookups in the bundled database.
 */
package com.ac.intouch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.License;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

    @Test
    public void licenceFileKeepsUserCodeAndDateUntilDeleted() {
        License license = new License();
        license.setUserCode("{]~".getBytes());
        license.setDate("1700000000000".getBytes());
        // After save, a new License reads back the same bytes. After deleteLicense, getLicense
        // gives null.
        license.save();

        License read = new License().getLicense();
        assertArrayEquals("{]~".getBytes(), read.getUserCode());
        assertArrayEquals("1700000000000".getBytes(), read.getDate());
        // The licence read back also carries the value from CompanyInfo, which this test never
        // set.
        assertEquals(CompanyInfo.value_of_type_android_activity_proguard, read.getValue_of_type_android_activity_proguard());
        new License().deleteLicense();
        assertNull(new License().getLicense());
    }

    @Test
    public void trialLastsThreeDays() {
        License trial = new License();
        long day = 24L * 60 * 60 * 1000;
        // A date two days back counts as in trial and one four days back does not, so the limit
        // lies between them. With the trial flag off, even the current time does not count.
        trial.setDate(String.valueOf(System.currentTimeMillis() - 2 * day).getBytes());
        assertTrue(trial.isTrialActive());
        trial.setDate(String.valueOf(System.currentTimeMillis() - 4 * day).getBytes());
        assertFalse(trial.isTrialActive());
        trial.setTrial(false);
        trial.setDate(String.valueOf(System.currentTimeMillis()).getBytes());
        assertFalse(trial.isTrialActive());
    }

    @Test
    public void roundKeepsTheGivenDecimals() {
        // Rounds half up at the given number of decimals: 2.346 gives 2.35, 2.344 gives 2.34 and
        // 0.046 gives 0.05. The zero delta demands exact doubles.
        assertEquals(2.35, CustomMath.round(2.346, 2), 0);
        assertEquals(2.34, CustomMath.round(2.344, 2), 0);
        assertEquals(0.05, CustomMath.round(0.046, 2), 0);
    }

    @Test
    public void bundledDatabaseHoldsTheServiceAddresses() throws Exception {
        // device clears DBAdapter's cached adapter, so getAdapter here starts fresh with this
        // test's data directory.
        AppDriver.device(false);
        DBAdapter db = DBAdapter.getAdapter(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getApplicationInfo().dataDir + "/databases/");
        assertEquals("http://127.100.100.1:8125/misproductservices.asmx", db.getE(null, null, "premium", 1, 31));
        assertEquals("http://127.100.100.1/intouchservices.asmx", db.getE(null, null, "premium", 10, 36));
    }
}
