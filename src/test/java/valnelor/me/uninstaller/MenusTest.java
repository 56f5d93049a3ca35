/*
 * Drives the long-press row menu, the options menu, the sort dialog and the settings screen of a
 * running app with Notes and Camera installed. Each action clicks a view in the dialog shown last
 * and reads the intent Robolectric recorded as started, so a test sees the same intent the app
 * would hand to the system. After checkActivities(true), an intent that no installed activity
 * resolves fails to start. The tests then check the toast the app shows in its place.
 */
package valnelor.me.uninstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;

import valnelor.me.common.Const;
import valnelor.me.common.Shared;

@RunWith(RobolectricTestRunner.class)
public class MenusTest
{
	private final Application application = RuntimeEnvironment.getApplication();
	private UninstallerGroup group;
	private Uninstaller uninstaller;

	@Before
	public void startWithTwoApps() throws Exception
	{
		// Notes is 1536 bytes with its apk time at midnight of a parsed day in the default time
		// zone; Camera is 5,500,000 bytes. The app's own package is listed as well.
		Host.install("Notes", "example.notes", 1536, new SimpleDateFormat("yyyy-MM-dd").parse("2023-11-14").getTime());
		Host.install("Camera", "example.camera", 5500000, 1600000000000L);
		uninstaller = Host.start();
		group = (UninstallerGroup) uninstaller.getParent();
	}

	private View row(int position)
	{
		return ((ListView) uninstaller.findViewById(R.id.lv_apps)).getChildAt(position);
	}

	/** Clicks the entry of the dialog shown last, and returns the intent it started, if any. */
	private Intent click(int entry)
	{
		ShadowDialog.getLatestDialog().findViewById(entry).performClick();
		// Returns null when the click started nothing.
		return shadowOf(application).getNextStartedActivity();
	}

	/** Long-presses the row and clicks the entry of its menu. */
	private Intent longPressAndClick(int position, int entry)
	{
		row(position).performLongClick();
		return click(entry);
	}

	private Intent optionsAndClick(int entry)
	{
		uninstaller.findViewById(R.id.btn_options).performClick();
		return click(entry);
	}

	private static String sharedText(Intent chooser)
	{
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// A share goes through a chooser, so the text sits in the wrapped intent rather than on
		// the chooser itself.
		return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void longPressOpensMenuForTheAppOnly()
	{
		View row = row(0);
		long down = SystemClock.uptimeMillis();
		// A down event, then the main looper advanced past the tap and long-press timeouts plus
		// 100 ms, then an up event. This gives the timing a real finger would, so the menu is
		// reached through the framework's own long-press detection.
		row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
				ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
		long up = SystemClock.uptimeMillis();
		row.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idle();

		Dialog menu = ShadowDialog.getLatestDialog();
		assertTrue(menu.isShowing());
		assertEquals("Camera", ((TextView) menu.findViewById(R.id.tv_app_name)).getText().toString());
		// Nothing is started for a result, so a long press never triggers the uninstall that a tap
		// starts.
		assertNull(shadowOf(group).getNextStartedActivityForResult());
	}

	@Test
	public void longPressMenuEntries()
	{
		// Row 0 is Camera because the list starts sorted by name, ascending: Camera, Notes,
		// Uninstaller.
		assertEquals(Uri.parse("package:example.camera"), longPressAndClick(0, R.id.tv_uninstall).getData());
		assertEquals("https://play.google.com/store/apps/details?id=example.camera",
				sharedText(longPressAndClick(0, R.id.tv_share)));
		assertEquals(Uri.parse("market://details?id=example.camera"),
				longPressAndClick(0, R.id.tv_google_play).getData());
		Intent details = longPressAndClick(0, R.id.tv_app_details);
		assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
		assertEquals(Uri.parse("package:example.camera"), details.getData());

		// Camera is installed with no activities, so there is nothing to open; a toast says so and
		// no intent is started.
		assertNull(longPressAndClick(0, R.id.tv_open));
		assertEquals("Camera has no main activity to launch!", ShadowToast.getTextOfLatestToast());
		// Row 2 is Uninstaller, the app under test, whose launch intent targets UninstallerGroup.
		Intent launch = longPressAndClick(2, R.id.tv_open);
		assertEquals(UninstallerGroup.class.getName(), launch.getComponent().getClassName());

		// From here on, a store intent that nothing resolves fails to start, as on a device
		// without a store.
		shadowOf(application).checkActivities(true);
		assertNull(longPressAndClick(0, R.id.tv_google_play));
		assertEquals("There is no app store installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void favoritesEntryAddsThenRemoves()
	{
		row(0).performLongClick();
		// The label reads Add or Remove depending on whether the package is already a favourite,
		// and each click toggles the stored row.
		TextView favorites = ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_to_favorites);
		assertEquals("Add to favorites", favorites.getText().toString());
		favorites.performClick();
		assertTrue(Shared.dbAdapter.isInFavorites("example.camera"));

		row(0).performLongClick();
		favorites = ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_to_favorites);
		assertEquals("Remove from favorites", favorites.getText().toString());
		favorites.performClick();
		assertFalse(Shared.dbAdapter.isInFavorites("example.camera"));
	}

	@Test
	public void optionsMenuEntries()
	{
		assertEquals(Settings.class.getName(), optionsAndClick(R.id.tv_settings).getComponent().getClassName());
		assertTrue(sharedText(optionsAndClick(R.id.tv_share_this_app))
				.endsWith("https://play.google.com/store/apps/details?id=valnelor.me.uninstaller"));
		// The mail intent is wrapped in a chooser too; its type and recipient list come from
		// Const.EMAILS.
		Intent mail = optionsAndClick(R.id.tv_feedback).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", mail.getType());
		assertEquals(Arrays.asList(Const.EMAILS), Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));

		shadowOf(application).checkActivities(true);
		assertNull(optionsAndClick(R.id.tv_feedback));
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());

