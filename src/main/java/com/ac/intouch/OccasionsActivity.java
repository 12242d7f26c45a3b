/*
 * Shows a grid of occasion images listed by SyncImages, each decoded from a file in the
 * "occassions" folder under the image directory. Tapping a cell opens ImageActivity with that
 * file's path, the name passed in the intent and a fixed drawable ID. prepareList fills three
 * lists in the same order, so a grid position indexes all three. The name comes from the "bundle"
 * extra of the starting intent.
 */
package com.ac.intouch;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import util.ImageManager;
import util.SyncImages;

public class OccasionsActivity extends Activity {

	private GridviewAdapterDynamic mAdapter;
	private GridView gridView;
	protected ArrayList<String> listMenu, imageLocation;
	protected ArrayList<Drawable> listImage;
	private ArrayList<Integer> listIcon;
	private String app_status, name;
	String folder ="occassions";
	
	private SharedPreferences appSharedPrefs;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plan_group);
		name=getIntent().getBundleExtra("bundle").getString("name");

		// The lists must exist before the adapter is built, since they are passed to it.
		prepareList();
		mAdapter = new GridviewAdapterDynamic(this, listMenu, listImage);
		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);

		gridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				try{
				Intent in = new Intent(getBaseContext(), ImageActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("image", R.drawable.plan189);
				bundle.putString("name", name);
				// imageLocation is filled in the same order as the grid's lists, so the tapped
				// position selects that cell's file path.
				bundle.putString("bitmap", imageLocation.get(position));
				in.putExtra("bundle", bundle);
				startActivity(in);
			}
			catch(Exception e){
				Log.d("occassions", e.getMessage());
			}
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	public void prepareList() {

		SyncImages syncImages = new SyncImages();
		String file = syncImages.getImageDirectory();
		// Files are expected at the image directory plus "/occassions/" followed by the name from
		// each ImageManager.
		String saveLocation = file + "/" + folder + "/";
		listMenu = new ArrayList<String>();
		listImage = new ArrayList<Drawable>();
		imageLocation = new ArrayList<String>();
		
		List<ImageManager> imageManagers = syncImages.getOccassionImages();

		for(int i=0; i<imageManagers.size();i++){
			
			listMenu.add(imageManagers.get(i).getName());
			// decodeFile returns null when the file is missing or can't be decoded; the drawable
			// is still built and added, keeping the lists aligned.
			Bitmap bitmapImage = BitmapFactory.decodeFile(saveLocation + imageManagers.get(i).getImage());     
			Drawable bgrImage = new BitmapDrawable(getApplicationContext().getResources(), bitmapImage);
			// The full path is stored so ImageActivity gets the file location rather than the
			// decoded bitmap.
			imageLocation.add(saveLocation + imageManagers.get(i).getImage());
			listImage.add(bgrImage);
		}
	}
}
