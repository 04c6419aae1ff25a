/*
 * Lets callers read the built Retrofit and add interceptors or converter factories to the builders
 * behind it.
 */
package com.beldadex.wj.net;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 对retrofit的配置进行封装
 */
public interface RetrofitConfig {

    Retrofit getRetrofit();

    OkHttpClient.Builder addInterceptor(Interceptor interceptor);

    Retrofit.Builder addConverterFactory(Converter.Factory converterFactory);
}
