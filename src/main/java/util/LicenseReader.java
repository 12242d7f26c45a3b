/*
 * Rebuilds a License from the file written by LicenseWriter, reading entries in the writer's
 * order. It keeps only the user code, the string value, date, developer, city, registration code
 * and mobile. For a new reader, a missing file returns null, and any exception also returns null,
 * so callers must handle null.
 */
package util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

public class LicenseReader {
    /**
     * Stays null until a read gets past the file checks, so the early returns give null.
     */
    private License license;
    
    public License readLicense() {
        FileInputStream fis = null;
         ObjectInputStream ois = null;
        
        try {
            final File sdcard = Environment.getExternalStorageDirectory();
            final File file = new File(sdcard, "Android/data/data/InTouch.itc");
            final File folder=new File(sdcard, "Android/data/data");
            // Creates the directory even when only reading, so a later write has somewhere to go.
            if(!folder.exists()){
                folder.mkdirs();
            }
            if(!file.exists()){
                return license;
            }
            
            final File sdcard214 = Environment.getExternalStorageDirectory();
            final File file214 = new File(sdcard214, "Android/data/data/InTouch.itc");
            final File folder214 = new File(sdcard214, "Android/data/data");
            if (!folder214.exists()) {
                folder214.mkdirs();
            }
            if (!file214.exists()) {
                return license;
            }
            fis = new FileInputStream(file214);
            ois = new ObjectInputStream(fis);
           
                // Each readObject consumes one writer entry in sequence. The unassigned reads skip
                // the writer's doubles and its two plain strings, so any change to LicenseWriter's
                // write order needs the same change here. Reading stops after mobile, leaving the
                // trailing entries unread.
                license = new License();
                ois.readObject();
                ois.readObject();
                license.setUserCode((byte[]) ois.readObject());
                ois.readObject();
                ois.readObject();
                // The cast expects the sixth writer entry to be a String; a ClassCastException
                // lands in the catch and returns null.
                license.setValue_of_type_android_activity_proguard((String) ois.readObject());
                license.setDate((byte[]) ois.readObject());
                ois.readObject();
                license.setDeveloper((byte[]) ois.readObject());
                license.setCity((byte[]) ois.readObject());
                ois.readObject();
                license.setRegistrationCode((byte[]) ois.readObject());
                license.setMobile((byte[]) ois.readObject());

        } catch (final Exception e) {
            Log.e("Exception", e.getMessage());
            return null;
        }
        finally{
            if(ois!=null){
                try {
                    ois.close();
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                
            }
        }
        return license;
    }
}
