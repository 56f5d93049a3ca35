/*
 * Puts a Background drawable, built from a normal colour and a pressed colour, behind a plain
 * View. It then checks that the drawable's current state follows the view's pressed state in both
 * directions.
 */
package valnelor.me.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest
{
	@Test
	public void showsPressedDrawableOnlyWhilePressed()
	{
		Application application = RuntimeEnvironment.getApplication();
		View view = new View(application);
		view.setBackground(new Background(application, android.R.color.white, android.R.color.black));

		view.setPressed(true);
		// The colours are compared as ARGB ints: 0xff000000 is opaque black, the pressed colour,
		// and 0xffffffff is opaque white, the normal colour.
		assertEquals(0xff000000, ((ColorDrawable) view.getBackground().getCurrent()).getColor());
		view.setPressed(false);
		assertEquals(0xffffffff, ((ColorDrawable) view.getBackground().getCurrent()).getColor());
	}
}
