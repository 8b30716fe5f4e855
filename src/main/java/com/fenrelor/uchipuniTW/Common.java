/*
 * Compile-time string constants used by the game activity: social-site credentials, AdMob unit IDs
 * and in-app product IDs. Uchipunitw passes the AdMob IDs to the ad SDK and also uses them as view
 * tags to find existing ad views, so each ID that is shown as a view must differ from the others.
 */
package com.fenrelor.uchipuniTW;

public class Common {

	// social site
	public static final String TWITTER_KEY = "YOUR_TWITTER_CONSUMER_KEY";
	public static final String TWITTER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET";

	// for admob
	public static final String AD_ADMOB_BANNER 	= "YOUR_ADMOB_BANNER_UNIT_ID";  // バナー広告
	public static final String AD_ADMOB_INTER1  = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_1";  // スタートインタースティシャル
	public static final String AD_ADMOB_INTER2  = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2";  // メニュー表示インタースティシャル
	public static final String AD_ADMOB_INTER3  = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_3";  // メニュー終了インタースティシャル
	public static final String AD_ADMOB_INTER4  = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_4";  // アプリ終了インタースティシャル
	public static final String AD_ADMOB_ICON 	= "YOUR_ADMOB_ICON_UNIT_ID";  // アイコン
	public static final String AD_ADMOB_MENU_ICON = "YOUR_ADMOB_MENU_ICON_UNIT_ID";  // メニューアイコン
	public static final String AD_ADMOB_WALL1 	= "YOUR_ADMOB_WALL_UNIT_ID_1";  // アプワ１
	public static final String AD_ADMOB_WALL2 	= "YOUR_ADMOB_WALL_UNIT_ID_2";  // アプワ２
	public static final String AD_ADMOB_WALL3 	= "YOUR_ADMOB_WALL_UNIT_ID_3";  // アプワ３
	/**
	 * This ID goes to showInterstitial through adWall, so it is shown full-screen and not as a
	 * banner-sized view.
	 */
	public static final String AD_ADMOB_WALL 	= "YOUR_ADMOB_WALL_UNIT_ID";  // 万能広告

	public static final String PRODUCT_ITEM1 	= "com.fenrelor.uchipunitw.pid01";
	public static final String PRODUCT_ITEM2 	= "com.fenrelor.uchipunitw.pid02";
}
