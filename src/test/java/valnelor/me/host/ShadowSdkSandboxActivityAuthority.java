/*
 * Turns the sandbox check into a constant false, so every intent is handled as an ordinary
 * activity and the context argument is never touched.
 */
package valnelor.me.host;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part: LocalActivityManager.startActivity asks this with a null system context, which
 * Robolectric cannot answer. No activity of this app is an SDK sandbox activity.
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
		isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority
{
	/**
	 * Keeps the real method's static signature so Robolectric can route calls here.
	 */
	@Implementation
	protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent)
	{
		return false;
	}
}
