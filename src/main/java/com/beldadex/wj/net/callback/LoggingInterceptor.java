/*
 * OkHttp interceptor that writes request and response lines, and optionally headers and bodies, to
 * the injected printer, then returns the response unchanged. The level starts at NONE, so nothing
 * is logged until setLevel raises it, and the level read once per call decides every step of that
 * call.
 */
package com.beldadex.wj.net.callback;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request and its response through a LogPrinter: at BASIC the request and response
 * lines, at HEADERS also the headers, at BODY also the bodies; NONE logs nothing.
 */
public class LoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    public interface LogPrinter {
        void log(String message);
    }

    private final LogPrinter printer;
    /**
     * volatile, so a setLevel made on another thread is seen by the next intercept call.
     */
    private volatile Level level = Level.NONE;

    public LoggingInterceptor(LogPrinter printer) {
        this.printer = printer;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read once into a local so a concurrent setLevel cannot mix levels within one logged
        // exchange.
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean logHeaders = level == Level.HEADERS || level == Level.BODY;
        boolean logBody = level == Level.BODY;

        printer.log("--> " + request.method() + " " + request.url());
        if (logHeaders) {
            logHeaders(request.headers());
        }
        if (logBody && request.body() != null) {
            Buffer buffer = new Buffer();
            // Writing the body into a Buffer copies it, and readUtf8 then logs that copy as UTF-8
            // text.
            request.body().writeTo(buffer);
            printer.log(buffer.readUtf8());
        }
        printer.log("--> END " + request.method());

        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        // Measured around proceed, so it includes all later interceptors and the network round
        // trip.
        long tookMs = System.currentTimeMillis() - start;

        printer.log("<-- " + response.code() + " " + response.message() + " " + response.request().url()
                + " (" + tookMs + "ms)");
        if (logHeaders) {
            logHeaders(response.headers());
        }
        if (logBody && response.body() != null) {
            // peekBody leaves the body unread for the caller.
            printer.log(response.peekBody(Long.MAX_VALUE).string());
        }
        printer.log("<-- END HTTP");
        return response;
    }

    private void logHeaders(Headers headers) {
        // Goes by index so that repeated header names each get their own line.
        for (int i = 0; i < headers.size(); i++) {
            printer.log(headers.name(i) + ": " + headers.value(i));
        }
    }
}
