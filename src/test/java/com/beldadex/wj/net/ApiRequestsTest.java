/*
 * Checks the request signing in ApiRequests, and that ApiServer refuses a body whose signature
 * does not match.
 */
package com.beldadex.wj.net;

import com.beldadex.wj.domain.UserConfigResultBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import standin.server.ApiServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestsTest {

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // Gives the digest in lowercase hex, zero-padded to 32 digits because BigInteger drops
        // leading zeros.
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void signingSortsTheKeysTrimsValuesAndLeavesOutEmptyOnes() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("page", " 2 ");
        params.put("api_key", "k");
        params.put("user_token", "");
        params.put("baby_id", "5");

        // The expected string has the keys in sorted order, the value of page trimmed, the empty
        // user_token left out and the secret string appended last.
        assertEquals(md5("api_key=k&baby_id=5&page=2&YOUR_API_SIGN_SECRET"), ApiRequests.signParams(params));
    }

    @Test
    public void aRequestWithAWrongSignatureIsRefusedWithTheServersMessage() throws Exception {
        ApiServer.start();
        Map<String, String> body = new HashMap<>();
        body.put("api_key", "YOUR_API_KEY");
        body.put("request_timestamp", "1");
        body.put("api_sign", ApiRequests.signParams(body));
        // Changing a signed value after signing makes the signature stale, so the server has to
        // reject the body.
        body.put("request_timestamp", "2");

        // blockingFirst waits on this thread for the server's answer.
        UserConfigResultBean answer = ApiClient.getApi()
                .getUserConfig(new HashMap<String, String>(), new Gson().toJson(body)).blockingFirst();

        assertEquals("1001", answer.getCode());
        assertEquals("签名错误", answer.getToast());
    }
}
