/*
 * Lazily builds one Retrofit on first use, with the configured base URL, Gson conversion and
 * RxJava 2 call adapters, and creates service interfaces from it.
 */
package com.evberex.karry.vehctl.network;

import com.evberex.karry.config.ApiConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the old vehicle services (vehctl.network.service), on the app's base URL.
 */
public class RetrofitClient {

    private static RetrofitClient sInstance;

    private final Retrofit mRetrofit;

    private RetrofitClient() {
        // Retrofit requires a base URL that ends in a slash, hence the one appended. The URL is
        // read only once, so a later change in ApiConfig does not reach this instance.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.getInstance().getBaseUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized keeps two threads from each building a client on first use.
     */
    public static synchronized RetrofitClient getRetrofitClient() {
        if (sInstance == null) {
            sInstance = new RetrofitClient();
        }
        return sInstance;
    }

    public <T> T getService(Class<T> service) {
        return mRetrofit.create(service);
    }
}
