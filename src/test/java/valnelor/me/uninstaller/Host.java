/*
 * Plays the device side for tests. install registers a package whose apk is a real temp file, so
 * the app reads size and modification time from disk. start builds the launcher group through its
 * full lifecycle and returns the hosted Uninstaller after its first load. waitForTasks is what
 * start and the tests call after any action that starts an AsyncTask. rows reads back what the
 * list displays.
 */
package valnelor.me.uninstaller;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The host's part: installs apps as a device would, and waits for the app's background work. */
public class Host
{
	/** Installs an app whose apk is a real file of the given size and modification time. */
	public static void install(String label, String packageName, long size, long modified) throws Exception
	{
		// The temp file gets a unique name prefixed by the package, and it is deleted when the JVM
		// exits.
		File apk = File.createTempFile(packageName, ".apk");
		apk.deleteOnExit();
		try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
			// Extends the file to exactly size bytes without writing any content.
			file.setLength(size);
		}
		// Set after the file is resized and closed, because resizing updates the modification
		// time.
		apk.setLastModified(modified);
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		// This label is the name the list shows for the row.
		info.applicationInfo.nonLocalizedLabel = label;
		info.applicationInfo.sourceDir = apk.getPath();
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	/** Starts the launcher activity, waits for the list to load and returns the Uninstaller it hosts. */
	public static Uninstaller start() throws Exception
	{
		UninstallerGroup group = Robolectric.buildActivity(UninstallerGroup.class).setup().get();
		waitForTasks();
		return (Uninstaller) group.getLocalActivityManager().getCurrentActivity();
	}

	/** Waits for the tasks started so far to finish, then runs what they posted to the main thread. */
	public static void waitForTasks() throws Exception
	{
		CountDownLatch done = new CountDownLatch(1);
		// SERIAL_EXECUTOR runs tasks one at a time in submit order, so this runnable runs only
		// after every earlier task's background step.
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		// The wait is bounded: after ten seconds the test moves on instead of hanging.
		done.await(10, TimeUnit.SECONDS);
		// onPostExecute callbacks are posted to the main looper; idling runs them so the screen
		// reflects the results.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The rows that the screen shows: name, date and size, one line each. */
	public static String rows(Uninstaller uninstaller)
	{
		// Flushes pending main-thread work so the ListView has laid out its rows.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = uninstaller.findViewById(R.id.lv_apps);
		StringBuilder rows = new StringBuilder();
		// Counts only the child views the ListView has created, which are the rows laid out on
		// screen, not necessarily every adapter entry.
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			rows.append(text(row, R.id.tv_app_name)).append(" | ")
					.append(text(row, R.id.tv_last_updated)).append(" | ")
					.append(text(row, R.id.tv_app_size)).append('\n');
		}
		return rows.toString();
	}

	private static CharSequence text(View row, int id)
	{
		return ((TextView) row.findViewById(id)).getText();
	}
}
