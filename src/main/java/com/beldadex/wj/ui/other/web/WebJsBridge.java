/*
 * Holds the activity behind the object scripts see as bbdl.
 */
package com.beldadex.wj.ui.other.web;

public class WebJsBridge {

    HaLuoWebActivity activity;

    public WebJsBridge(HaLuoWebActivity activity) {
        this.activity = activity;
    }
}
