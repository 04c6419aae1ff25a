/*
 * Registers the user with ApiServer and writes user_info into the app cache as a JSON object with
 * user_id, user_token and user_nickname, so screens started afterwards find a signed-in user.
 */
package com.beldadex.wj;

import com.beldadex.wj.cache.CacheHelper;

import java.io.IOException;

import standin.server.ApiServer;
import standin.server.State;

/**
 * A signed-in user for a test: the stand-in server knows the user and the app's cache holds user_info as the login
 * screen stores it.
 */
public final class Session {

    private Session() {
    }

    public static State.User signIn(String nickname) throws IOException {
        State.User user = ApiServer.start().state.addUser(nickname);
        CacheHelper.get(HaLuoApplication.getInstance()).put("user_info", "{\"user_id\":" + user.id
                + ",\"user_token\":\"" + user.token + "\",\"user_nickname\":\"" + nickname + "\"}");
        return user;
    }
}
