package com.garterex.flowerphotoframes;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Base of the screens that show an ad inside a dialog.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Asks for an ad in the given container; when none comes the container stays empty and the
     * dialog around it works as before.
     */
    public void loadNativeAds(LinearLayout container, Activity activity) {
        // With ads off or no network, nothing is added and the container stays as it was.
        if (!Constant.adsstatus || !Constant.isNetworkConnected(activity)) {
            return;
        }
        AdView adView = new AdView(activity);
        // The 300 is a width in dp. The height follows from the adaptive banner size for the
        // current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, 300));
        adView.setAdUnitId(Constant.bannerad);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
