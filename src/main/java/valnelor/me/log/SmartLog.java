/*
 * Sends every message to Android's error level, whatever its actual severity.
 */
package valnelor.me.log;

import android.util.Log;

public class SmartLog 
{
	public static void e(String tag, String message)
	{
		Log.e(tag, message);
	}
}
