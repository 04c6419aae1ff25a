/*
 * Builds one shared ApiService on an OkHttp client with read and connect timeouts, a 100 MB disk
 * cache under the app cache directory, body logging, and an interceptor that rewrites cache
 * headers depending on whether the network is reachable. getService creates it lazily. The private
 * constructor returns nothing and instead stores its result in the static service field, so
 * callers must go through getService.
 */
package com.beldadex.wj.net;

import android.text.TextUtils;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.util.AppUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Deprecated
public class ApiServiceProvider {

    public static final int CONNECT_TIMEOUT_MS = 7676;
    public static final int READ_TIMEOUT_MS = 7676;

    public static ApiService service;

    /**
     * Two days, 60*60*24*2 = 172800 seconds, used as max-stale on responses built while offline.
     */
    private static final long MAX_STALE_SECONDS = 60 * 60 * 24 * 2;

    private final Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String cacheControl = request.cacheControl().toString();
            // Offline, a request with no Cache-Control of its own is forced to the network, and a
            // request that has one is forced to the cache.
            if (!AppUtil.isNetworkAvailable(HaLuoApplication.getInstance().getApplicationContext())) {
                request = request.newBuilder()
                        .cacheControl(TextUtils.isEmpty(cacheControl) ? CacheControl.FORCE_NETWORK
                                : CacheControl.FORCE_CACHE)
                        .build();
            }
            Response response = chain.proceed(request);
            if (AppUtil.isNetworkAvailable(HaLuoApplication.getInstance().getApplicationContext())) {
                return response.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                // Offline, the response is marked as servable from cache only, and accepted up to
                // two days stale.
                return response.newBuilder()
                        .header("Cache-Control",
                                "public, only-if-cached, max-stale=" + MAX_STALE_SECONDS)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };

    public static ApiService getService() {
        // The constructor assigns service itself, so the second null check inside the lock keeps
        // two racing threads from each building a client.
        if (service == null) {
            synchronized (ApiService.class) {
                if (service == null) {
                    new ApiServiceProvider();
                }
            }
        }
        return service;
    }

    private ApiServiceProvider() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        // BODY, HEADERS, BASIC, NONE
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        File cacheFile = new File(HaLuoApplication.getInstance().getCacheDir(), "cache");
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 100); // 缓存100M

        // 重新构建请求后继续
        Interceptor networkInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request().newBuilder().build());
            }
        };

        // The same cacheInterceptor is registered both as an application interceptor and as a
        // network interceptor, so a request that reaches the network passes through it twice;
        // networkInterceptor only rebuilds the request unchanged.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                // 离线缓存拦截器
                .addInterceptor(cacheInterceptor)
                // 网络拦截器
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(networkInterceptor)
                // 日志显示拦截器
                .addInterceptor(loggingInterceptor)
                // 开启缓存
                .cache(cache)
                .build();

        // The base URL is fixed here; the Gson converter and the RxJava2 adapter let ApiService
        // methods return Observables of the result beans.
        service = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://api.service.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

}
