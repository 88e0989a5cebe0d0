/*
 * Retrofit endpoints that fetch three XML app lists relative to the client's base URL, each asking
 * for XML through an Accept header.
 */
package com.garterex.flowerphotoframes;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface APIInterface {

    @Headers("Accept: application/xml")
    @GET("moreapps.xml")
    Call<MoreApps> getMoreApps();

    @Headers("Accept: application/xml")
    @GET("devapps.xml")
    Call<MoreAppsResult> getMoreAppsResult();

    @Headers("Accept: application/xml")
    @GET("backapps.xml")
    Call<MoreApps> getMoreAppsExit();
}
