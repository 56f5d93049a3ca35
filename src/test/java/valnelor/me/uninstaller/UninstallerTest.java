/*
 * Tests the main list end to end under Robolectric: which apps are listed and how their sizes and
 * dates show, search and refresh, single and batch uninstall, and the group's view history.
 * Packages are installed through Host before start because the list loads them during start.
 * Uninstall requests go to the group through startActivityForResult. A test answers each request
 * by feeding the result back to the group, which is what moves a batch on to the next app.
 */
package valnelor.me.uninstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.text.SimpleDateFormat;

import valnelor.me.common.Shared;
import valnelor.me.master.NavigationActivity;
import valnelor.me.uninstaller.services.GCMRegisterService;

@RunWith(RobolectricTestRunner.class)
public class UninstallerTest
{
	/**
	 * Days parse to midnight in the default time zone, and the rows show the same day back.
	 */
	private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
	private UninstallerGroup group;
	private Uninstaller uninstaller;

	/** Installs Notes (2 KB) and Camera (5.2 MB), then starts the app. */
	private void startWithTwoApps() throws Exception
	{
		Host.install("Notes", "example.notes", 1536, day.parse("2024-03-05").getTime());
		Host.install("Camera", "example.camera", 5500000, day.parse("2025-11-20").getTime());
		start();
	}

	private void start() throws Exception
	{
		uninstaller = Host.start();
		group = (UninstallerGroup) uninstaller.getParent();
	}

	private View row(int position)
	{
		return ((ListView) uninstaller.findViewById(R.id.lv_apps)).getChildAt(position);
	}

	private View uninstallButton()
	{
		return uninstaller.findViewById(R.id.btn_uninstall);
	}

