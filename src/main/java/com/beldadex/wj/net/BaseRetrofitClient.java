/*
 * Sets up Retrofit with a scalars converter, a lenient Gson converter and an RxJava2 adapter, over
 * an OkHttp builder that gets a logging interceptor and two common interceptors. The constructor
 * fills both builders. Interceptors or converters added later through the RetrofitConfig methods
 * take effect only if they are added before the first getRetrofit call. That call builds the
 * OkHttpClient again from the same builder and caches the resulting Retrofit.
 */
package com.beldadex.wj.net;

import com.google.gson.GsonBuilder;
import com.beldadex.wj.net.callback.CommonInterceptors;
import com.beldadex.wj.net.callback.LoggingInterceptor;
import com.beldadex.wj.util.Logger;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class BaseRetrofitClient implements RetrofitConfig {

    /**
     * Per instance, so each client keeps the Retrofit built with its own base URL.
     */
    private volatile Retrofit sharedRetrofit = null;

    protected Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    protected OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

    public BaseRetrofitClient(String baseUrl) {
        // Scalars is registered before Gson, so String bodies such as ApiService's raw body
        // strings are sent as plain text rather than serialized as JSON strings.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(createOkHttpClient())
                .baseUrl(baseUrl);
    }

    /**
     * Double-checked locking on the volatile field builds the Retrofit only once per instance.
     */
    @Override
    public Retrofit getRetrofit() {
        if (sharedRetrofit == null) {
            synchronized (BaseRetrofitClient.class) {
                if (sharedRetrofit == null) {
                    // Builds the client again from okHttpBuilder, replacing the one set in the
                    // constructor, so interceptors added through addInterceptor up to this point
                    // are included.
                    sharedRetrofit = retrofitBuilder.client(okHttpBuilder.build()).build();
                }
            }
        }
        return sharedRetrofit;
    }

    @Override
    public OkHttpClient.Builder addInterceptor(Interceptor interceptor) {
        return okHttpBuilder.addInterceptor(interceptor);
    }

    @Override
    public Retrofit.Builder addConverterFactory(Converter.Factory converterFactory) {
        return retrofitBuilder.addConverterFactory(converterFactory);
    }

    public OkHttpClient createOkHttpClient() {
        // OkHttp calls these in the order added: logging first, then the two common interceptors.
        return okHttpBuilder.addInterceptor(createLoggingInterceptor())
                .addInterceptor(CommonInterceptors.primaryInterceptor())
                .addInterceptor(CommonInterceptors.secondaryInterceptor())
                .build();
    }

    public LoggingInterceptor createLoggingInterceptor() {
        LoggingInterceptor.Level level = LoggingInterceptor.Level.BODY;
        LoggingInterceptor logInterceptor = new LoggingInterceptor(new LoggingInterceptor.LogPrinter() {
            @Override
            public void log(String message) {
                Logger.d(message);
            }
        });
        logInterceptor.setLevel(level);
        return logInterceptor;
    }
}
