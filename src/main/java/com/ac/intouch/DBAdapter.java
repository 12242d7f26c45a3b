/*
 * Gives the app one shared handle on a bundled SQLite database and runs single-value lookups
 * against it. The first call to getAdapter builds the only instance and opens it. Opening has
 * DatabaseHelper write the database file out of the app's assets to the given path, then stores
 * the opened handle in the static mDb field. Each getE overload builds a select from its arguments
 * and reads the first column of the first row. When mDb is null, no row matches or the query
 * throws, the first five overloads return null and the last returns what it has built so far.
 */
package com.ac.intouch;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBAdapter {

	private static final String DATABASE_NAME = "buddy";
	/**
	 * Set by the constructor and used as a plain prefix before DATABASE_NAME, so the path given to
	 * getAdapter needs its own trailing separator.
	 */
	private static String DB_PATH = null;
	private static final int DATABASE_VERSION = 3;

	private final Context adapterContext;
	/**
	 * Written by DatabaseHelper.openDataBase and closed by DatabaseHelper.close; every getE skips
	 * its query while this is null.
	 */
	private static SQLiteDatabase mDb;

	private DatabaseHelper mDbHelper;
	private static DBAdapter adapter;

	/**
	 * Later calls ignore ctx and path and return the instance built first, already opened.
	 */
	public static DBAdapter getAdapter(Context ctx, String path) {
		if (adapter == null) {
			adapter = new DBAdapter(ctx, path);
			adapter.open();
		}
		return adapter;
	}

	private DBAdapter(Context ctx, String path) {
		this.adapterContext = ctx;
		DB_PATH = path;
	}

	/**
	 * createDataBase turns copy failures into an Error itself, so the catch here only covers its
	 * declared IOException.
	 */
	public DBAdapter open() throws SQLException {
		mDbHelper = new DatabaseHelper(adapterContext);
		try {
			mDbHelper.createDataBase();
		} catch (IOException e) {
			throw new Error("Unable to create database");
		}
		try {
			mDbHelper.openDataBase();
		} catch (SQLException sqle) {
			throw sqle;

		}

		return this;
	}

	public void close() {
		mDbHelper.close();
	}

	/**
	 * key and value go into the where clause unquoted: table t, field f, columns a and b, key 5,
	 * value 7 gives "select f from t where a=5 and b=7".
	 */
	public String getE(String table, String field, String key, String value,
			String column_1, String column_2, String ddd) {

		String res = null;

		if (mDb != null) {
			try {
				String sql = "select " + field + " from " + table + " where "
						+ column_1 + "=" + key + " and " + column_2 + "="
						+ value;

				Cursor c = mDb.rawQuery(sql, null);

				if (c != null && c.moveToFirst()) {
					res = c.getString(0);
				}
				if (c != null) {
					c.close();
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		return res;
	}

	public String getE(String table, String field, String key, String value,
			String column_1, String column_2) {

		String res = null;

		if (mDb != null) {
			try {
				String sql = "select " + field + " from " + table + " where "
						+ column_1 + "=" + key + " and " + column_2 + "="
						+ value;

				Cursor c = mDb.rawQuery(sql, null);

				if (c != null && c.moveToFirst()) {
					res = c.getString(0);
				}
				if (c != null) {
					c.close();
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		return res;
	}

	/**
	 * The int key is written as its decimal digits by string concatenation.
	 */
	public String getE(String table, String field, int key, String value,
			String column_1, String column_2) {

		String res = null;

		if (mDb != null) {
			try {
				String sql = "select " + field + " from " + table + " where "
						+ column_1 + "=" + key + " and " + column_2 + "="
						+ value;

				Cursor c = mDb.rawQuery(sql, null);

				if (c != null && c.moveToFirst()) {
					res = c.getString(0);
				}
				if (c != null) {
					c.close();
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		return res;
	}

	public String getE(String table, String field, int key, int value,
			String column_1, String column_2) {

		String res = null;

		if (mDb != null) {
			try {
				String sql = "select " + field + " from " + table + " where "
						+ column_1 + "=" + key + " and " + column_2 + "="
						+ value;

				Cursor c = mDb.rawQuery(sql, null);

				if (c != null && c.moveToFirst()) {
					res = c.getString(0);
				}
				if (c != null) {
					c.close();
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		return res;
	}

	/**
	 * The where clause is the fixed text below, so the row read depends only on table.
	 */
	public String getE(String table, String field, int key, int value, int p,
			String column_1) {

		String res = null;

		if (mDb != null) {
			try {
				String sql = "select " + field + " from " + table
						+ " where plan=136 and term=10 and ppt=10 and age = 42";

				Cursor c = mDb.rawQuery(sql, null);

				if (c != null && c.moveToFirst()) {
					res = c.getString(0);
				}
				if (c != null) {
					c.close();
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		return res;
	}

	/**
	 * Builds its result character by character by translating a key string from pwb159 through a
	 * map string into the rate text read from the rates table.
	 */
	public String getE(String table1, String tableRateKey, String field, int key, int value) {

		String res = null;
		String table;
		String rateKeys;
		String rateMap;
		
		table = "rates";
		
		// rateKeys comes from the pwb159 row matching key and value, and rateMap from a fixed row
		// of the same table. Both are fetched before the rates query runs.
		rateKeys = getE("pwb159", "rate", key+"", value+"", "cage", "page");
		rateMap = getE("pwb159", "rate", "9", "36", "cage", "page");
		String rateValue = "";

		if (mDb != null) {
			try {
				String sql = "select " + field + " from " + table
						+ " where plan=136 and term=10 and ppt=10 and age = 42";

				Cursor c = mDb.rawQuery(sql, null);

				if (c != null && c.moveToFirst()) {
					res = c.getString(0);
				}
				if (c != null) {
					c.close();
				}
				
				// Map each key character through rateMap to its position in the stored rate string
				for(int i = 0; i < rateKeys.length(); i++){
					// Example: rateMap "abc", rateKeys "ca", res "xyz". 'c' sits at index 2 and
					// gives 'z', and 'a' at index 0 gives 'x', so the result is "zx". A character
					// missing from rateMap gives index -1, charAt throws, and the catch leaves
					// rateValue cut short.
					rateValue += res.charAt(rateMap.indexOf(rateKeys.charAt(i)+""));
				}
				
				

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		return rateValue;
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {

		Context helperContext;

		DatabaseHelper(Context context) {

			super(context, DATABASE_NAME, null, DATABASE_VERSION);
			this.helperContext = context;
		}

		/**
		 * Left empty because the schema and rows come from the copied asset file.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int i, int j) {
			onCreate(db);
		}

		/**
		 * Copies the asset over the file whether or not the check finds one. When it finds none,
		 * getReadableDatabase runs first, before the copy.
		 */
		public void createDataBase() throws IOException {

			boolean dbExist = checkDataBase();
			if (dbExist) {
				try {
					copyDataBase();
				} catch (IOException e) {
					throw new Error("Error copying database");
				}
			} else {
				this.getReadableDatabase();
				try {
					copyDataBase();
				} catch (IOException e) {
					throw new Error("Error copying database");
				}
			}
		}

		/**
		 * Reports true only when the file at DB_PATH plus the name opens read-only. A failed open
		 * is logged and reported as false.
		 */
		private boolean checkDataBase() {

			SQLiteDatabase checkDB = null;
			try {
				checkDB = SQLiteDatabase.openDatabase(DB_PATH + DATABASE_NAME,
						null, SQLiteDatabase.OPEN_READONLY);
			} catch (SQLiteException e) {
				e.printStackTrace();
			}
			if (checkDB != null) {
				checkDB.close();
			}
			return checkDB != null;
		}

		/**
		 * Streams the asset with the database's name into DB_PATH plus the name in 1 KB chunks,
		 * overwriting any existing file. The loop ends when read returns -1 at end of stream.
		 */
		private void copyDataBase() throws IOException {

			InputStream myInput = helperContext.getAssets().open(DATABASE_NAME);
			String outFileName = DB_PATH + DATABASE_NAME;
			OutputStream myOutput = new FileOutputStream(outFileName);
			byte[] buffer = new byte[1024];
			int length;
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
			myOutput.flush();
			myOutput.close();
			myInput.close();
		}

		public void openDataBase() throws SQLException {
			mDb = this.getReadableDatabase();
		}

		/**
		 * Closes the shared handle before the helper's own close. The static adapter is kept, so
		 * getAdapter afterwards returns it with mDb closed.
		 */
		@Override
		public synchronized void close() {
			if (mDb != null)
				mDb.close();
			super.close();
		}
	}

}
