/*
 * Registers itself as a process-wide lifecycle observer when the app is created, so onStart runs
 * whenever the app returns to the foreground. Each such start asks for an app-open ad when ads are
 * on and none is held yet.
 */
package com.garterex.flowerphotoframes;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Observes the process lifecycle (through MyApplication_LifecycleAdapter) and asks for an app-open
 * ad each time the app comes to the foreground.
 */
public class MyApplication extends Application implements LifecycleObserver {

    AppOpenAd appOpenAd;

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // A held ad blocks a new request, so repeated foreground starts do not stack loads.
        if (Constant.adsstatus && appOpenAd == null) {
            // The unit id comes from Constant.backinterestialad; the callbacks run later, after
            // this method has returned.
            AppOpenAd.load(this, Constant.backinterestialad, new AdRequest.Builder().build(),
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd ad) {
                            appOpenAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Clearing the field on failure lets the next foreground start try
                            // again.
                            appOpenAd = null;
                        }
                    });
        }
    }
}
