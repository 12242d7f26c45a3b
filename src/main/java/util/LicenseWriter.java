/*
 * Writes selected License fields to the license file on external storage as a fixed sequence of
 * separate serialized objects. It returns "TRUE" on success or the exception message on failure.
 * The order of the writeObject calls is the file format, and LicenseReader replays it position by
 * position.
 */
package util;

import android.os.Environment;
import android.util.Log;

import com.ac.intouch.SplashActivity_Tracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

public class LicenseWriter {
    /**
     * Supplies the byte arrays that get written; a null array is written as a null entry.
     */
    private License license;
    
    public LicenseWriter(final License license) {
        this.license = license;
    }
    
    public String writeLicense() {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            final File sdcard = Environment.getExternalStorageDirectory();
            final File file = new File(sdcard, "Android/data/data/InTouch.itc");
            final File folder = new File(sdcard, "Android/data/data");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // createNewFile returns false for an existing file, and that result is ignored;
            // FileOutputStream then truncates the file, so each save replaces the whole content.
            file.createNewFile();
            file.setReadOnly();
            fos = new FileOutputStream(file);
            oos = new ObjectOutputStream(fos);
            // Entries one and two are fixed doubles that the reader reads and throws away.
            oos.writeObject((double) 6744.89);// VALUE A
            oos.writeObject((double) 8907.89);// VALUE B
            oos.writeObject(this.license.getUserCode());// UserCode
            oos.writeObject("");
            oos.writeObject("#############################");
            // Taken from SplashActivity_Tracker, not from this.license, so the value held by the
            // License is not what gets saved; the reader casts this entry to String.
            oos.writeObject(SplashActivity_Tracker.value_of_type_android_activity_proguard);
            oos.writeObject(this.license.getDate());// Date
            oos.writeObject((double) 6744.89);// VALUE C
            oos.writeObject(this.license.getDeveloper());// Developer
            oos.writeObject(this.license.getCity());// City
            oos.writeObject((double) 8907.89);// VALUE D
            oos.writeObject(this.license.getRegistrationCode());// Registration code
            oos.writeObject(this.license.getMobile());// Mobile
            // These four trailing doubles are never read, because LicenseReader stops after the
            // mobile entry.
            oos.writeObject((double) 6745435.89);// VALUE E
            oos.writeObject((double) 6745435.89);// VALUE F
            oos.writeObject((double) 6745435.89);// VALUE K
            oos.writeObject((double) 6745435.89);// VALUE L
            // The finally block still runs after this return, so the streams are closed on success
            // too.
            return "TRUE";
        }
        catch (final Exception e) {
           Log.e("Exception",e.getMessage());
           // Returns the exception's message, which can be null.
           return e.getMessage();
        }
        finally{
            if(oos!=null){
                try {
                    oos.close();
                    fos.close();
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
