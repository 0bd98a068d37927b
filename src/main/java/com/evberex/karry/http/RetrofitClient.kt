/*
 * Builds Retrofit service proxies for the app's API interfaces. Callers take the shared instance
 * from getInstance, may call setContext, then call getDefault with an interface class. create
 * chooses a base URL from ApiConfig by the interface's simple name and pairs it with a newly built
 * OkHttpClient and a Gson converter. The context sits in a companion-level weak reference that is
 * read each time a client is built, so it reaches the cookie jar only if it is set before
 * getDefault.
 */
package com.evberex.karry.http

import android.content.Context
import android.text.TextUtils
import com.evberex.karry.config.ApiConfig
import com.evberex.karry.http.interceptor.ApiErrorInterceptor
import com.evberex.karry.http.interceptor.JtInterceptor
import com.evberex.karry.repository.api.AccountApi
import com.evberex.karry.repository.api.DiscoveryApi
import com.evberex.karry.repository.api.PrirovioApi
import com.evberex.karry.repository.api.StoreApi
import com.evberex.karry.repository.api.WxApi
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {

    //全局解析 null 异常
    val moshi: Moshi = Moshi.Builder().add(NullToDefaultStringAdapter())
        .add(
            KotlinJsonAdapterFactory()
        ).build()

    /**
     * Replaces the shared reference; only clients created afterwards see it.
     */
    fun setContext(context: Context) {
        weakContext = WeakReference(context)
    }

    /**
     * Timeouts are in minutes (2 to connect, 1 to read or write), and the pool keeps up to 8 idle
     * connections for 10 seconds; WxApi clients skip JtInterceptor and ApiErrorInterceptor.
     */
    private fun createOkHttpClient(isWxUrl: Boolean): OkHttpClient {//日志拦截器
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
            .connectTimeout(DEFAULT_CONNECT_TIME_OUT.toLong(), TimeUnit.MINUTES)
            .writeTimeout(DEFAULT_TIME_OUT.toLong(), TimeUnit.MINUTES)
            .readTimeout(DEFAULT_TIME_OUT.toLong(), TimeUnit.MINUTES)
            .cookieJar(PersistentCookieJar(weakContext?.get()))
            .connectionPool(
                ConnectionPool(
                    8,
                    10,
                    TimeUnit.SECONDS
                )
            )
        if (!isWxUrl) {
            // 添加公共参数拦截器
            builder.addInterceptor(JtInterceptor())
            // 错误拦截器
            builder.addInterceptor(ApiErrorInterceptor())
        }
        // Added last, so it logs the request as passed on by any earlier interceptor, with full
        // bodies at BODY level.
        builder.addInterceptor(loggingInterceptor)
        return builder.build()
    }

    fun <T> getDefault(interfaceServer: Class<T>?): T {
        return create(interfaceServer)
    }


    /**
     * Matching is by simple name only, so an interface with the same simple name in another
     * package takes the same branch; DiscoveryApi, PrirovioApi, StoreApi and unmatched names all
     * resolve to getJtourBaseUrl.
     */
    private fun <T> create(interfaceServer: Class<T>?): T {
        val baseUrl: String?
        var isWxUrl = false
        if (TextUtils.equals(
                interfaceServer?.simpleName,
                DiscoveryApi::class.java.simpleName
            )
        ) {
            baseUrl = ApiConfig.getInstance().getJtourBaseUrl()
        } else if (TextUtils.equals(
                interfaceServer?.simpleName,
                AccountApi::class.java.simpleName
            )
        ) {
            baseUrl = ApiConfig.getInstance().getAccountBaseUrl()
        } else if (TextUtils.equals(
                interfaceServer?.simpleName,
                PrirovioApi::class.java.simpleName
            )
        ) {
            baseUrl = ApiConfig.getInstance().getJtourBaseUrl()
        } else if (TextUtils.equals(
                interfaceServer?.simpleName,
                StoreApi::class.java.simpleName
            )
        ) {
            baseUrl = ApiConfig.getInstance().getJtourBaseUrl()
        } else if (TextUtils.equals(
                interfaceServer?.simpleName,
                WxApi::class.java.simpleName
            )
        ) {
            baseUrl = ApiConfig.getInstance().getWxBaseUrl()
            isWxUrl = true
        } else {
            baseUrl = ApiConfig.getInstance().getJtourBaseUrl()
        }

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(createOkHttpClient(isWxUrl))
            .build()
        // A null class falls through to the else branch above, so the Retrofit instance is already
        // built when this check throws.
        if (interfaceServer == null) {
            throw RuntimeException("The Api InterfaceServer is null!")
        }
        return retrofit.create(interfaceServer)
    }

    /**
     * Reads a JSON null as an empty string, consuming the null token so the reader moves past it;
     * writing passes the value, null included, straight to the writer.
     */
    class NullToDefaultStringAdapter : JsonAdapter<String>() {
        @FromJson
        override fun fromJson(reader: JsonReader): String {
            // 如果获取的值为null，直接返回一个空字符串
            if (reader.peek() === JsonReader.Token.NULL) {
                reader.nextNull<String>()
                return ""
            }
            return reader.nextString()
        }

        @ToJson
        override fun toJson(writer: JsonWriter, value: String?) {
            writer.value(value)
        }
    }

    companion object {
        private const val DEFAULT_CONNECT_TIME_OUT  = 2
        private const val DEFAULT_TIME_OUT  = 1

        @Volatile
        private var retrofitClient: RetrofitClient? = null
        private var weakContext: WeakReference<Context>? = null

        /**
         * Double-checked locking: the volatile field lets the unsynchronized first check see a
         * fully built instance, and the second check inside the lock stops two threads from each
         * creating one.
         */
        fun getInstance(): RetrofitClient {
            if (retrofitClient == null) {
                synchronized(RetrofitClient::class.java) {
                    if (retrofitClient == null) {
                        retrofitClient = RetrofitClient()
                    }
                    return retrofitClient!!
                }
            }
            return retrofitClient!!
        }
    }
}
