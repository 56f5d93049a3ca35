/*
 * Ties one checkbox to a stored boolean preference. onCreate reads the preference, which is false
 * when it was never set, to tick the box. Each change writes the value back with commit and then
 * posts or cancels an ongoing notification under a fixed id. The listener is attached after
 * setChecked, so restoring the saved state does not fire it, and opening the screen never posts
 * the notification again.
 */
package valnelor.me.uninstaller;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import valnelor.me.common.Const;

/**
 * Settings screen: shows or hides a notification icon that opens the app.
 */
public class Settings extends Activity
{
	/**
	 * Using one fixed id means cancel removes exactly what notify posted, and a second notify
	 * replaces the notification instead of adding another.
	 */
	private static final int NOTIFICATION_ID = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);

		final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		CheckBox checkbox = (CheckBox) findViewById(R.id.cb_notification_icon);
		checkbox.setChecked(sharedPrefs.getBoolean(Const.KEY_SHOW_NOTIFICATION_ICON, false));
		checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// commit writes synchronously, so the stored value is already in place before the
				// notification changes.
				sharedPrefs.edit().putBoolean(Const.KEY_SHOW_NOTIFICATION_ICON, isChecked).commit();
				showNotificationIcon(isChecked);
			}
		});
	}

	private void showNotificationIcon(boolean show)
	{
		NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		if (!show)
		{
			manager.cancel(NOTIFICATION_ID);
			return;
		}
		Intent intent = new Intent(this, UninstallerGroup.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
		// The notification is ongoing, so it cannot be swiped away; only unticking the box removes
		// it, and tapping it opens UninstallerGroup.
		Notification notification = new Notification.Builder(this)
				.setSmallIcon(android.R.drawable.ic_menu_delete)
				.setContentTitle(getString(R.string.app_name))
				.setContentText(getString(R.string.notification_message))
				.setContentIntent(pendingIntent)
				.setOngoing(true)
				.build();
		manager.notify(NOTIFICATION_ID, notification);
	}
}
