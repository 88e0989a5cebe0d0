// Stand-in for the Google Mobile Ads SDK, which is not served here: ad load results.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Shared by every ad type: answers a load with "no fill", later on the main thread. */
    public static void postNoFill(final AdLoadCallback<?> callback) {
        // Unlike the SDK, no ad is ever requested.
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }
}
