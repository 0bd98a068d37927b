/*
 * Rewrites cache headers on each request depending on whether NetworkUtils reports a network.
 * Online, the request goes out unchanged and the response is marked cacheable for mMaxAge seconds.
 * Offline, the request is forced to use only the cache, and the response is marked as usable while
 * stale for up to mMaxStale seconds. Both limits come from chainable setters called before the
 * interceptor is installed.
 */
package com.lib.netcore.interceptor;

import com.lib.ut.util.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * RequestCacheInterceptor
 */

public class CacheInterceptor implements Interceptor {
    /**
     * Stays -1 until maxStale is called; any value of 0 or below gives 7200 seconds, that is
     * max-stale=7200.
     */
    private int mMaxStale = -1;

    /**
     * Any value of 0 or below, including the initial -1, gives 60 seconds, e.g. "public,
     * max-age=60".
     */
    private int mMaxAge   = -1;

    public CacheInterceptor() {

    }
    /**
     * 服务器短不支持缓存策略：设置本地最长缓存时间，单位为秒
     *
     * @param maxStale 本地缓存最长时间
     * @return
     */
    public CacheInterceptor maxStale(int maxStale) {
        this.mMaxStale = maxStale;
        return this;
    }

    /**
     * 服务器支持缓存策略：设置服务器端最长缓存时间，单位为秒
     *
     * @param maxAge 最长服务器端缓存时间
     * @return
     */
    public CacheInterceptor maxAge(int maxAge) {
        this.mMaxAge = maxAge;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        boolean isAvaliable = NetworkUtils.isAvailable();

        //如果没有网络，就从缓存中读取
        if (isAvaliable) {
            Response response = chain.proceed(request);
            int maxAge = mMaxAge <= 0 ? 60 : mMaxAge;
            String cacheControl = "public, max-age=" + maxAge;
            Response result=response.newBuilder()
                    .removeHeader("Pragma")   //清除头信息，因为服务器如果不支持，会返回一些干扰信息，不清除下面无法生效
                    .header("Cache-Control", cacheControl)
                    .build();
            return result;
        } else {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
            Response response = chain.proceed(request);
            int staleTime= mMaxStale <= 0 ? 7200 : mMaxStale;
            String cacheControl = "public, only-if-cached, max-stale=" + staleTime;
            Response result=response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", cacheControl)
                    .build();
            return result;
        }
    }
}
