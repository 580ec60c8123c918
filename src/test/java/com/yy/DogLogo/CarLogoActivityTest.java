/*
 * Robolectric tests of the breed grid screen and the page it opens. JUnit makes a new instance per
 * test, so each test gets a freshly set-up CarLogoActivity and its grid from the field
 * initialisers. BREEDS gives the expected name, picture and page for each grid position in order.
 * The exit tests share answerExitDialog, which checks the dialog's title and message, presses a
 * button, drains the main looper and reports whether the activity is finishing.
 */
package com.yy.DogLogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CarLogoActivityTest {
	/**
	 * Row i is name, picture file under logs_full/, page file, and must match grid position i,
	 * since the adapter count is checked against the number of rows.
	 */
	private static final String[][] BREEDS = {
			{ "金毛寻回犬", "jinmao.png", "jinmao.html" },
			{ "哈士奇", "hashiqi.png", "hashiqi.html" },
			{ "柯基", "keji.png", "keji.html" } };

	private final CarLogoActivity activity = Robolectric.buildActivity(CarLogoActivity.class).setup().get();
	private final GridView grid = (GridView) activity.findViewById(R.id.StartGridView1);

	private void assertShowsAsset(String file, View image) throws Exception {
		Bitmap shown = ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
		// Pixels are compared with sameAs because the activity decodes its own Bitmap object, so
		// identity would never match.
		assertTrue(file, shown.sameAs(BitmapFactory.decodeStream(activity.getAssets().open("logs_full/" + file))));
	}

	/** Checks the exit dialog, answers it and returns whether the activity then finishes. */
	private boolean answerExitDialog(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("提示", shadowOf(dialog).getTitle().toString());
		assertEquals("确定退出狗狗印象吗？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		// Running the queued main-looper work lets the button's handler take effect before
		// isFinishing is read.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.isFinishing();
	}

	@Test
	public void gridShowsEachBreedOfLogsXml() throws Exception {
		assertEquals(BREEDS.length, grid.getAdapter().getCount());
		for (int i = 0; i < BREEDS.length; i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			assertEquals(BREEDS[i][0], ((TextView) cell.findViewById(R.id.LogsButtonTextView01)).getText().toString());
			assertShowsAsset(BREEDS[i][1], cell.findViewById(R.id.LogsButtonImage01));
		}
	}

	@Test
	public void exitButtonAsksBeforeFinishing() {
		View exit = activity.findViewById(R.id.ImageButton00);
		exit.performClick();
		// Cancelling leaves the activity running; the second click shows a new dialog, which
		// getLatestAlertDialog then picks up.
		assertFalse(answerExitDialog(DialogInterface.BUTTON_NEGATIVE));
		exit.performClick();
		assertTrue(answerExitDialog(DialogInterface.BUTTON_POSITIVE));
	}

	@Test
	public void backKeyAsksBeforeFinishing() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Both key events are sent and the looper drained, so the assertion proves the back key
		// alone does not finish the activity.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		assertTrue(answerExitDialog(DialogInterface.BUTTON_POSITIVE));
	}

	@Test
	public void tappingABreedOpensItsPage() throws Exception {
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
		String url = "file:///android_asset/logs_full/" + BREEDS[1][2];
		assertEquals(url, intent.getDataString());
		// Feeding the captured intent into WebviewActivity checks the handoff end to end: title,
		// picture, loaded URL and the back button.
		WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
		assertEquals(BREEDS[1][0], ((TextView) page.findViewById(R.id.titlename)).getText().toString());
		assertShowsAsset(BREEDS[1][1], page.findViewById(R.id.titleIcon));
		assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
		page.findViewById(R.id.back).performClick();
		assertTrue(page.isFinishing());
	}
}
