package standin.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's own API server, written from the app's callers (net/ApiService, net/ApiRequests): a JDK
 * HttpServer on 127.0.0.1 that takes the app's POST bodies (flat JSON of strings), refuses a wrong api_sign, and
 * answers {code, msg, toast, data} computed from the request and the in-memory {@link State}, which starts with the
 * seed data of seed.json. Each endpoint group registers its paths in {@link #endpoints}. The pictures and pages its
 * answers name are served by it too: GET files/NAME is a small placeholder PNG, GET pages/NAME a plain HTML page.
 */
public class ApiServer {

    /** The system property that points the app at a server (read in net/ApiClient). */
    public static final String URL_PROPERTY = "haluo.api.url";
    /** Must match what ApiRequests.signParams appends. */
    static final String SIGN_SECRET = "YOUR_API_SIGN_SECRET";
    static final String OK = "0000";
    /** The seed data, read from the project folder (the working folder of the build, the tests and the start). */
    static final String SEED = "stubs/standin/server/seed.json";
    /** An 8x8 grey-blue PNG, the picture behind every files/ URL. */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mPYcOQeVsQwtCQA+p+UgVZvUIwAAAAASUVORK5CYII=");

    private static ApiServer running;

    public final State state = new State();
    final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer http;

    /** One endpoint: computes the data of the answer, or throws ApiError. */
    interface Endpoint {
        Object answer(Request request) throws ApiError;
    }

    /** A refusal: the answer carries this code and message instead of data. */
    static class ApiError extends Exception {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A list answer: the page of data plus the paging fields the beans carry at the top. */
    static class Page {
        final Object data;
        final int count;
        final int totalPage;
        final int curPage;
        final int pageSize;

        Page(Object data, int count, int curPage, int pageSize) {
            this.data = data;
            this.count = count;
            this.curPage = curPage;
            this.pageSize = pageSize;
            this.totalPage = pageSize <= 0 ? 1 : (count + pageSize - 1) / pageSize;
        }
    }

    /** Starts the server once for this JVM and points the app at it. */
    public static synchronized ApiServer start() throws IOException {
        if (running == null) {
            running = new ApiServer();
            System.setProperty(URL_PROPERTY, running.baseUrl());
        }
        QiniuStandIn.pointAppHere();
        return running;
    }

    private ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        state.load(new File(SEED));
        ClientEndpoints.register(this);
        UserEndpoints.register(this);
        BabyEndpoints.register(this);
        NoteEndpoints.register(this);
        PublishEndpoints.register(this);
        FamilyEndpoints.register(this);
        CareEndpoints.register(this);
        SettingEndpoints.register(this);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if ("GET".equals(exchange.getRequestMethod()) && (path.startsWith("files/") || path.startsWith("pages/"))) {
            serveFile(exchange, path);
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        int status = 200;
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null || !"POST".equals(exchange.getRequestMethod())) {
            status = 404;
            answer.put("code", "404");
            answer.put("msg", "no such endpoint: " + path);
        } else {
            Map<String, String> params = new Gson().fromJson(read(exchange.getRequestBody()),
                    new TypeToken<Map<String, String>>() { }.getType());
            if (params == null) {
                params = new HashMap<>();
            }
            try {
                if (!sign(params).equalsIgnoreCase(String.valueOf(params.get("api_sign")))) {
                    throw new ApiError("1001", "签名错误");
                }
                Object data;
                synchronized (state) {
                    SettingEndpoints.recordPushDevice(new Request(state, params), exchange.getRequestHeaders().getFirst("X-Client-Event"));
                    data = endpoint.answer(new Request(state, params));
                }
                answer.put("code", OK);
                answer.put("msg", "success");
                if (data instanceof Page) {
                    Page page = (Page) data;
                    answer.put("count", page.count);
                    answer.put("total_page", page.totalPage);
                    answer.put("cur_page", page.curPage);
                    answer.put("page_size", page.pageSize);
                    data = page.data;
                }
                answer.put("data", data);
            } catch (ApiError error) {
                answer.put("code", error.code);
                answer.put("msg", error.getMessage());
                answer.put("toast", error.getMessage());
            }
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** files/NAME: the file uploaded under NAME, else the placeholder picture; pages/NAME: a page titled NAME. */
    private void serveFile(HttpExchange exchange, String path) throws IOException {
        byte[] body;
        if (path.startsWith("files/")) {
            byte[] uploaded = state.uploads.get(path.substring("files/".length()));
            body = uploaded != null ? uploaded : PLACEHOLDER_PNG;
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            String name = path.substring("pages/".length());
            body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                    + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        }
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** The app's signature: sorted non-empty key=trimmed value pairs, each followed by "&", then the secret. */
    static String sign(Map<String, String> params) {
        Object[] keys = params.keySet().toArray();
        Arrays.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (Object key : keys) {
            String value = params.get(key);
            if (!"api_sign".equals(key) && value != null && value.length() > 0) {
                sb.append(key).append("=").append(value.trim()).append("&");
            }
        }
        sb.append(SIGN_SECRET);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
