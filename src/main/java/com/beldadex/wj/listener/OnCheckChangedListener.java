/*
 * Single-method callback whose implementers get one boolean on every watched-field change.
 */
package com.beldadex.wj.listener;

/**
 * Told whether every watched field is filled, each time one of them changes.
 */
public interface OnCheckChangedListener {

    void onCheckChanged(boolean canCommit);
}
