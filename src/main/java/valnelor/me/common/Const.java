/*
 * Constants shared across the app: service IDs, decimal size units, context-menu labels, status
 * and unit strings, setting keys and contact addresses.
 */
package valnelor.me.common;

public class Const
{
	public static final String START_APP_APP_ID = "YOUR_START_APP_APP_ID";
	public static final String START_APP_DEV_ID = "YOUR_START_APP_DEV_ID";
	public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
	public static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
	public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
	/**
	 * These are decimal multipliers, not 1024-based: 2,500,000 divided by MB gives 2.5, not about
	 * 2.38.
	 */
	public static final int KB = 1000;
	public static final int MB = 1000000;
	public static final String[] LIST_ITEM_CONTEXT = {"Uninstall", "Open", "Share", "Google Play", "Application Details"};
	public static final String KEY_CALCULATING = "Calculating...";
	public static final String KEY_KB = "KB";
	public static final String KEY_MB = "MB";
	public static final String KEY_SHOW_NOTIFICATION_ICON = "show_notification_icon";
	public static final String KEY_SORT_ID = "sort_id";
	
	public static final String[] EMAILS = { "contact1@mail.example", "contact2@mail.example", "contact3@mail.example"};
}
