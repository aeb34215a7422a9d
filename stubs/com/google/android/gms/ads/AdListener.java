// Stand-in for Google's Mobile Ads SDK (not served by the registries here): only what MainActivity calls.
package com.google.android.gms.ads;

public abstract class AdListener {

	/** Runs when a shown interstitial is dismissed. */
	public void onAdClosed() {
	}
}
