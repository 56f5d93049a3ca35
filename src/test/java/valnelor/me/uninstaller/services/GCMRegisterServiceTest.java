/*
 * Checks that the service launched when UninstallerGroup is set up stores a registration id in the
 * default shared preferences, and that a later run leaves an id already stored there unchanged.
 */
package valnelor.me.uninstaller.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valnelor.me.common.Const;
import valnelor.me.uninstaller.UninstallerGroup;

@RunWith(RobolectricTestRunner.class)
public class GCMRegisterServiceTest
{
	@Test
	public void startedServiceRegistersOnceAndKeepsId() throws Exception
	{
		Application application = RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(UninstallerGroup.class).setup();
		// Reuses the intent the activity itself started, so the service is driven as the app would
		// drive it.
		Intent intent = shadowOf(application).getNextStartedService();
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(application);

		Robolectric.buildService(GCMRegisterService.class, intent).create().get().onHandleIntent(intent);
		// The expected id comes from calling register again, which matches only because it gives
		// the same id for the same package and sender.
		assertEquals(GoogleCloudMessaging.getInstance(application).register(Const.GCM_SENDER_ID),
				sharedPrefs.getString(GCMRegisterService.KEY_REGISTRATION_ID, ""));

		// commit writes synchronously, so the second service instance reads kept.
		sharedPrefs.edit().putString(GCMRegisterService.KEY_REGISTRATION_ID, "kept").commit();
		Robolectric.buildService(GCMRegisterService.class, intent).create().get().onHandleIntent(intent);
		assertEquals("kept", sharedPrefs.getString(GCMRegisterService.KEY_REGISTRATION_ID, ""));
	}
}
