package com.tencent.android.tpush;

/**
 * Stand-in for XG push 3.x (com.tencent.android.tpush): the result of a device registration,
 * written from the app's callers.
 */
public class XGPushRegisterResult {
    private String token;

    public XGPushRegisterResult() {
    }

    public XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult [token=" + token + "]";
    }
}
