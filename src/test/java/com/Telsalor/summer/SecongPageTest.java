/*
 * Drives SecongPage under Robolectric to check its grid, taps, banner, interstitial pacing, links
 * and rate dialog. Every test starts from launch, which builds the activity through setup and then
 * drains the main looper, because the ad classes here answer loads by posting to it. Static fields
 * keep their values between tests in one run, so resetStatics first clears the shared interstitial
 * counter, loader and ad, along with the rate library's singleton.
 */
package com.Telsalor.summer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The grid screen: its wallpapers, taps, ads, links and rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {

    @Before
    public void resetStatics() {
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
        // AppRate keeps its instance in a private static field, and clearing it by reflection
        // keeps one test's instance from carrying into the next.
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
    }

    private static SecongPage launch() {
        SecongPage activity = Robolectric.buildActivity(SecongPage.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void gridShowsEveryWallpaperInThreeColumnsFromItsUrl() {
        SecongPage activity = launch();
        RecyclerView rcvMain = activity.findViewById(R.id.rcvMain);

        assertEquals(69, rcvMain.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) rcvMain.getLayoutManager()).getSpanCount());
        // Cells 0 and 2 share a top and cell 3 sits lower, so with three columns the fourth cell
        // opens row two.
        assertEquals(rcvMain.getChildAt(0).getTop(), rcvMain.getChildAt(2).getTop());
        assertTrue(rcvMain.getChildAt(3).getTop() > rcvMain.getChildAt(0).getTop());
        for (int i = 0; i < rcvMain.getChildCount(); i++) {
            View cell = rcvMain.getChildAt(i);
            String url = activity.imgArrylist.get(rcvMain.getChildAdapterPosition(cell));
            // Glide stores its request on the view under this tag, and the request's string form
            // names its model, so matching the URL shows that each cell loads its own list entry.
            Object request = cell.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            assertTrue(String.valueOf(request).contains("[model=" + url + ","));
        }
    }

    @Test
    public void tapOpensThePagerOnThatWallpaperWithTheWholeList() {
        SecongPage activity = launch();
        RecyclerView rcvMain = activity.findViewById(R.id.rcvMain);

        // Clicking the fifth laid-out cell should send adapter position 4.
        rcvMain.getChildAt(4).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaerPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("pos", -1));
        assertEquals(activity.imgArrylist, intent.getStringArrayListExtra("list"));
        assertEquals(69, intent.getStringArrayListExtra("list").size());
    }

    @Test
    public void bannerRoomIsTheStickyHeightAndTheBannerLoadsAfterLayout() {
        SecongPage activity = launch();
        BannerAdView banner = activity.findViewById(R.id.adContainerView);

        int widthDp = Math.round(activity.getResources().getDisplayMetrics().widthPixels
                / activity.getResources().getDisplayMetrics().density);
        // Width in dp is pixels over density, rounded. For 360 dp the height is round(54) kept
        // within 50..90, so 54 dp, or 108 pixels at density 2, and the spacer must match it.
        assertEquals(BannerAdSize.stickySize(activity, widthDp).getHeightInPixels(activity),
                activity.findViewById(R.id.SpaceAdsSecondPage).getLayoutParams().height);
        assertEquals(activity.getString(R.string.Banner_Ad_Unit_ID), ReflectionHelpers.getField(banner, "adUnitId"));
        // BannerAdView sets the text "Ad" only after its posted load runs with a listener set and
        // a non-empty unit id, so this also proves that a load was requested and succeeded.
        assertEquals("Ad", banner.getText().toString());
    }

    @Test
    public void everySecondTapShowsTheLoadedInterstitialAndLoadsAnother() {
        SecongPage activity = launch();
        View cell = ((RecyclerView) activity.findViewById(R.id.rcvMain)).getChildAt(0);

        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, MainActivity.clickCounterAd);
        // After one tap nothing has been loaded and the loader is still unset.
        assertNull(MainActivity.mInterstitialAdLoader);

        // The second tap has no ad to show yet, but starts the first load.
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        // The load answers on the main looper, so the ad is present only after idling.
        InterstitialAd loaded = MainActivity.mInterstitialAd;
        assertNotNull(loaded);

        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        // The third tap neither shows the loaded ad nor replaces it.
        assertEquals(loaded, MainActivity.mInterstitialAd);

        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // The fourth tap shows the held ad as a full-screen dialog, and a fresh load then replaces
        // it with a new object, so the first ad appears on tap four, not tap two.
        assertNotSame(loaded, MainActivity.mInterstitialAd);
    }

    @Test
    public void privacyClickOpensInfoPageWithItsText() {
        SecongPage activity = launch();
        activity.findViewById(R.id.PrivacyClick).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), intent.getComponent().getClassName());
        InfoPage info = Robolectric.buildActivity(InfoPage.class, intent).setup().get();
        // InfoPage's content root holds a container whose first child is the TextView carrying the
        // privacy string.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(info.getString(R.string.privacy_text), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void moreAppsOpensTheDeveloperStorePage() {
        SecongPage activity = launch();
        activity.findViewById(R.id.textGoMarketSecondPage).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"), intent.getData());
        // Pinning the intent to the store app's package limits which app can resolve the link.
        assertEquals("com.android.vending", intent.getPackage());
    }

    @Test
    public void rateDialogShowsFromTheThirdLaunch() {
        launch();
        launch();
        // Two launches leave no alert dialog; the third shows one with the library's title.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        SecongPage third = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(third.getString(hotchemi.android.rate.R.string.rate_dialog_title), shadowOf(dialog).getTitle().toString());
    }
}
