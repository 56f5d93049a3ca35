/*
 * Static fields shared across the process; each stays null until some code assigns it.
 */
package valnelor.me.common;

import android.content.Context;
import android.graphics.Typeface;

import valnelor.me.database.DbAdapter;

public class Shared 
{
	public static DbAdapter dbAdapter;
	public static Context context;
	public static Typeface font;
}
