/*
 * Pairs an uninstall intent with the name of the package it removes. Both are fixed at
 * construction, and only the intent has a getter.
 */
package valnelor.me.data;

import android.content.Intent;

public class IntentEx 
{
	private Intent intent;
	private String packageName;
	
	/** Constructor
	 * 
	 * @param intent The uninstall intent
	 * @param packageName Package name of the app that the intent uninstalls
	 */
	public IntentEx(Intent intent, String packageName)
	{
		this.intent = intent;
		this.packageName = packageName;
	}

	/**
	 * @return the intent
	 */
	public Intent getIntent() {
		return intent;
	}
}
