package com.garterex.flowerphotoframes;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * The Retrofit behind APIInterface. The feed's base URL is the setting "feed.url"; by default it
 * is the feed stand-in of stubs/ on this machine.
 */
public class ApiClient {

    /**
     * Builds a new Retrofit on each call, so a "feed.url" changed between calls, as the tests do,
     * applies to the next request.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("feed.url", "http://localhost:8931/"))
                .addConverterFactory(SimpleXmlConverterFactory.create())
                // Callbacks touch views, so they run on the main thread as on a device.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
    }
}
