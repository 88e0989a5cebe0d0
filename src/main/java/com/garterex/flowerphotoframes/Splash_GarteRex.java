/*
 * A splash screen that loads an interstitial ad and then opens StartActivity, whether the ad is
 * shown and dismissed, fails to load, or fails to show. loadads starts the asynchronous load and
 * showads runs right after it. Two flags settle which of them happens first: isloaded is set by
 * the load callback, and nonloaded records that showads ran before loading finished, so the
 * callback shows the ad itself.
 */
package com.garterex.flowerphotoframes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Splash_GarteRex extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    /**
     * Set in onAdLoaded; showads reads it to choose the delayed path.
     */
    boolean isloaded = false;
    /**
     * Set by showads when no ad was loaded yet; onAdLoaded then shows the ad straight away.
     */
    boolean nonloaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        loadads();
        showads();

    }

    private void showads() {
        // With the ad already loaded, showing it waits 4000 ms. Otherwise only the flag is set,
        // and the load callback takes over.
        if (isloaded) {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // This method will be executed once the timer is over
                    showintads();
                }
            }, 4000);
        }
        else {
            // show the ad as soon as it finishes loading
            nonloaded = true;
        }
    }

    private void loadads() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, Constant.backinterestialad, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        isloaded = true;
                        if (nonloaded) {
                            showintads();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                        // With the ad cleared, showintads takes its null branch and goes straight
                        // to StartActivity.
                        showintads();
                    }
                });
    }

    private void showintads() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Splash_GarteRex.this);

            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Dismissal and show failure both clear the ad and continue to StartActivity.
                    mInterstitialAd = null;
                    startActivity();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    mInterstitialAd = null;
                    startActivity();
                }
            });
        } else {
            startActivity();
        }
    }

    /**
     * A no-argument overload. finish removes the splash screen from the back stack, so Back from
     * StartActivity does not return here.
     */
    public void startActivity() {
        startActivity(new Intent(Splash_GarteRex.this, StartActivity.class));
        finish();
    }

}
