/*
 * Registers the device with the messaging service at most once. onHandleIntent runs on the
 * IntentService worker thread. It treats a non-empty stored registration id as done and returns
 * early. Otherwise it registers with Const.GCM_SENDER_ID, stores the returned id and logs it. On
 * an IOException nothing is stored, so the next start of the service tries again.
 */
package valnelor.me.uninstaller.services;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import valnelor.me.common.Const;
import valnelor.me.log.SmartLog;

import java.io.IOException;

/**
 * Registers the device with the push service once and keeps the registration id.
 */
public class GCMRegisterService extends IntentService
{
	private static final String TAG = "GCMRegisterService";
	public static final String KEY_REGISTRATION_ID = "registration_id";

	public GCMRegisterService()
	{
		// IntentService uses this name for its worker thread.
		super(TAG);
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		String regId = sharedPrefs.getString(KEY_REGISTRATION_ID, "");
		if (regId.length() > 0)
		{
			SmartLog.e(TAG, "Already registered: " + regId);
			return;
		}
		try
		{
			regId = GoogleCloudMessaging.getInstance(this).register(Const.GCM_SENDER_ID);
			// Stored only after register returns, so a failed attempt leaves the preference empty.
			sharedPrefs.edit().putString(KEY_REGISTRATION_ID, regId).commit();
			SmartLog.e(TAG, "Registered: " + regId);
		}
		catch (IOException e)
		{
			SmartLog.e(TAG, "Registration failed: " + e.getMessage());
		}
	}
}
