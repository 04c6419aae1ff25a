/*
 * Two interceptor factories, each call returning a fresh stateless anonymous instance.
 */
package com.beldadex.wj.net.callback;

import com.beldadex.wj.util.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The two interceptors every request of the app's Retrofit client passes: the primary one asks
 * for JSON answers, the secondary one logs each call's answer code and time.
 */
public class CommonInterceptors {

    public static Interceptor primaryInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // header() replaces any Accept value already on the request instead of adding a
                // second one.
                Request request = chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .build();
                return chain.proceed(request);
            }
        };
    }

    public static Interceptor secondaryInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // The timing wraps chain.proceed, so it covers every later interceptor and the
                // network; if proceed throws, nothing is logged and the exception propagates.
                long start = System.currentTimeMillis();
                Response response = chain.proceed(request);
                // Produces lines such as "<url> -> 200 in 35ms".
                Logger.d(request.url() + " -> " + response.code() + " in "
                        + (System.currentTimeMillis() - start) + "ms");
                return response;
            }
        };
    }
}
