/*
 * Shows a three-column grid of wallpaper image URLs, with a sticky banner ad at the bottom, a
 * rate-the-app prompt and links to a store page and an info screen. onCreate builds everything: it
 * lets content draw under the system bars and pads the header and bottom frame by the bar insets,
 * then reserves space for the banner using a width-based size. It then requests the banner once
 * the ad container has been laid out. Interstitial ads live in static fields on MainActivity:
 * showInterstitial counts clicks there and shows the shared ad on every second click,
 * reloadInterstitialAds replaces the shared loader, and loadInterstitialAd requests a new ad
 * through it. onDestroy destroys the banner held in mediation_banner_yandex.
 */
package com.Telsalor.summer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.summer.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {



    /**
     * Filled in onCreate with 69 URLs before the adapter is built, and the adapter receives this
     * same list object.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();

    /**
     * Banner returned by loadBannerAd. It stays null until the ad container's first global layout,
     * which is why onDestroy and the load callback check for null.
     */
    private BannerAdView mediation_banner_yandex = null;
    private ActivitySecongPageBinding mBinding;

    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        // The binding must be inflated and set as content before any code below touches mBinding
        // views.
        setContentView(mBinding.getRoot());



        // Lets content draw behind the status and navigation bars. The inset listener below then
        // adds padding so the header text and bottom frame are not covered.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            // Only system bar insets are read: a 24 px status bar and a 48 px navigation bar give
            // textMore1 a top padding of 24 and frame1 a bottom padding of 48. Padding is set
            // rather than added, so repeated inset passes do not stack up.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            //apply to text top margin
            mBinding.textMore1.setPadding(0, insets.top, 0, 0);

            //apply to linear bottom margin
            mBinding.frame1.setPadding(0, 0, 0, insets.bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return windowInsets;
        });



        // The container's width is 0 until its first layout pass. The banner request therefore
        // waits for this callback, so the ad is sized from the real width.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                // Only needed once, so stop listening.
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Request an ad once the width is known, valid and layout has completed.
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });



        // Sizes the placeholder space to the banner height ahead of time. The container has not
        // been laid out yet, so getAdSize falls back to the full screen width here.
        ViewGroup.LayoutParams layoutParams = mBinding.SpaceAdsSecondPage.getLayoutParams();
        layoutParams.height = getAdSize().getHeightInPixels(this);

        // set the layout params to the resource
        mBinding.SpaceAdsSecondPage.requestLayout();



        // Call the AppRate.with() function.
        AppRate.with(this)
                .setInstallDays(0)
                // The minimum number of app launches before the rate dialog can be shown.
                .setLaunchTimes(3)
                // The interval between reminders to rate the app.
                .setRemindInterval(1)
                // Determine whether the 'LATER' button will be shown or not.
                .setShowLaterButton(true)
                // If you set `true`, AppRate shows the dialog on EVERY launch and ignores the other settings.
                .setDebug(false)
                // Callback to capture user interaction.
                .setOnClickButtonListener(
                        new OnClickButtonListener() {
                            @Override
                            public void onClickButton(int which) {
                                // Only logs which dialog button was pressed, tagged with this
                                // class name; no other action is taken.
                                Log.d(SecongPage.class.getName(), Integer.toString(which));
                            }
                        })
                // Monitor the app launch times
                .monitor();

        // Show a Rate Dialog when the default requirements are met.
        // Otherwise, it will not popup the rate dialog.
        AppRate.showRateDialogIfMeetsConditions(this);





        // Builds a view intent for the developer's store page, and setPackage limits resolution to
        // the Play Store app package.
        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent MoreApp = new Intent(Intent.ACTION_VIEW);
                MoreApp.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                MoreApp.setPackage("com.android.vending");
                startActivity(MoreApp);
            }
        });

        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent to InfoPage; this activity stays underneath it on the back
                // stack.
                Intent privacy = new Intent(SecongPage.this, InfoPage.class);
                startActivity(privacy);
            }
        });



        // Entries are added in order from summer1 through summer69, so index i holds image number
        // i + 1.
        imgArrylist.add("https://www.wallpapers.example/summer/summer1.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer2.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer3.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer4.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer5.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer6.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer7.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer8.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer9.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer10.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer11.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer12.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer13.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer14.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer15.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer16.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer17.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer18.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer19.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer20.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer21.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer22.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer23.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer24.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer25.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer26.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer27.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer28.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer29.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer30.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer31.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer32.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer33.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer34.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer35.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer36.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer37.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer38.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer39.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer40.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer41.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer42.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer43.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer44.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer45.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer46.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer47.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer48.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer49.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer50.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer51.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer52.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer53.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer54.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer55.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer56.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer57.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer58.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer59.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer60.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer61.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer62.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer63.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer64.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer65.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer66.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer67.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer68.jpg");
        imgArrylist.add("https://www.wallpapers.example/summer/summer69.jpg");


        // Three columns, so the 69 images fill exactly 23 rows.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter gets this activity as its context and the list filled above.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(SecongPage.this,imgArrylist);
        mBinding.rcvMain.setAdapter(adapter);

    }

    /**
     * The counter is a static MainActivity field, so its value outlives instances of this
     * activity. Counts 1 and 3 do nothing, while counts 2 and 4 show the ad and request a reload.
     */
    public void showInterstitial(){
        MainActivity.clickCounterAd++;

        // Show an interstitial on every second click.
        if (MainActivity.clickCounterAd%2 ==0){

            // The shared ad is null until a load has finished. A reload is still requested below
            // in that case.
            if(MainActivity.mInterstitialAd != null){
                MainActivity.mInterstitialAd.show(this);
            }

            // Runs after every show attempt. The shown ad stays in the static field until
            // onAdLoaded replaces it.
            reloadInterstitialAds();
        }

    }

    /**
     * Skipped once the activity is destroyed, because the new loader is built with this activity
     * as its context.
     */
    public void reloadInterstitialAds(){
        if (!isDestroyed()) {
            // Replaces any earlier shared loader. The listener is attached before
            // loadInterstitialAd runs, so the load result is delivered to it.
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // Stores the loaded ad in the static field that showInterstitial reads.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(AdRequestError adRequestError) {
                    // On failure the shared ad field keeps its previous value, which may be null.
                    Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
                }
            });

            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    /**
     * Does nothing when no shared loader exists. The ad unit id is read from string resources on
     * each call.
     */
    public void loadInterstitialAd(){

        if (MainActivity.mInterstitialAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader .loadAd(adRequestConfiguration);
        }

    }



    /**
     * Converts the container width from pixels to dp for a sticky banner size. Before layout the
     * width is 0 and falls back to the screen: 1080 px at density 2.75 gives round(392.7) = 393
     * dp.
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
     * Configures the bound container view itself as the banner and starts loading. The same view
     * is returned, so mediation_banner_yandex and mBinding.adContainerView refer to one object.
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

            // This and the callbacks below are left empty; a failed load leaves the container
            // without an ad.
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
        // The request carries no extra parameters. The size and unit id must already be set on the
        // view before loadAd.
        final AdRequest adRequest = new AdRequest.Builder().build();
        mBannerAdView.loadAd(adRequest);
        return mBannerAdView;
    }

    @Override
    protected void onDestroy() {
        // Null when the container never got a layout pass, in which case nothing is destroyed.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }


}
