package com.yanzhenjie.sofia;

import android.app.Activity;

/**
 * Stand-in for Sofia 1.0.5, written from the app's callers. Plain: it does nothing. The real
 * library colours and overlaps the status and navigation bars; in this host (Robolectric, no
 * system bars drawn) there is nothing to colour, so {@link #with} hands out a Bar whose calls only
 * chain.
 */
public class Sofia {

    private Sofia() {
    }

    public static Bar with(Activity activity) {
        return new Bar();
    }
}
