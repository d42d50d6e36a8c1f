package com.Telsalor.summer;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * The launcher. It holds the interstitial counter, loader and ad that every screen shares, opens
 * the wallpaper grid and finishes.
 */
public class MainActivity extends AppCompatActivity {

    static int clickCounterAd = 0;
    static InterstitialAd mInterstitialAd = null;
    static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startActivity(new Intent(MainActivity.this, SecongPage.class));
        finish();
    }
}
