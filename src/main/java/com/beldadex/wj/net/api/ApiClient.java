/*
 * Wraps ApiRequests calls for callers that hold an ApiCallback. Each method casts the callback to
 * a raw Observer so it fits the typed observer parameter of ApiRequests, and the answer bean
 * arrives untyped in ApiCallback.onNext.
 */
package com.beldadex.wj.net.api;

import io.reactivex.Observer;

import com.beldadex.wj.domain.BabyInfo;
import com.beldadex.wj.domain.BabyRegisterInfo;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.ApiCallback;

/**
 * Requests that answer to an ApiCallback instead of an Observer; they go through ApiRequests.
 */
@SuppressWarnings("unchecked")
public class ApiClient {

    /** The upload token of a baby's avatar: a GetTokenResultBean. */
    public static void getToken(ApiCallback callback) {
        // Both token methods send the same request, so either name yields the same bean.
        ApiRequests.getAvatarUploadToken((Observer) callback);
    }

    /** The upload token of a baby's avatar: a GetTokenResultBean. */
    public static void getUploadToken(ApiCallback callback) {
        ApiRequests.getAvatarUploadToken((Observer) callback);
    }

    /** Registers the baby: a BabyRegisterResultBean, whose data holds the new baby_id. */
    public static void registerBaby(ApiCallback callback, BabyInfo babyInfo) {
        // Copies avatar, birthday, name and sex from the BabyInfo into a fresh BabyRegisterInfo,
        // with getBabySex feeding setSex; a null babyInfo throws here, before any request is sent.
        BabyRegisterInfo info = new BabyRegisterInfo();
        info.setBabyAvatar(babyInfo.getBabyAvatar());
        info.setBabyBirthday(babyInfo.getBabyBirthday());
        info.setBabyName(babyInfo.getBabyName());
        info.setSex(babyInfo.getBabySex());
        ApiRequests.registerBaby((Observer) callback, info);
    }

    /** Sets who sees the note targetId: a BasicResultBean. */
    public static void updateConceal(ApiCallback callback, String targetId, String conceal) {
        ApiRequests.updateNoteConceal((Observer) callback, targetId, conceal);
    }
}
