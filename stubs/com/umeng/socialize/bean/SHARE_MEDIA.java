package com.umeng.socialize.bean;

/**
 * Stand-in for UMeng share (com.umeng.socialize): the share platforms, written from the app's
 * callers. Only the platforms the app names.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
