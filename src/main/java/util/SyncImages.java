/*
 * Keeps a local copy of occasion images under an InTouch folder on external storage. It mirrors a
 * remote folder at CompanyInfo.occassionFolderURL, which lists its files in a tab-separated
 * images.txt. downloadOccassions fetches the remote list and drops images already listed locally
 * and present on disk. It then starts one background download per remaining image and overwrites
 * the local images.txt with the remote copy. getOccassionImages reads that local list back into
 * ImageManager objects, and downloadOccassionsNew runs the sync off the UI thread behind a
 * progress dialog.
 */
package util;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;

import com.ac.intouch.CompanyInfo;
import com.ac.intouch.MainMenu;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SyncImages {
    
    /**
     * Field initializers run before the constructor body, so file is already set when the
     * constructor creates the directory.
     */
    private File sdcard = Environment.getExternalStorageDirectory();
    private File file = new File(sdcard, "Android/data/data/InTouch");
    /**
     * Read once per instance at construction, so later changes to CompanyInfo.occassionFolderURL
     * do not affect an existing SyncImages.
     */
    private String downloadURL = CompanyInfo.occassionFolderURL;
    /**
     * Shared between onPreExecute, which creates and shows the dialog, and onPostExecute, which
     * dismisses it.
     */
    private ProgressDialog pd;
    
    public SyncImages() {
        if (!file.exists()) {
            file.mkdirs();
        }
    }
    
    public void downloadAllImages() {
        
    }

    public String getImageDirectory() {
        return file.toString();
    }

    /**
     * Returns an empty list when the folder or images.txt is missing. Each line splits on tabs
     * into image file name and display name, so "cake.png\tBirthday" gives image "cake.png" and
     * name "Birthday". A line without a tab throws, which is caught, leaving only the rows read
     * before it. Listed files are not checked for presence on disk.
     */
    public List<ImageManager> getOccassionImages() {
        final List<ImageManager> imageManagers= new ArrayList<>();
        final String folder = "occassions";
        final String saveLocation = file + "/" + folder + "/";
        final File occassionsFolder = new File(file + "/" + folder);
        if (occassionsFolder.exists()) {
            final File listFile = new File(saveLocation + "images.txt");
            if (listFile.exists()) {
                try {
                    final BufferedReader br = new BufferedReader(new FileReader(saveLocation + "images.txt"));
                    String str = null;
                    while ((str = br.readLine()) != null) {
                        String[] rowData = str.split("\t");
                        ImageManager imageManager=new ImageManager();
                        imageManager.setImage(rowData[0]);
                        imageManager.setName(rowData[1]);
                        imageManagers.add(imageManager);
                    }
                    br.close();

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }else{
                return imageManagers;
            }
        }else{
            return imageManagers;
        }
        return imageManagers;
    }
    public void downloadBirthday(){
        String imageURL = "";
        String saveLocation = "";
        try {
            saveImage(imageURL, saveLocation);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }
    public void downloadAnniversery(){
        String imageURL = "";
        String saveLocation = "";
        try {
            saveImage(imageURL, saveLocation);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }
    public void downloadOccassionsNew(){
        final AsyncTask<Object, Void, Object> asyncTask = new AsyncTask<Object, Void, Object>()

        {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog is attached to MainMenu.activity, so that activity must exist when
                // the sync starts.
                pd = new ProgressDialog(MainMenu.activity);
                pd.setTitle("Synchronizing Occassions");
                pd.setMessage("Please Wait...");
                pd.setIndeterminate(true);
                pd.setCancelable(false);
                pd.show();
            }

            @Override
            protected Object doInBackground(final Object... params) {
                // Runs the whole sync, including its network reads, on the task's worker thread.
                downloadOccassions();
                return null;
            }

            @Override
            protected void onPostExecute(final Object result) {
                super.onPostExecute(result);
                // Runs once downloadOccassions returns, which can be before the per-image
                // downloads finish, since saveImage starts each one as its own task.
                pd.dismiss();
            }
        };
        asyncTask.execute();
    }
    
    /**
     * Must run off the UI thread, because it opens network streams directly; downloadOccassionsNew
     * is the wrapper that does this.
     */
    public void downloadOccassions() {
        String txtFile = downloadURL + "/images.txt";
        String imageURL = downloadURL;//Get all occassion images with the name and save it
        String folder = "occassions";// Create a folder in secard to save it
        String saveLocation = file + "/" + folder + "/";
        File occassionsFolder = new File(file + "/" + folder);
        if (!occassionsFolder.exists()) {
            occassionsFolder.mkdirs();
        }

        // Filled as parallel lists from the remote file, column 0 into images and column 1 into
        // names.
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> images = new ArrayList<>();
        ArrayList<String> localNames = new ArrayList<>();
        ArrayList<String> localImages = new ArrayList<>();
        try {
            URL url = new URL(txtFile);
            BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
            String str = null;
            // If the remote list cannot be read, images stays empty and nothing is downloaded,
            // though the list copy at the end is still attempted.
            while ((str = in.readLine()) != null) {
                String[] rowData = str.split("\t");
                images.add(rowData[0]);
                names.add(rowData[1]);
            }
            in.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        File listFile = new File(saveLocation + "images.txt");
        if (listFile.exists()) {
            try {
                BufferedReader br = new BufferedReader(new FileReader(saveLocation + "images.txt"));
                String str = null;
                while ((str = br.readLine()) != null) {
                    String[] rowData = str.split("\t");
                    // A listed picture counts as present only if its file was saved.
                    if (new File(saveLocation + rowData[0]).exists()) {
                        localImages.add(rowData[0]);
                        localNames.add(rowData[1]);
                    }
                }
                br.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
            // removeAll drops every entry equal to a local one; remote [a.png, b.png] with a.png
            // present locally leaves [b.png] to download.
            images.removeAll(localImages);
            names.removeAll(localNames);
        }
        try {
            listFile.createNewFile();
            for (int i = 0; i < images.size(); i++) {
                String destinationFile = saveLocation + images.get(i);
                // Canonical paths resolve entries such as "../x.png" to a location outside the
                // occasions folder, and those are skipped, so listed names can only write inside
                // it.
                if (!isInsideFolder(occassionsFolder, new File(destinationFile))) {
                    continue;
                }
                String imageFileURL = imageURL + "/" + images.get(i);
                // saveImage returns as soon as its task is queued, so this loop does not wait for
                // any download.
                saveImage(imageFileURL, destinationFile);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
        try {
            // Overwrites the local list with the remote one once downloads have started, not
            // finished; the next sync's presence check decides what to fetch again.
            copyInputStreamToFile(new URL(txtFile).openStream(), listFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Appending the separator keeps a sibling folder such as "occassions2" from passing as inside
     * "occassions", because "occassions2/a" does not start with "occassions/".
     */
    private static boolean isInsideFolder(File folder, File candidate) throws IOException {
        final String base = folder.getCanonicalPath() + File.separator;
        return candidate.getCanonicalPath().startsWith(base);
    }
    /**
     * Copies in 1024-byte chunks; FileOutputStream truncates the target, so the old list content
     * is replaced.
     */
    private void copyInputStreamToFile(InputStream in, File file) {
        try {
            OutputStream out = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;
            while((len=in.read(buf))>0){
                out.write(buf,0,len);
            }
            out.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns right after queuing the download task. The body streams the URL into the destination
     * in 2048-byte chunks, creating the file first.
     */
    public void saveImage(final String imageUrl, final String destinationFile) throws IOException {
       final AsyncTask<Object, Void, Object> asyncTask = new AsyncTask<Object, Void, Object>()

        {
            @Override
            protected Object doInBackground(final Object... params) {
                try {

                    final File file = new File(destinationFile);
                    file.createNewFile();

                    final URL url = new URL(imageUrl);
                    final InputStream is = url.openStream();
                    final OutputStream os = new FileOutputStream(destinationFile);

                    final byte[] b = new byte[2048];
                    int length;
                    while ((length = is.read(b)) != -1) {
                        os.write(b, 0, length);
                    }
                    is.close();
                    os.close();

                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed download leaves no file, so the next sync fetches it again.
                    new File(destinationFile).delete();
                }
                return null;
            }
        };
        asyncTask.execute();

    }
}
