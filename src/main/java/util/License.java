/*
 * Holds one license's registration fields as byte arrays, plus a trial flag and one string value,
 * and persists them through LicenseWriter and LicenseReader, which share one file under external
 * storage that deleteLicense removes. save writes selected fields of this object. getLicense
 * ignores this object and returns whatever the reader rebuilds from the file, or null.
 * isTrialActive checks the stored date against the clock.
 */
package util;

import android.os.Environment;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class License implements Serializable {
    /**
     * Only matters if License objects are serialized whole; the license file holds separate field
     * entries, not a License.
     */
    private static final long serialVersionUID = 8355092406350261052L;
    private byte[] city;
    private byte[] date;
    private byte[] userCode;
    private byte[] registrationCode;
    private byte[] name;
    private byte[] mobile;
    private byte[] regMobile;
    private byte[] couponCode;
    private byte[] developer;
    /**
     * Defaults to true, and the reader builds a fresh License without calling setTrial, so every
     * License from getLicense reports a trial.
     */
    private boolean isTrial=true;
    private String value_of_type_android_activity_proguard;
    /**
     * Targets the same file the reader and writer use; does nothing when it is absent, and the
     * result of delete is ignored.
     */
    public void deleteLicense() {
        final File sdcard = Environment.getExternalStorageDirectory();
        final File file = new File(sdcard, "Android/data/data/InTouch.itc");
        if (file.exists()) {
            file.delete();
        }
    }

    public byte[] getCity() {
        return city;
    }

    public void setCity(final byte[] city) {
        this.city = city;
    }

    public byte[] getDate() {
        return date;
    }

    public void setDate(final byte[] date) {
        this.date = date;
    }

    public byte[] getUserCode() {
        return userCode;
    }

    public void setUserCode(final byte[] userCode) {
        this.userCode = userCode;
    }

    public byte[] getRegistrationCode() {
        return registrationCode;
    }

    public void setRegistrationCode(final byte[] registrationCode) {
        this.registrationCode = registrationCode;
    }

    public byte[] getName() {
        return name;
    }

    public void setName(final byte[] name) {
        this.name = name;
    }

    public byte[] getMobile() {
        return mobile;
    }

    public void setMobile(final byte[] mobile) {
        this.mobile = mobile;
    }

    public byte[] getRegMobile() {
        return regMobile;
    }

    public void setRegMobile(final byte[] regMobile) {
        this.regMobile = regMobile;
    }

    public byte[] getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(final byte[] couponCode) {
        this.couponCode = couponCode;
    }

    public byte[] getDeveloper() {
        return developer;
    }

    public void setDeveloper(final byte[] developer) {
        this.developer = developer;
    }

    /**
     * The writer's returned status string is dropped here, so the caller cannot tell whether the
     * write failed.
     */
    public void save() {
        final LicenseWriter lw = new LicenseWriter(this);
        lw.writeLicense();
    }

    /**
     * Reads nothing from this instance; a missing or unreadable file gives null, so callers must
     * check the result.
     */
    public License getLicense() {
        final LicenseReader lr = new LicenseReader();
        return lr.readLicense();
    }

    public boolean isTrial() {
        return isTrial;
    }
    /**
     * Returns false when isTrial is false; otherwise decodes the date bytes as UTF-8 and parses
     * them as epoch milliseconds. For a stored "1000", the cutoff is 1000 plus three days,
     * 259201000, and the result is true while the current time is at or before that cutoff.
     */
    public boolean isTrialActive(){
        boolean status=false;
        if(isTrial) {
            Calendar cal1= GregorianCalendar.getInstance();
            // The current time is captured first because cal1 is then reused to hold the stored
            // date.
            long timeCal1=cal1.getTimeInMillis();
            try {
                String dt = new String(getDate(), "UTF-8");
                long date = Long.parseLong(dt);
                cal1.setTimeInMillis(date);
                // trial lasts three days from the stored date
                cal1.add(Calendar.DAY_OF_MONTH, 3);
                if (cal1.getTimeInMillis() < timeCal1) {
                status=false;
            }else
            {
                status=true;
            }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            }
        return status;
    }
    public void setTrial(boolean isTrial)
    {
        this.isTrial=isTrial;
    }

    public String getValue_of_type_android_activity_proguard() {
        return value_of_type_android_activity_proguard;
    }

    public void setValue_of_type_android_activity_proguard(String value_of_type_android_activity_proguard) {
        this.value_of_type_android_activity_proguard = value_of_type_android_activity_proguard;
    }
}
