/*
 * Replaces the parent's list with one built from the import folder on external storage. Each file
 * adds its name as a label, its path and a decoded picture, all at the same index.
 */
package com.ac.intouch;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The occasion grid for the pictures put in the import folder on external storage: a tap opens
 * ImageActivity with the picture and the name.
 */
public class TemplateActivity extends OccasionsActivity {

	@Override
	public void prepareList() {
		listMenu = new ArrayList<String>();
		listImage = new ArrayList<Drawable>();
		imageLocation = new ArrayList<String>();

		File[] files = new File(Environment.getExternalStorageDirectory(), CompanyInfo.import_folder).listFiles();
		// listFiles gives null when the folder is missing or unreadable. The three lists then stay
		// empty and the grid shows no cells.
		if (files == null) {
			return;
		}
		Arrays.sort(files);
		for (File file : files) {
			listMenu.add(file.getName());
			imageLocation.add(file.getAbsolutePath());
			listImage.add(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(file.getAbsolutePath())));
		}
	}
}
