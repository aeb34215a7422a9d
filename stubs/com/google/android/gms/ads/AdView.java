// Stand-in for Google's Mobile Ads SDK (not served by the registries here): a banner that shows a
// plain placeholder, a solid colour with the word "Ad", once an ad is loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Fills itself at once, while the SDK fetches the banner asynchronously.
	 */
	public void loadAd(AdRequest adRequest) {
		setBackgroundColor(Color.rgb(255, 193, 7));
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		setText("Ad");
	}
}
