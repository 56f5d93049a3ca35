package valnelor.me.uninstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;

import valnelor.me.common.Shared;
import valnelor.me.uninstaller.services.GCMRegisterService;

@RunWith(RobolectricTestRunner.class)
public class UninstallerTest
{
	private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
	private UninstallerGroup group;
	private Uninstaller uninstaller;

	private void start() throws Exception
	{
		group = Robolectric.buildActivity(UninstallerGroup.class).setup().get();
		Host.waitForTasks();
		uninstaller = (Uninstaller) group.getLocalActivityManager().getCurrentActivity();
	}

	@Test
	public void startHostsUninstallerAndListsApps() throws Exception
	{
		Host.install("Notes", "example.notes", 1536, day.parse("2024-03-05").getTime());
		Host.install("Camera", "example.camera", 5500000, day.parse("2025-11-20").getTime());
		start();

		assertSame(group, uninstaller.getParent());
		assertSame(uninstaller, Shared.context);
		assertTrue(Shared.dbAdapter != null);
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(GCMRegisterService.class.getName(), service.getComponent().getClassName());
		assertTrue(Host.rows(uninstaller).startsWith(
				"Camera | 2025-11-20 | 5.2 MB\nNotes | 2024-03-05 | 2 KB\n"));
	}
}
