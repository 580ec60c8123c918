/*
 * Builds a breed detail screen entirely in onCreate from the launching intent. It sets the title
 * text from an extra and decodes a picture from the app assets under logs_full/. It then loads the
 * intent's data URL into a WebView and wires the back button to finish the activity.
 */
package com.yy.DogLogo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one breed: its name and picture from the extras "titlename" and "titleIcon", and its page
 * from the intent's data.
 */
public class WebviewActivity extends Activity {
	private WebView mWebView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because Android rejects window features requested
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webview);
		Bundle mBundle = getIntent().getExtras();
		TextView titlename = (TextView) findViewById(R.id.titlename);
		titlename.setText(mBundle.getString("titlename"));
		ImageView titleIcon = (ImageView) findViewById(R.id.titleIcon);
		InputStream is = null;
		try {
			is = getAssets().open("logs_full/"+mBundle.getString("titleIcon"));
		} catch (IOException e) {
			// A failed open only prints the trace, so decoding below proceeds with a null stream.
			e.printStackTrace();
		}
		Bitmap mBitmap = BitmapFactory.decodeStream(is);
		try {
			// The null check covers the failed-open case; closing happens only after decoding has
			// consumed the stream.
			if (is != null) is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		titleIcon.setImageBitmap(mBitmap);
		mWebView = (WebView) findViewById(R.id.webview);
		mWebView.loadUrl(getIntent().getDataString());
		Button back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				WebviewActivity.this.finish();
			}
		});
	}
}
