/*
 * Wraps the favorites SQLite database and offers three ways to open it. open() goes through
 * DbHelper; open(InputStream) first replaces the database file with the stream's bytes and then
 * calls open(); open(path, saveToApp) either opens an outside file in place or copies it in
 * through open(InputStream). Every favorites method uses db, so one of the open calls must succeed
 * first, and close() releases both db and the helper.
 */
package valnelor.me.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import valnelor.me.common.Utils;
import valnelor.me.data.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DbAdapter 
{
	private final String TAG = "DbAdapter";
	private Context context;
	private SQLiteDatabase db;
	private DbHelper dbHelper;
	/**
	 * Becomes true after a stream has been copied over the database file; open() hands it to
	 * DbHelper so onCreate skips creating the table.
	 */
	private boolean loaded;
	
	public DbAdapter(Context ctx)
	{
		Log.d(TAG, "contructors() called");
		context = ctx;
	}
	
	public DbAdapter open() throws SQLException
	{
		Log.d(TAG, "open() start");
		// A new helper is built on every open(), and the flag must be set before
		// getWritableDatabase, which may run onCreate.
		dbHelper = new DbHelper(context);
		dbHelper.setDbLoaded(loaded);
		db = dbHelper.getWritableDatabase();
		Log.d(TAG, "open() end");
		return this;
	}
	
	public DbAdapter open(InputStream in) throws SQLException
	{
		Log.d(TAG, "open() start");
		// Delete old database
		context.deleteDatabase(DbHelper.DATABASE_NAME);
		// Open or create database
		context.openOrCreateDatabase(DbHelper.DATABASE_NAME, 
				Context.MODE_PRIVATE, null).close();
		// Creating and closing an empty database first makes sure the file and its directory exist
		// at this path before FileOutputStream writes to it.
		File outFile = context.getDatabasePath(DbHelper.DATABASE_NAME);
		
		OutputStream out;
		try 
		{
			out = new FileOutputStream(outFile);
			// Utils.copy closes both streams, including the caller's InputStream.
			Utils.copy(in, out);
		} catch (IOException e) {
			e.printStackTrace();
			// A failed copy returns null instead of this, so callers must check the result.
			return null;
		}
		
		
		loaded = true;
		Log.d(TAG, "open() end");
		// Reopens through the helper with loaded now true, so the copied schema is kept.
		return open();
	}
	
	public DbAdapter open(String path, boolean saveToApp) throws SQLException
	{
		Log.d(TAG, "open() start");
		// In place, no helper is used; close() then only closes db.
		if (!saveToApp)
		{
			dbHelper = null;
			db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
		}
		else
		{
			InputStream in = null;
			try {
				in = new FileInputStream(path);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			
			Log.d(TAG, "open() end");
			// Null when the file cannot be opened for reading.
			return (in != null) ? this.open(in) : null;
		}
		return this;
	}
	
	public void close()
	{
		Log.d(TAG, "close() start");
		if (db != null && db.isOpen())
			db.close();
		if (dbHelper != null)
			dbHelper.close();
		Log.d(TAG, "close() end");
	}
	
	public void removeFromFavorites(String packageName)
	{
		// String.valueOf on a null name yields the text "null", so no row is matched.
		db.delete(DbHelper.FavoriteApp.TABLE_NAME,
				DbHelper.FavoriteApp.PACKAGE_NAME + "=?", new String[] {String.valueOf(packageName)});
	}
	
	public void addToFavorites(String packageName, String appName)
	{
		ContentValues values = new ContentValues();
		values.put(DbHelper.FavoriteApp.PACKAGE_NAME, packageName);
		values.put(DbHelper.FavoriteApp.NAME, appName);
		// package_name is the primary key, so adding the same package twice makes insert return -1
		// rather than throw.
		db.insert(DbHelper.FavoriteApp.TABLE_NAME, null, values);
	}
	
	public boolean isInFavorites(String packageName)
	{
		String query = "SELECT * FROM " + DbHelper.FavoriteApp.TABLE_NAME
				+ " WHERE " + DbHelper.FavoriteApp.PACKAGE_NAME 
				+ "=?";
		
		Cursor c = db.rawQuery(query, new String[] {String.valueOf(packageName)});
		try {
			// The primary key allows at most one matching row; any count above zero means true.
			if (c != null && c.getCount() > 0)
				return true;
			
			return false;
		} finally {
			if (c != null)
				c.close();
		}
	}
	
	public List<App> getFavoriteApps(List<App> apps)
	{
		// The caller's list is cleared and refilled, and the same object is returned.
		if (apps == null)
			apps = new ArrayList<App>();
		else
			apps.clear();
		
		String query = "SELECT * FROM " + DbHelper.FavoriteApp.TABLE_NAME;
		Cursor c = db.rawQuery(query, null);
		if (c != null && c.moveToFirst())
		{
			do
			{
				String name = c.getString(c.getColumnIndex(DbHelper.FavoriteApp.NAME));
				String packageName = c.getString(c.getColumnIndex(DbHelper.FavoriteApp.PACKAGE_NAME));
				
				// Rows for packages that are no longer installed are skipped but stay in the
				// table.
				if (isPackageExists(packageName))
				{
					// Only the name and package name come from the row; the other arguments are
					// zero, empty, null or false.
					App app = new App(name, packageName, 0L, "", 0L, null, false);
					apps.add(app);
				}
			}
			while (c.moveToNext());
		}
		if (c != null)
			c.close();
		
		return apps;
	}
	
	/** Checking whether this package really exists in the device or not
	 * 
	 * @param targetPackage Package name
	 * @return True if package has existed or false if not.
	 */
	private boolean isPackageExists(String targetPackage) 
	{
		boolean exists = false;
	    PackageManager pm = context.getPackageManager();
	    try 
	    {
	        // An uninstalled package throws NameNotFoundException, which leaves exists false.
	        PackageInfo info = pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
	        exists = info != null;
	    } 
	    catch (PackageManager.NameNotFoundException e) {}
	    
	    return exists;
	}
}
