/*
 * One handler serves every path. serve parses the multipart body, checks the token against the
 * key, and stores the bytes in the shared State. check verifies tokens that token signed with the
 * same fixed keys. The constructor must run before pointAppHere, which reads the running
 * instance's port.
 */
package standin.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for Qiniu's upload host (the app's media and avatar uploads, Qiniu SDK 7.3 form upload): a JDK HttpServer
 * on 127.0.0.1, on a port of its own. It issues upload tokens of Qiniu's shape (access key : signature : policy with
 * scope and deadline, signed with its own secret) for the API server's upload-config answers, and takes the SDK's
 * multipart POST (fields token, key, file): a bad or expired token, or a key outside the token's scope, is refused as
 * Qiniu refuses it; otherwise the file is kept in {@link State#uploads} under its key (the API server serves it back
 * under files/KEY) and the answer is Qiniu's {"key", "hash"} with an X-Reqid header, which the SDK takes as success.
 * The app's uploads reach it through the system property {@link #UP_PROPERTY}, which names this host for the SDK's
 * zone.
 */
class QiniuStandIn {

    /** The system property the app's upload code reads for the upload host (host:port). */
    static final String UP_PROPERTY = "haluo.qiniu.up";
    private static final String ACCESS_KEY = "standin-access-key";
    private static final String SECRET_KEY = "standin-secret-key";
    /** How long an issued token lasts. */
    private static final int TOKEN_SECONDS = 3600;

    /** The one of this class loader (each Robolectric sandbox loads its own server classes, so has its own). */
    private static QiniuStandIn running;

    private final State state;
    private final HttpServer http;

    QiniuStandIn(State state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        http.start();
        running = this;
    }

    /**
     * Points the app's uploads at this class loader's upload host (the property is the JVM's, shared by all
     * sandboxes), and keeps the SDK from posting its upload statistics to Qiniu's log host.
     */
    static void pointAppHere() {
        System.setProperty(UP_PROPERTY, "127.0.0.1:" + running.http.getAddress().getPort());
        com.qiniu.android.collect.Config.isUpload = false;
    }

    /** An upload token for the bucket, valid for an hour. */
    static String token(String bucket) {
        Map<String, Object> policy = new LinkedHashMap<>();
        policy.put("scope", bucket);
        policy.put("deadline", System.currentTimeMillis() / 1000 + TOKEN_SECONDS);
        String encoded = base64(new Gson().toJson(policy).getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + sign(encoded) + ":" + encoded;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        int status;
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (!"POST".equals(exchange.getRequestMethod()) || contentType == null || !contentType.startsWith("multipart/form-data")) {
            status = 405;
            answer.put("error", "only multipart POST is accepted");
        } else {
            Map<String, byte[]> fields = multipart(read(exchange.getRequestBody()), contentType);
            String token = text(fields.get("token"));
            String key = text(fields.get("key"));
            byte[] file = fields.get("file");
            String refusal = check(token, key);
            if (refusal != null) {
                status = 401;
                answer.put("error", refusal);
            } else if (file == null) {
                status = 400;
                answer.put("error", "file is empty");
            } else {
                state.uploads.put(key, file);
                status = 200;
                answer.put("key", key);
                answer.put("hash", etag(file));
            }
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** Why the token does not allow this key, or null when it does. */
    private static String check(String token, String key) {
        String[] parts = token.split(":");
        if (parts.length != 3 || !parts[0].equals(ACCESS_KEY) || !parts[1].equals(sign(parts[2]))) {
            return "bad token";
        }
        Map<?, ?> policy;
        try {
            policy = new Gson().fromJson(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8), Map.class);
        } catch (RuntimeException e) {
            return "bad token";
        }
        Object scope = policy.get("scope");
        Object deadline = policy.get("deadline");
        if (!(deadline instanceof Number) || ((Number) deadline).longValue() < System.currentTimeMillis() / 1000) {
            return "expired token";
        }
        // "bucket" allows any key, "bucket:key" that key only.
        String[] bucketKey = String.valueOf(scope).split(":", 2);
        // The bucket half of the scope is never compared with anything, unlike Qiniu, which
        // refuses a bucket that does not exist. An empty key is refused here, unlike Qiniu, which
        // stores an upload sent without a key under its hash.
        if (key.isEmpty() || (bucketKey.length == 2 && !bucketKey[1].equals(key))) {
            return "key doesn't match with scope";
        }
        return null;
    }

    /** Qiniu's signature: URL-safe Base64 of the HMAC-SHA1 of the encoded policy. */
    private static String sign(String encodedPolicy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return base64(mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Qiniu's hash of a file of up to one 4 MB block: 0x16 and the SHA-1 of the data, URL-safe Base64. */
    private static String etag(byte[] data) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(data);
            byte[] tagged = new byte[sha1.length + 1];
            // Larger files get this same single-block form, unlike Qiniu, whose hash of a
            // multi-block file starts with 0x96 and covers the SHA-1s of its blocks.
            tagged[0] = 0x16;
            System.arraycopy(sha1, 0, tagged, 1, sha1.length);
            return base64(tagged);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }

    private static String text(byte[] value) {
        return value == null ? "" : new String(value, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body, by field name. */
    private static Map<String, byte[]> multipart(byte[] body, String contentType) {
        Map<String, byte[]> fields = new HashMap<>();
        String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                // The part's data ends before the CRLF that precedes the next delimiter.
                fields.put(name, Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            start = next;
        }
        return fields;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
