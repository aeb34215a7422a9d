// Stand-in for Google's Mobile Ads SDK (not served by the registries here): an ad is ready as soon
// as it is requested, and showing it puts a placeholder dialog with the word "Ad" on the screen.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd {

	private final Context context;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	/**
	 * The id is ignored here, while the SDK requires it to be set before loadAd.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		// Ready at once, while the SDK loads asynchronously and isLoaded stays false until then.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the loaded ad; closing it (back or Close) tells the listener. */
	public void show() {
		loaded = false;
		TextView ad = new TextView(context);
		ad.setBackgroundColor(Color.rgb(63, 81, 181));
		ad.setTextColor(Color.WHITE);
		ad.setTextSize(48);
		ad.setGravity(Gravity.CENTER);
		ad.setHeight(600);
		ad.setText("Ad");
		new AlertDialog.Builder(context)
				.setView(ad)
				.setPositiveButton("Close", null)
				.setOnDismissListener(dialog -> adListener.onAdClosed())
				.show();
	}
}
