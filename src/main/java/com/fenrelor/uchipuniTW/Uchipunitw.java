/*
 * Android activity that hosts the Cocos2d-x GL view and offers static entry points for opening
 * URLs, sharing text, showing AdMob ads and starting purchases. Each static method forwards to the
 * instance that onCreate stores in _activity. Ad views are created once per unit ID, tagged with
 * that ID, and found again by tag to change visibility. Interstitials are built fresh on each call
 * and shown once loaded. Twitter and Facebook sharing first stores the comment in _comment, and
 * share then sends it to the target app.
 */
package com.fenrelor.uchipuniTW;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.android.vending.billing.Store;
import com.google.android.gms.ads.*;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Uchipunitw extends Cocos2dxActivity{

	// ロードするライブラリ
	static{
        // The static initializer runs once, when the class loads, so the native game library is
        // available before onCreate runs.
        System.loadLibrary("cocos2dcpp");
    }

	// -------------------
	// メンバ変数
	// -------------------
	// インスタンス -------------------------------
	private static Uchipunitw _activity = null;

	// 共有するコメント
	private String _comment = null;

	// -------------------
	// メソッド
	// -------------------
	@Override
	protected void onCreate(final Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		_activity = this;
	}

	// Cocos2dにビューを設置する
    @Override
    public Cocos2dxGLSurfaceView onCreateView(){
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);

    	// RGB565、デプス16、ステンシル8
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
    	return glSurfaceView;
    }

	// 外部URLに移動する
	public static void launchUrl(String url) {
		Intent intent=new Intent(Intent.ACTION_VIEW,
								 Uri.parse(url));
		// If no app can handle the URL, the exception is swallowed and the call does nothing.
		try {
			_activity.startActivity(intent);
		} catch(ActivityNotFoundException e){
		}
	}

	public static void twitter(String comment, boolean isBonus, int story) {
		// The comment is stored first because share reads _comment; isBonus and story are passed
		// on but setSocialInfo ignores them.
		_activity.setSocialInfo(comment, isBonus, story, true, false);
		// twitter連携判定する
		_activity.authTwitter();
	}

	public static void facebook(String comment, boolean isBonus, int story) {
		_activity.setSocialInfo(comment, isBonus, story, false, true);
		// facebook連携判定する
		_activity.loginFacebook();
	}

	public static void line(String comment) {
		 // 文字コードをURLエンコードし、「*」と「-」も変換する
		String str = comment;
		try{
			// URLEncoder leaves '*' and '-' as they are and turns spaces into '+', so "a-b c"
			// becomes "a-b+c" and then "a%2db+c". If encoding fails, the raw comment is used.
			str = URLEncoder.encode(str, "UTF-8");
			str = str.replace("*", "%2a");
			str = str.replace("-", "%2d");
		}  catch(UnsupportedEncodingException e){
		}
		final String PACKAGE_NAME_OF_LINE = "jp.naver.line.android";
		// LINEをチェック
		try{
			// If LINE is not installed, this throws NameNotFoundException, which is caught, and
			// nothing is opened.
			ApplicationInfo app =
					_activity.getPackageManager().getApplicationInfo(PACKAGE_NAME_OF_LINE, PackageManager.GET_META_DATA);
			if (app != null){
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				// LINE用URLスキームを設定
				intent.setData(Uri.parse("line://msg/text/" + str));
				_activity.startActivity(intent);
			}
		} catch(PackageManager.NameNotFoundException e){
		} catch(ActivityNotFoundException e){
		}
	}


	// 自分のアイコンを表示
	public static void adIcon(boolean show) {
		_activity.showAdIcon(show);
	}

	// 自分のアイコンを表示
	public static void adMenuIcon(boolean show) {
		_activity.showAdMenuIcon(show);
	}

	// バナー広告表示
	public static void adBanner(boolean show) {
		_activity.showAdBanner(show);
	}

	// アプワ広告１
	public static void adWall1(boolean show) {
		_activity.showAdWall1(show);
	}

	// アプワ広告２
	public static void adWall2(boolean show) {
		_activity.showAdWall2(show);
	}

	// アプワ広告３
	public static void adWall3(boolean show) {
		_activity.showAdWall3(show);
	}

	// 万能広告
	public static void adWall() {
		_activity.showAdWall();
	}

	// インタースティシャル広告
	public static void adInter() {
		_activity.showAdInter();
	}

	// スタート画面表示
	public static void adStartInter() {
		_activity.showAdStartInter();
	}

	// メニュー画面入る
	public static void adMenuInter() {
		_activity.showAdMenuInter();
	}

	// アプリ終了
	public static void adBackInter() {
		_activity.showAdBackInter();
	}

	// 購入
	public static void purchase(String productId) {
		_activity.startPurchase(productId);
	}

	// アプリバージョン取得
	public static String getVersionNnmber() {
		PackageManager pm = Cocos2dxActivity.getContext().getPackageManager();
		// This stays empty when the package lookup fails, so callers get "" and not null in that
		// case.
		String versionName = "";
		try {
			PackageInfo packageInfo = pm.getPackageInfo(
					Cocos2dxActivity.getContext().getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return versionName;
	}

	// 共有するコメントを保持する
	private void setSocialInfo(String comment, boolean isBonus, int story, boolean isTwitter, boolean isFacebook) {
		// Only the comment is kept; the other four parameters have no effect.
		_comment = comment;
	}

	private void authTwitter() {
		share("com.twitter.android");
	}

	private void loginFacebook() {
		share("com.facebook.katana");
	}

	// アプリで共有する
	private void share(String packageName) {
		try{
			// setPackage limits ACTION_SEND to the one app; if that app is missing, the exception
			// is swallowed silently.
			startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(packageName)
					.putExtra(Intent.EXTRA_TEXT, _comment));
		} catch(ActivityNotFoundException e){
		}
	}

	private void showAdIcon(boolean show) { showAdView(Common.AD_ADMOB_ICON, show); }
	private void showAdMenuIcon(boolean show) { showAdView(Common.AD_ADMOB_MENU_ICON, show); }
	private void showAdBanner(boolean show) { showAdView(Common.AD_ADMOB_BANNER, show); }
	private void showAdWall1(boolean show) { showAdView(Common.AD_ADMOB_WALL1, show); }
	private void showAdWall2(boolean show) { showAdView(Common.AD_ADMOB_WALL2, show); }
	private void showAdWall3(boolean show) { showAdView(Common.AD_ADMOB_WALL3, show); }
	private void showAdWall() { showInterstitial(Common.AD_ADMOB_WALL); }
	private void showAdInter() { showInterstitial(Common.AD_ADMOB_INTER3); }
	private void showAdStartInter() { showInterstitial(Common.AD_ADMOB_INTER1); }
	private void showAdMenuInter() { showInterstitial(Common.AD_ADMOB_INTER2); }
	private void showAdBackInter() { showInterstitial(Common.AD_ADMOB_INTER4); }

	// 広告ビューを表示・非表示する（バナーは下、他は上）
	private void showAdView(String unitId, boolean show) {
		// View changes are posted to the UI thread, so this works whatever thread calls it.
		runOnUiThread(() -> {
			// The tag lookup makes repeat calls reuse one view per unit ID. The first call creates
			// and loads the ad even when show is false, and later calls only toggle visibility.
			AdView adView = getWindow().getDecorView().findViewWithTag(unitId);
			if (adView == null){
				adView = new AdView(this);
				adView.setAdSize(AdSize.BANNER);
				adView.setAdUnitId(unitId);
				adView.setTag(unitId);
				int wrap = FrameLayout.LayoutParams.WRAP_CONTENT;
				addContentView(adView, new FrameLayout.LayoutParams(wrap, wrap,
						unitId.equals(Common.AD_ADMOB_BANNER) ? Gravity.BOTTOM : Gravity.TOP));
				adView.loadAd(new AdRequest.Builder().build());
			}
			adView.setVisibility(show ? View.VISIBLE : View.GONE);
		});
	}

	// 全画面広告を読み込んで表示する
	private void showInterstitial(String unitId) {
		runOnUiThread(() -> {
			// A new interstitial is made on every call and shown from onAdLoaded, so it appears
			// only after loading succeeds; a failed load shows nothing.
			InterstitialAd interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(unitId);
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					interstitial.show();
				}
			});
			interstitial.loadAd(new AdRequest.Builder().build());
		});
	}

	// 支払われたら購入済みを記録する
	private void startPurchase(String productId) {
		// The purchase is recorded only when Store.purchase returns true, as a true flag keyed by
		// productId in the private "purchase" preferences; apply writes it asynchronously.
		if (Store.purchase(this, productId)){
			getSharedPreferences("purchase", MODE_PRIVATE).edit().putBoolean(productId, true).apply();
		}
	}
}
