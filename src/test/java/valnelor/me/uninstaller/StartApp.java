/*
 * Installs three sample apps whose sizes fall in the kilobyte, megabyte and gigabyte ranges. It
 * then prints the rows, so the list's name, date and size formatting can be checked by eye. It
 * asserts nothing.
 */
package valnelor.me.uninstaller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

/**
 * Starts the app under Robolectric, its host here: installs a few sample apps, starts the
 * launcher activity and prints the rows that the list shows. Run by the README's start command;
 * the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		Host.install("Notes", "example.notes", 1536, day.parse("2024-03-05").getTime());
		Host.install("Camera Plus", "example.camera", 5500000, day.parse("2025-11-20").getTime());
		Host.install("Big Game", "example.game", 1500000000L, day.parse("2023-07-14").getTime());
		Uninstaller uninstaller = Host.start();
		// Host.start has already waited for the first load, so the printed rows are the finished
		// list.
		System.out.print("\nInstalled apps (name | last updated | size):\n" + Host.rows(uninstaller));
	}
}
