/*
 * Opens uninstaller.db at version 1 and creates a single favorite_apps table keyed by package
 * name, unless a copied-in database file is in use. DbAdapter sets that case through setDbLoaded
 * before asking for the database, because onCreate reads the flag.
 */
package valnelor.me.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbHelper extends SQLiteOpenHelper
{
	private final String TAG = "DbHelper";
	public final static String DATABASE_NAME = "uninstaller.db";
	public final static int DATABASE_VERSION = 1;
	 
	/**
	 * When true, onCreate creates nothing; the table must already be in the copied file.
	 */
	private boolean dbLoaded = false;
	// Script for creating a table
	public final static String QUERY_CREATE_FAVORITE_APPS_TABLE = "CREATE TABLE " 
												+ FavoriteApp.TABLE_NAME
												+ "(" 
												+ FavoriteApp.PACKAGE_NAME + " TEXT NOT NULL, "
												+ FavoriteApp.NAME + " TEXT NOT NULL, "
												+ "PRIMARY KEY(" + FavoriteApp.PACKAGE_NAME + ")"
												+ ")";
	
	public static class FavoriteApp
	{
		// Name of table
		public final static String TABLE_NAME = "favorite_apps";
		// Columns of table
		public final static String PACKAGE_NAME = "package_name";
		public final static String NAME = "name";
		/**
		 * Column order: package name first, then display name.
		 */
		public static String[] cols()
		{
			return new String[] {PACKAGE_NAME, NAME};
		}
	}
	
	/** A contructor sets database and the version of database
	 * 
	 * @param context Context
	 * @param name Name of database
	 * @param factory Factory
	 * @param version Version of database
	 */
	public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version)
	{
		super(context, name, factory, version);
		Log.d(TAG, "contructor() called");
	}
	
	public DbHelper(Context context)
	{
		this(context, DATABASE_NAME, null, DATABASE_VERSION);
		Log.d(TAG, "constructor() called");
	}

	@Override
	public void onCreate(SQLiteDatabase db) 
	{
		Log.d(TAG, "onCreate() start");
		
		if (dbLoaded)
		{
			Log.d("dbhelper", "onCreate");
		}
		else
		{
			try
			{
				// Create favorite apps table
				db.execSQL(QUERY_CREATE_FAVORITE_APPS_TABLE);
				Log.d(TAG, "Database has created");
			}
			catch (SQLException e) 
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Empty body: raising DATABASE_VERSION would run this and leave the schema unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
	}
	
	public void setDbLoaded(boolean dbLoaded)
	{
		Log.d(TAG, "setDbLoaded() called");
		this.dbLoaded = dbLoaded;
	}
}
