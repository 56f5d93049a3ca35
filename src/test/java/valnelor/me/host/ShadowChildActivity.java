/*
 * Replaces Robolectric's getParent with a reflective read of the real Activity's mParent field, so
 * the answer is whatever parent the framework actually attached.
 */
package valnelor.me.host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host part: answers getParent() with the real parent, so that an activity that a
 * LocalActivityManager started sees its group, as on a device.
 */
@Implements(Activity.class)
public class ShadowChildActivity extends ShadowActivity
{
	/**
	 * Robolectric injects the Activity instance this shadow belongs to.
	 */
	@RealObject
	private Activity realActivity;

	@Implementation
	protected Activity getParent()
	{
		return ReflectionHelpers.getField(realActivity, "mParent");
	}
}
