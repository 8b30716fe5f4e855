/*
 * Runs the Uchipunitw activity under Robolectric and checks what its static methods do to it.
 * Before each test, the activity is built and set up and its content frame is kept. Each test
 * calls one of Uchipunitw's static methods and checks the result through Robolectric shadows: the
 * next started intent, the installed packages, the latest dialog or the shared preferences.
 */
package com.fenrelor.uchipuniTW;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.PackageInfo;
import android.view.*;

import com.android.vending.billing.Store;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UchipunitwTest {
	private Uchipunitw activity;
	private ViewGroup content;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume, so the content view exists
		// before findViewById runs.
		activity = Robolectric.buildActivity(Uchipunitw.class).setup().get();
		content = activity.findViewById(android.R.id.content);
	}

	private Intent started() {
		// Takes the oldest started intent off the shadow's queue and gives null when none is left,
		// so each call sees a new intent.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startsWithGameViewAndVersion() {
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals("1.0", Uchipunitw.getVersionNnmber());
	}

	@Test
	public void launchUrl() {
		Uchipunitw.launchUrl("https://example.com/");
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/", intent.getDataString());
		// From here on, startActivity throws when no activity resolves the intent, so the next
		// call with an unresolvable URI passes only if launchUrl absorbs that failure.
		shadowOf(activity.getApplication()).checkActivities(true);
		Uchipunitw.launchUrl("x:");
	}

	@Test
	public void lineOnlyWhenInstalled() {
		Uchipunitw.line("a-b c*");
		// With no LINE package installed yet, nothing is started.
		assertNull(started());
		PackageInfo line = new PackageInfo();
		line.packageName = "jp.naver.line.android";
		shadowOf(activity.getPackageManager()).installPackage(line);
		Uchipunitw.line("a-b c*");
		// The text is encoded with '-' as %2d, the space as + and '*' as %2a, so "a-b c*" becomes
		// a%2db+c%2a.
		assertEquals("line://msg/text/a%2db+c%2a", started().getDataString());
	}

	@Test
	public void twitterAndFacebook() {
		Uchipunitw.twitter("tw", false, 1);
		Intent intent = started();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("com.twitter.android", intent.getPackage());
		assertEquals("tw", intent.getStringExtra(Intent.EXTRA_TEXT));
		Uchipunitw.facebook("fb", true, 2);
		assertEquals("com.facebook.katana", started().getPackage());
	}

	@Test
	public void ads() {
		Uchipunitw.adBanner(true);
		// The banner follows the game view at index 0.
		View banner = content.getChildAt(1);
		Uchipunitw.adBanner(false);
		assertEquals(View.GONE, banner.getVisibility());
		Uchipunitw.adBanner(true);
		assertEquals(View.VISIBLE, banner.getVisibility());
		// Two children means showing the banner again reuses the same view instead of adding
		// another.
		assertEquals(2, content.getChildCount());
		Uchipunitw.adStartInter();
		// The ad stub shows a plain dialog, so the latest dialog stands for the interstitial.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void purchaseRecordedOnlyWhenPaid() {
		Uchipunitw.purchase(Common.PRODUCT_ITEM1);
		Store.paid = true;
		Uchipunitw.purchase(Common.PRODUCT_ITEM2);
		// Reset before the asserts run, so a failing assert cannot leave paid true for later
		// tests.
		Store.paid = false;
		SharedPreferences bought = activity.getSharedPreferences("purchase", Context.MODE_PRIVATE);
		assertFalse(bought.contains(Common.PRODUCT_ITEM1));
		assertTrue(bought.getBoolean(Common.PRODUCT_ITEM2, false));
	}
}
