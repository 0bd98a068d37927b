/*
 * Builds Retrofit instances over one shared OkHttpClient configured from HttpConfig.Options.
 * setOptions stores the converter factory and proxy flag and collects application and network
 * interceptors into static lists. The get overloads choose base URL, timeout and converter and
 * pass them with client() to RetrofitManager. client() builds the OkHttpClient on first use from
 * whatever settings exist then and caches it, so options applied later change only the converter,
 * not proxy or interceptors.
 */
package com.lib.network;

import com.lib.netcore.Http;
import com.lib.netcore.RetrofitManager;
import com.lib.netcore.interceptor.HttpLoggingInterceptor;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class RetrofitFactory {

    /**
     * Values are milliseconds: 30000 is the default for connect, read and write; the 60000
     * constant is for callers to pass to get(int).
     */
    private static final int DEFAULT_CONN_TIMEOUT = 30 * 1000;
    public static final int DEFAULT_CONN_TIMEOUT_LONG = 60 * 1000;

    private static OkHttpClient mHttpClient;

    private static boolean mProxyEnable = true;
    private static List<Interceptor> mInterceptors;
    private static List<Interceptor> mNetworkInterceptors;
    private static Converter.Factory mConvertFactory;

    public static void setOptions(HttpConfig.Options options) {
        if (options == null) {
            return;
        }
        mConvertFactory = options.getConvertFactory();
        mProxyEnable = options.isProxyEnable();
        setInterceptors(options.getInterceptor());
        // Calling setOptions again appends the same interceptors a second time.
        addInterceptors(options.getInterceptorList());
        setNetworkInterceptors(options.getNetworkInterceptor());
        addNetworkInterceptors(options.getNetworkInterceptorList());
    }

    public static void setInterceptors(Interceptor interceptor) {
        if (interceptor == null) {
            return;
        }
        if (null == mInterceptors) {
            mInterceptors = new ArrayList<>();
        }
        mInterceptors.add(interceptor);
    }

    public static void addInterceptors(List<Interceptor> interceptorList) {
        if (null != interceptorList && !interceptorList.isEmpty()) {
            // With no list yet, the caller's list itself becomes the store, so later
            // setInterceptors calls add into that list.
            if (null == mInterceptors) {
                mInterceptors = interceptorList;
            } else {
                mInterceptors.addAll(interceptorList);
            }
        }
    }

    public static void setNetworkInterceptors(Interceptor interceptor) {
        if (interceptor == null) {
            return;
        }
        if (null == mNetworkInterceptors) {
            mNetworkInterceptors = new ArrayList<>();
        }
        mNetworkInterceptors.add(interceptor);
    }

    public static void addNetworkInterceptors(List<Interceptor> interceptorList) {
        if (null != interceptorList && !interceptorList.isEmpty()) {
            if (null == mNetworkInterceptors) {
                mNetworkInterceptors = interceptorList;
            } else {
                mNetworkInterceptors.addAll(interceptorList);
            }
        }
    }

    public static Retrofit get() {
        // Without a custom converter this falls to get(int), which checks mConvertFactory again
        // and uses the RetrofitManager overload without a converter.
        if (mConvertFactory != null) {
            return get(DEFAULT_CONN_TIMEOUT, mConvertFactory);
        }
        return get(DEFAULT_CONN_TIMEOUT);
    }

    public static Retrofit get(String url) {
        if (mConvertFactory != null) {
            return RetrofitManager.getRetrofit(url, client(DEFAULT_CONN_TIMEOUT), mConvertFactory);
        }
        return RetrofitManager.getRetrofit(url, client(DEFAULT_CONN_TIMEOUT));
    }

    public static Retrofit get(int conn_timeout) {
        if (mConvertFactory != null) {
            return RetrofitManager.getRetrofit(Http.getBaseUrl(), client(conn_timeout), mConvertFactory);
        }
        return RetrofitManager.getRetrofit(Http.getBaseUrl(), client(conn_timeout));
    }

    public static Retrofit get(int conn_timeout, Converter.Factory converter) {
        return RetrofitManager.getRetrofit(Http.getBaseUrl(), client(conn_timeout), converter);
    }

    public static Retrofit get(int conn_timeout, String url, Converter.Factory converter) {
        return RetrofitManager.getRetrofit(url, client(conn_timeout), converter);
    }

    /**
     * Synchronized so concurrent first calls build a single client. Example: get() builds with
     * 30000; get(60000) sees 30000 and rebuilds via newBuilder, keeping interceptors and proxy; a
     * following get() rebuilds back to 30000, so alternating timeouts rebuild every time.
     */
    private static synchronized OkHttpClient client(int conn_timeout) {
        boolean isDebug = Http.DEBUG;
        if (null == mHttpClient) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //只在debug下加入log Interceptor
            if (isDebug) {
                // Added before custom interceptors, logging sits outermost in the application
                // chain; Http.DEBUG is read only when the client is first built.
                builder.addInterceptor(new HttpLoggingInterceptor());
            }
            //无代理模式,在Charles和httpCanary抓不到包
            if (!mProxyEnable) {
                // NO_PROXY makes connections bypass the system proxy setting.
                builder.proxy(Proxy.NO_PROXY);
            }
            if (null != mInterceptors && !mInterceptors.isEmpty()) {
                for (Interceptor interceptor : mInterceptors) {
                    builder = builder.addInterceptor(interceptor);
                }
            }
            if (null != mNetworkInterceptors && !mNetworkInterceptors.isEmpty()) {
                for (Interceptor interceptor : mNetworkInterceptors) {
                    builder = builder.addNetworkInterceptor(interceptor);
                }
            }
            mHttpClient = builder.connectTimeout(conn_timeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(conn_timeout, TimeUnit.MILLISECONDS)
                    .readTimeout(conn_timeout, TimeUnit.MILLISECONDS)
                    .build();
        } else {
            // Only the connect timeout is compared, but all three are reset together, so they stay
            // equal.
            if (conn_timeout != mHttpClient.connectTimeoutMillis()) {
                mHttpClient = mHttpClient.newBuilder()
                        .connectTimeout(conn_timeout, TimeUnit.MILLISECONDS)
                        .writeTimeout(conn_timeout, TimeUnit.MILLISECONDS)
                        .readTimeout(conn_timeout, TimeUnit.MILLISECONDS)
                        .build();
            }
        }
        return mHttpClient;
    }

    //============================

    /**
     * 判断client中是否已经实现了interceptorClazz这个拦截器
     */
    public static boolean hasInterceptor(OkHttpClient client, Class interceptorClazz) {
        // Matches by exact class with ==, so subclasses do not count; only application
        // interceptors are checked, and a null client or class gives false.
        if (null != client && null != client.interceptors()
                && interceptorClazz != null) {//遍历
            for (Interceptor interceptor : client.interceptors()) {
                if (interceptor.getClass() == interceptorClazz) {
                    return true;
                }
            }
        }
        return false;
    }

    //============================
}
