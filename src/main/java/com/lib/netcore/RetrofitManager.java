/*
 * Builds Retrofit instances and keeps only the first one; each later call starts from that
 * instance's builder, inheriting its converter factories, then sets the new URL and client and
 * appends the given converter. Retrofit uses the first factory that handles a type, so
 * earlier-added converters take precedence.
 */
package com.lib.netcore;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class RetrofitManager {

    private static Retrofit mRetrofit;

    public static Retrofit getRetrofit(String baseUrl, OkHttpClient client) {
        return getRetrofit(baseUrl, client, new Retrofit2ConverterFactory());
    }

    public static Retrofit getRetrofit(String baseUrl, OkHttpClient client, Converter.Factory converterFactory) {
        Retrofit.Builder builder;
        if (mRetrofit == null) {
            builder = new Retrofit.Builder();
        } else {
            builder = mRetrofit.newBuilder();
        }
        builder.baseUrl(baseUrl).client(client);
        if (converterFactory != null) {
            builder.addConverterFactory(converterFactory);
        }
        Retrofit retrofit = builder.build();
        if (mRetrofit == null) {
            mRetrofit = retrofit;
        }
        return retrofit;
    }

}
