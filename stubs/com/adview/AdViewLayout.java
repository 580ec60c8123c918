/*
 * Stand-in for the AdView ad SDK's banner view, which no registry serves: an empty view that the
 * layout can inflate. It shows no ads and so never calls its AdViewInterface.
 */
package com.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdViewLayout extends FrameLayout {
	public AdViewLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdViewInterface(AdViewInterface adViewInterface) {
		// No ad is ever shown or clicked, so there is nothing to call back.
	}
}
