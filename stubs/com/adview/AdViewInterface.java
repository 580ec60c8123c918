/*
 * Stand-in for the AdView ad SDK's callback interface, which no registry serves:
 * only the members this app calls.
 */
package com.adview;

public interface AdViewInterface {
	void onClickAd();

	void onDisplayAd();
}