	/** Checks that the group started the uninstall screen for the package, and answers it. */
	private void assertUninstallStartedAndReturn(String packageName)
	{
		IntentForResult started = shadowOf(group).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_DELETE, started.intent.getAction());
		assertEquals(Uri.parse("package:" + packageName), started.intent.getData());
		assertEquals(Uninstaller.REQUEST_CODE_UNINSTALL, started.requestCode);
		// Delivers the result to the group's onActivityResult, which advances the batch or reloads
		// the list.
		shadowOf(group).receiveResult(started.intent, Activity.RESULT_OK, null);
	}

	@Test
	public void startHostsUninstallerAndListsUserApps() throws Exception
	{
		// A package flagged FLAG_SYSTEM, with no apk file, that the list must leave out.
		PackageInfo system = new PackageInfo();
		system.packageName = "example.system";
		system.applicationInfo = new ApplicationInfo();
		system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
		system.applicationInfo.nonLocalizedLabel = "System";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(system);
		startWithTwoApps();

		assertSame(group, uninstaller.getParent());
		assertNotNull(Shared.dbAdapter);
		// Startup also starts the registration service.
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(GCMRegisterService.class.getName(), service.getComponent().getClassName());
		String rows = Host.rows(uninstaller);
		// Camera sorts before Notes by name, followed by the app's own entry. 5,500,000 /
		// 1,048,576 ≈ 5.245, shown as 5.2 MB.
		assertTrue(rows.startsWith("Camera | 2025-11-20 | 5.2 MB\nNotes | 2024-03-05 | 2 KB\nUninstaller |"));
		assertFalse(rows.contains("System"));
	}

	@Test
	public void sizesUseBytesUpToOneKilobyteAndGigabytesAboveOne() throws Exception
	{
		Host.install("A", "example.a", 1024, day.parse("2020-01-01").getTime());
		Host.install("B", "example.b", 1500000000L, day.parse("2020-01-01").getTime());
		Host.install("C", "example.c", 1, 0);
		PackageInfo c = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo("example.c", 0);
		// C's apk is deleted after install, so its size cannot be read from disk; the row must
		// still appear.
		new File(c.applicationInfo.sourceDir).delete();
		start();

		// 1024 bytes still shows in bytes, while 1,500,000,000 / 1,073,741,824 ≈ 1.397 shows as
		// 1.4 GB.
		assertTrue(Host.rows(uninstaller).startsWith("A | 2020-01-01 | 1024 Bytes\nB | 2020-01-01 | 1.4 GB\n"));
		assertTrue(Host.rows(uninstaller).contains("\nC | "));
	}

	@Test
	public void searchKeepsMatchingNamesWhateverTheirCase() throws Exception
	{
		startWithTwoApps();
		EditText keyword = uninstaller.findViewById(R.id.et_keyword);

		// The filter takes effect only after the wait, so typing starts background work; matching
		// ignores case.
		keyword.setText("CAM");
		Host.waitForTasks();
		assertEquals("Camera | 2025-11-20 | 5.2 MB\n", Host.rows(uninstaller));

		// An empty keyword brings the full list back.
		keyword.setText("");
		Host.waitForTasks();
		assertTrue(Host.rows(uninstaller).startsWith("Camera | 2025-11-20 | 5.2 MB\nNotes |"));
	}

	@Test
	public void refreshClearsKeywordAndLoadsNewApps() throws Exception
	{
		startWithTwoApps();
		EditText keyword = uninstaller.findViewById(R.id.et_keyword);
		keyword.setText("notes");
		// Mail is installed after the first load, so only a refresh brings it in, and the refresh
		// also clears the keyword.
		Host.install("Mail", "example.mail", 100, day.parse("2022-01-01").getTime());

		uninstaller.findViewById(R.id.header).findViewById(R.id.btn_refresh).performClick();
		Host.waitForTasks();

		assertEquals("", keyword.getText().toString());
		assertTrue(Host.rows(uninstaller).startsWith(
				"Camera | 2025-11-20 | 5.2 MB\nMail | 2022-01-01 | 100 Bytes\nNotes |"));
	}

	@Test
	public void tapUninstallsOneAppAndReloadsOnResult() throws Exception
	{
		startWithTwoApps();

		row(0).performClick();
		// The package is removed before the result is answered, as the system uninstaller would
		// have done, so the reload no longer finds Camera.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("example.camera");
		assertUninstallStartedAndReturn("example.camera");
		Host.waitForTasks();

		assertTrue(Host.rows(uninstaller).startsWith("Notes |"));
	}

	@Test
	public void batchUninstallsTickedAppsOneAfterAnother() throws Exception
	{
		startWithTwoApps();
		CheckBox first = row(0).findViewById(R.id.checkbox);
		CheckBox second = row(1).findViewById(R.id.checkbox);

		// Ticking any box shows the uninstall button, and unticking all of them hides it again.
		first.performClick();
		second.performClick();
		assertEquals(View.VISIBLE, uninstallButton().getVisibility());
		first.performClick();
		second.performClick();
		assertEquals(View.GONE, uninstallButton().getVisibility());

		first.performClick();
		second.performClick();
		// Ticked apps are uninstalled in list order, one system screen at a time, each started
		// only after the previous result arrives.
		uninstallButton().performClick();
		assertUninstallStartedAndReturn("example.camera");
		// Mail, installed mid-batch, does not show yet, because the list reloads only after the
		// last ticked app's result.
		Host.install("Mail", "example.mail", 100, 0);
		Host.waitForTasks();
		assertFalse(Host.rows(uninstaller).contains("Mail |"));
		assertUninstallStartedAndReturn("example.notes");
		Host.waitForTasks();

		assertTrue(Host.rows(uninstaller).contains("Mail |"));
		// After the reload no box is ticked, so the button is hidden.
		assertEquals(View.GONE, uninstallButton().getVisibility());
	}

	/** An activity that the group shows after the list. */
	public static class Page extends NavigationActivity
	{
	}

	@Test
	public void goNextHistoryShowsNextViewAndBackWalksHistory() throws Exception
	{
		// Page has to be known to the package manager before the LocalActivityManager can start
		// it.
		ActivityInfo info = new ActivityInfo();
		info.name = Page.class.getName();
		info.packageName = RuntimeEnvironment.getApplication().getPackageName();
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
		startWithTwoApps();
		ViewGroup content = group.findViewById(android.R.id.content);

		// goNextHistory starts Page inside the group and pushes its window's view onto the
		// history.
		uninstaller.goNextHistory("page", new Intent(uninstaller, Page.class));
		Activity page = group.getLocalActivityManager().getCurrentActivity();
		assertTrue(page instanceof Page);
		assertSame(page.getWindow().getDecorView(), content.getChildAt(0));

		// Back from Page pops the history to the list without finishing the group; back on the
		// list, the only view left, finishes it.
		page.onBackPressed();
		assertSame(uninstaller.getWindow().getDecorView(), content.getChildAt(0));
		assertFalse(group.isFinishing());

		uninstaller.onBackPressed();
		assertTrue(group.isFinishing());
	}
}
