// Stand-in for the store's billing: no store is reached, so nothing is paid for.
package com.android.vending.billing;

import android.app.Activity;

public class Store {
	// Set by a test alone.
	public static boolean paid = false;

	public static boolean purchase(Activity activity, String productId) {
		return paid;
	}
}
