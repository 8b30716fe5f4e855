// Stand-in for the ad SDK's full-screen ad: it loads at once and shows a plain dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd {
	private final Context mContext;
	private AdListener mListener;

	public InterstitialAd(Context context) {
		mContext = context;
	}

	/**
	 * The unit id is ignored.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		mListener = listener;
	}

	public void loadAd(AdRequest request) {
		// Calls the listener at once on the calling thread, unlike the ad SDK, which loads over
		// the network and reports back later.
		mListener.onAdLoaded();
	}

	public void show() {
		// Opens a plain full-screen Dialog in place of the SDK's ad display.
		new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen).show();
	}
}
