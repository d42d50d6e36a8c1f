/*
 * Shows a full-screen pager over a list of wallpaper URLs passed in the launching intent, opened
 * at the position given there, with a sticky banner ad beneath it, a store-page link and a back
 * control. onCreate pads the header and bottom frame by the system bar insets and reserves the
 * banner's height from the screen width. It defers the banner request until the ad container has
 * its first layout. onDestroy destroys the banner kept in mediation_banner_yandex.
 */
package com.Telsalor.summer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.summer.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public class WallpaerPagerActivity extends AppCompatActivity {

    /**
     * The initial empty list is replaced in onCreate by the intent's "list" extra, which is null
     * when that extra is absent.
     */
    ArrayList<String> allImageList = new ArrayList<>();
    /**
     * Index of the page to open first, read from the "pos" extra.
     */
    int pos;
    private BannerAdView mediation_banner_yandex = null;
    private ActivityWallpaerPagerBinding mBinding;

    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());



        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            //apply to text top margin
            mBinding.textMore2.setPadding(0, insets.top, 0, 0);

            //apply to linear bottom margin
            mBinding.frame2.setPadding(0, 0, 0, insets.bottom);
            return windowInsets;
        });


        // The banner waits for the container's first layout so its real width is used. The
        // listener removes itself so it runs only once.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Only needed once, so stop listening.
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Request an ad once the width is known, valid and layout has completed.
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });



        // This height is computed before layout, so getAdSize uses the full screen width here.
        ViewGroup.LayoutParams layoutParams = mBinding.spaceAdFullWallpaper.getLayoutParams();
        layoutParams.height = getAdSize().getHeightInPixels(this);

        // set the layout params to the resource
        mBinding.spaceAdFullWallpaper.requestLayout();

        // getIntExtra returns 0 when "pos" is missing, so the pager then opens on the first image.
        pos = getIntent().getIntExtra("pos", 0);
        allImageList = getIntent().getStringArrayListExtra("list");

        // The pager receives the same list object that came from the intent.
        PagerAdapter adapter = new PagerAdapter(WallpaerPagerActivity.this, allImageList);
        mBinding.viewPager.setAdapter(adapter);
        // Jumps straight to the image that was chosen, at index pos.
        mBinding.viewPager.setCurrentItem(pos);


        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the developer's store page, with setPackage limiting resolution to the
                // Play Store app package.
                Intent MoreApp = new Intent(Intent.ACTION_VIEW);
                MoreApp.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                MoreApp.setPackage("com.android.vending");
                startActivity(MoreApp);
            }
        });


        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control goes through the same path as the system back action.
                onBackPressed();

            }
        });


    }




    /**
     * Same width-to-dp sizing as before layout, but after layout the real width is used: a 720 px
     * container at density 2.0 gives 360 dp.
     */
    private BannerAdSize getAdSize() {

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // Determine the screen width (less decorations) to use for the ad width.
        int adWidth = mBinding.adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidth == 0) {
            adWidth = displayMetrics.widthPixels;
        }


        float density = getResources().getDisplayMetrics().density;

        // Determine the width in Density-Independent Pixels(DP).
        int adWidthDP = Math.round(adWidth / density);

        return BannerAdSize.stickySize(this, adWidthDP);
    }

    /**
     * Turns the bound container view into the banner and returns it, so the caller's field and the
     * binding share one view.
     */
    private BannerAdView loadBannerAd(BannerAdSize bannerAdSize) {
        BannerAdView mBannerAdView = mBinding.adContainerView;
        mBannerAdView.setAdSize(bannerAdSize);
        mBannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        mBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {

                // If this callback occurs after the activity is destroyed, you must call
                // BannerView.destroy() to release the resources immediately.
                if (isDestroyed()) {
                    if (mediation_banner_yandex != null) {
                        mediation_banner_yandex.destroy();
                    }
                }

            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onImpression(ImpressionData impressionData) {

            }
        });
        final AdRequest adRequest = new AdRequest.Builder().build();
        mBannerAdView.loadAd(adRequest);
        return mBannerAdView;
    }

    @Override
    protected void onDestroy() {
        // Null when the container never got a layout pass, in which case nothing is destroyed
        // before super.onDestroy.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }



}
