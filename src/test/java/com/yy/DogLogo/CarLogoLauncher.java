/*
 * Drives the app in Robolectric to print rather than assert. It builds the grid screen and prints
 * each cell's index and name. If the open system property is set, it taps that cell and starts
 * WebviewActivity from the captured intent. It then prints that page's title and the URL its
 * WebView loaded.
 */
package com.yy.DogLogo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric and prints what the grid shows; with -Dopen=N it taps cell N and
 * prints the opened page. Run: mvn -q test -Dtest=CarLogoLauncher [-Dopen=N]
 */
@RunWith(RobolectricTestRunner.class)
public class CarLogoLauncher {
	@Test
	public void start() {
		CarLogoActivity activity = Robolectric.buildActivity(CarLogoActivity.class).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.StartGridView1);
		ListAdapter adapter = grid.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView name = (TextView) adapter.getView(i, null, grid).findViewById(R.id.LogsButtonTextView01);
			System.out.println(i + ": " + name.getText());
		}
		String open = System.getProperty("open");
		// Without -Dopen only the grid listing is printed.
		if (open == null) {
			return;
		}
		// A non-numeric value throws NumberFormatException and fails the run.
		int n = Integer.parseInt(open);
		// No cell view is passed; n serves as both position and id.
		grid.performItemClick(null, n, n);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
		System.out.println("page: " + ((TextView) page.findViewById(R.id.titlename)).getText());
		System.out.println("loaded: " + shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
	}
}
