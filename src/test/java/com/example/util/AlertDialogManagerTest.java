/*
 * Shows a dialog through AlertDialogManager in a Robolectric activity and reads it back with
 * ShadowAlertDialog. True must give the success icon, false the fail icon and null no icon; title
 * and message pass through unchanged, and the positive button must close the dialog.
 */
package com.example.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.Teen.Room.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogManagerTest
{
	private Activity activity;

	@Before
	public void setUp()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Boolean allows null; getLatestAlertDialog returns the dialog shown most recently, so a
	 * second call in one test reads the second dialog.
	 */
	private AlertDialog show(Boolean status)
	{
		new AlertDialogManager().showAlertDialog(activity, "Saved", "The wallpaper is set", status);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void assertIcon(AlertDialog dialog, int drawable)
	{
		ImageView icon = dialog.findViewById(android.R.id.icon);
		// The icon must be visible and created from the given resource id.
		assertEquals(View.VISIBLE, icon.getVisibility());
		assertEquals(drawable, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void showsTitleMessageAndSuccessIconAndOkClosesIt()
	{
		AlertDialog dialog = show(true);

		assertTrue(dialog.isShowing());
		assertEquals("Saved", shadowOf(dialog).getTitle().toString());
		assertEquals("The wallpaper is set", shadowOf(dialog).getMessage().toString());
		assertIcon(dialog, R.drawable.success);

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The button click closes the dialog through the main looper, so the looper is idled
		// before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void showsFailIconForFalseAndNoneForNull()
	{
		assertIcon(show(false), R.drawable.fail);

		// With null the icon view still exists but is hidden as GONE.
		ImageView icon = show(null).findViewById(android.R.id.icon);
		assertEquals(View.GONE, icon.getVisibility());
	}
}
