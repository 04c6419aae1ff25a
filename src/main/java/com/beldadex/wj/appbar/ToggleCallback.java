/*
 * Single-method callback that reports a toggle as a boolean flag.
 */
package com.beldadex.wj.appbar;

public interface ToggleCallback {
    void onToggled(boolean upOrDown);
}
