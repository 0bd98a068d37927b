/*
 * Lazily creates one process-wide provider that hands out Retrofit services. The OkHttp client is
 * built once in the constructor and shared by every service. Each service is created on its
 * getter's first call and cached in a field, and the getters are synchronized so that two threads
 * cannot build the same service twice. A base URL is read only when its service is first created,
 * so later changes in ApiConfig do not reach a service that already exists.
 */
package com.evberex.karry.api;

import com.evberex.file.api.FileUploadApi;
import com.evberex.karry.api.client.interceptor.ApiErrorInterceptor;
import com.evberex.karry.api.client.interceptor.ApiTipsInterceptor;
import com.evberex.karry.api.client.interceptor.JtInterceptor;
import com.evberex.karry.config.ApiConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Rx service interfaces of the older screens, each made once over one shared client that signs
 * requests (JtInterceptor), turns error replies into exceptions (ApiErrorInterceptor, ApiTipsInterceptor)
 * and logs them. Base URLs come from ApiConfig.
 */
public class ApiProvider {
    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile ApiProvider instance;

    private final OkHttpClient client;
    /**
     * Each service field stays null until its getter first runs.
     */
    private AccountApi accountApi;
    private PrirovioApi jtourApi;
    private DiscoveryApi discoveryApi;
    private StoreApi storeApi;
    private CommonRequestApi commonApi;
    private FileUploadApi fileApi;

    public static ApiProvider getInstance() {
        // The unlocked check keeps the common path free of locking; the second check stops two
        // threads that both saw null from each building a provider.
        if (instance == null) {
            synchronized (ApiProvider.class) {
                if (instance == null) {
                    instance = new ApiProvider();
                }
            }
        }
        return instance;
    }

    private ApiProvider() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Interceptors run in the order added: JtInterceptor sees the request first, and the BODY
        // logger, added last, logs the request after the others have changed it and the raw
        // response before they handle it.
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new JtInterceptor())
                .addInterceptor(new ApiErrorInterceptor())
                .addInterceptor(new ApiTipsInterceptor())
                .addInterceptor(logging)
                .build();
    }

    /**
     * Builds a new Retrofit on every call, which is why the getters cache their result; Gson
     * converts the bodies and the RxJava2 adapter lets methods return Single or Completable.
     */
    private <T> T create(String baseUrl, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    public synchronized AccountApi getAccountApi() {
        if (accountApi == null) {
            accountApi = create(ApiConfig.getInstance().getAccountBaseUrl(), AccountApi.class);
        }
        return accountApi;
    }

    public synchronized PrirovioApi getJtourApi() {
        if (jtourApi == null) {
            jtourApi = create(ApiConfig.getInstance().getJtourBaseUrl(), PrirovioApi.class);
        }
        return jtourApi;
    }

    public synchronized DiscoveryApi getDiscoveryApi() {
        if (discoveryApi == null) {
            discoveryApi = create(ApiConfig.getInstance().getJtourBaseUrl(), DiscoveryApi.class);
        }
        return discoveryApi;
    }

    public synchronized StoreApi getStoreApi() {
        if (storeApi == null) {
            storeApi = create(ApiConfig.getInstance().getJtourBaseUrl(), StoreApi.class);
        }
        return storeApi;
    }

    /** Third-party profile lookups; their paths start with the service's own folder. */
    public synchronized CommonRequestApi getCommonApi() {
        if (commonApi == null) {
            // Retrofit requires a base URL ending in "/" to resolve relative paths such as
            // weibo/2/users/show.json, so one is appended here.
            commonApi = create(ApiConfig.getInstance().getBaseUrl() + "/", CommonRequestApi.class);
        }
        return commonApi;
    }

    public synchronized FileUploadApi getFileApi() {
        if (fileApi == null) {
            fileApi = create(ApiConfig.getInstance().getJtourBaseUrl(), FileUploadApi.class);
        }
        return fileApi;
    }
}