		// The sort dialog marks the current choice, which is name ascending when nothing has been
		// saved.
		optionsAndClick(R.id.tv_sort);
		assertEquals(R.id.rb_name_ascend,
				((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.radios)).getCheckedRadioButtonId());
	}

	@Test
	public void sortChoiceResortsSavesAndStays() throws Exception
	{
		optionsAndClick(R.id.tv_sort);
		// A choice applies at once: the list re-sorts and the choice's id is saved under
		// Const.KEY_SORT_ID.
		click(R.id.rb_size_descend);
		assertTrue(Host.rows(uninstaller).startsWith("Camera |"));
		// 1536 / 1024 = 1.5, which the list shows rounded to 2 KB.
		assertTrue(Host.rows(uninstaller).endsWith("Notes | 2023-11-14 | 2 KB\n"));
		assertEquals(4, PreferenceManager.getDefaultSharedPreferences(application).getInt(Const.KEY_SORT_ID, 0));

		// Refresh reloads the list but keeps the saved order, and the dialog reopens on the saved
		// choice.
		uninstaller.findViewById(R.id.btn_refresh).performClick();
		Host.waitForTasks();
		assertTrue(Host.rows(uninstaller).startsWith("Camera |"));
		optionsAndClick(R.id.tv_sort);
		assertEquals(R.id.rb_size_descend,
				((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.radios)).getCheckedRadioButtonId());
	}

	@Test
	public void sortByDateAndSizeAcceptsEqualValues() throws Exception
	{
		// Thirty-two more apps take the list past 32 entries. That is the size at which Java's
		// TimSort stops using plain insertion sort and starts merging, and merging can throw when
		// a comparator misreports equal values. Sizes cycle through 100, 101, 102 and times
		// through three values, so ties are common.
		for (int i = 0; i < 32; i++)
			Host.install("App " + (char) ('a' + i), "example.app" + (100 + i), 100 + i % 3, 1000000 + i % 3);
		uninstaller.findViewById(R.id.btn_refresh).performClick();
		Host.waitForTasks();

		optionsAndClick(R.id.tv_sort);
		click(R.id.rb_size_ascend);
		optionsAndClick(R.id.tv_sort);
		click(R.id.rb_date_descend);
		// The test passes only if both sorts finish; after date descending, the app's own entry
		// comes first.
		assertTrue(Host.rows(uninstaller).startsWith("Uninstaller |"));
	}

	@Test
	public void settingsCheckboxShowsAndRemovesNotification()
	{
		Intent intent = optionsAndClick(R.id.tv_settings);
		// Settings is built from the intent the options menu started, as the system would.
		Settings settings = Robolectric.buildActivity(Settings.class, intent).setup().get();
		CheckBox checkbox = settings.findViewById(R.id.cb_notification_icon);
		NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

		// Unticked by default, since the preference was never stored.
		assertFalse(checkbox.isChecked());
		checkbox.performClick();
		// Ticking the box posts exactly one notification, whose tap opens UninstallerGroup, and
		// saves true.
		assertEquals(1, shadowOf(manager).size());
		PendingIntent open = shadowOf(manager).getAllNotifications().get(0).contentIntent;
		assertEquals(UninstallerGroup.class.getName(), shadowOf(open).getSavedIntent().getComponent().getClassName());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(application)
				.getBoolean(Const.KEY_SHOW_NOTIFICATION_ICON, false));

		// A fresh Settings reads the saved true, and unticking it cancels the notification.
		settings = Robolectric.buildActivity(Settings.class, intent).setup().get();
		checkbox = settings.findViewById(R.id.cb_notification_icon);
		assertTrue(checkbox.isChecked());
		checkbox.performClick();
		assertEquals(0, shadowOf(manager).size());
	}
}
