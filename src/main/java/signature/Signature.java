/*
 * Holds one contact profile, made of name, mobile, email and address strings plus a picture, and
 * keeps it in two files under the external storage directory. writeSignature serializes the four
 * strings, in a fixed order, into one file and writes the picture as a PNG into a second file.
 * readSignature reads the strings back in that same order and decodes the picture if its file
 * exists. Both methods log failures instead of throwing them.
 */
package signature;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;

public class Signature {
    private String filePath = "Android/data/data/LIVE TIME/InTouch.itch";
	private String userPicPath = "Android/data/data/LIVE TIME/InTouchUser.PNG";
	private String name;
    private String mobile;
    private String email;
	private String address;
	private Bitmap userPic;

	/**
	 * When the data file is missing, every field stays unchanged. If a read fails partway, the
	 * fields read before the failure keep their new values and the rest keep their old ones.
	 */
	public void readSignature(){
		FileInputStream fin = null;
		ObjectInputStream ois = null;

		try {
			File sdCard = Environment.getExternalStorageDirectory();
			File file = new File(sdCard, filePath);
			File dir = new File(sdCard, "Android/data/data/LIVE TIME");
			if(!dir.exists())
				dir.mkdirs();

			if (file.exists()) {

				fin = new FileInputStream(file);
				// The override rejects any class descriptor other than String with
				// InvalidClassException. A file holding another object type therefore ends in the
				// catch block below.
				ois = new ObjectInputStream(fin) {
					@Override
					protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
						if (!String.class.getName().equals(desc.getName())) {
							throw new InvalidClassException(desc.getName(), "Unexpected class in signature file");
						}
						return super.resolveClass(desc);
					}
				};


				// The read order must match the write order in writeSignature. A field written as
				// null reads back as null, and the cast accepts it.
				name = (String) ois.readObject();
				mobile = (String) ois.readObject();
				email = (String) ois.readObject();
				address = (String) ois.readObject();

				File userPicFile = new File(sdCard, userPicPath);

				// If the picture file is missing, userPic keeps the value it held before this
				// call.
				if(userPicFile.exists()){
					userPic = BitmapFactory.decodeFile(userPicFile.getAbsolutePath());

				}
			}
		} catch (Exception ex) {
			Log.e("Exception", "" + ex.getMessage());
		}finally{
			if (fin != null) {
				try {
					if (ois != null)
						ois.close();
					fin.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	public void writeSignature(){
		FileOutputStream fout = null;
		ObjectOutputStream oos = null;

		try {

			File sdCard = Environment.getExternalStorageDirectory();
			File file = new File(sdCard, filePath);

			File dir = new File(sdCard, "Android/data/data/LIVE TIME");
			if(!dir.exists())
				dir.mkdirs();

			// createNewFile returns false when the file already exists. The FileOutputStream then
			// truncates the file, so each call replaces the previous profile.
			file.createNewFile();
			fout = new FileOutputStream(file);
			oos = new ObjectOutputStream(fout);

			oos.writeObject(name);
			oos.writeObject(mobile);
			oos.writeObject(email);
			oos.writeObject(address);

			File userPicFile = new File(sdCard, userPicPath);
			userPicFile.createNewFile();
			FileOutputStream userPicOut = new FileOutputStream(userPicFile);

			// If userPic is null, compress throws and the catch block logs the exception. The
			// strings written before that point are still flushed when oos is closed in the
			// finally block.
			userPic.compress(Bitmap.CompressFormat.PNG, 100, userPicOut);
			userPicOut.close();

		} catch (Exception ex) {
			Log.e("Exception", "" + ex.getMessage());
		}finally{
			// Closing oos flushes the serialized strings and also closes fout.
			if (oos != null) {
				try {
					oos.close();
					fout.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Bitmap getUserPic() {
		return userPic;
	}

	public void setUserPic(Bitmap userPic) {
		this.userPic = userPic;
	}

}
