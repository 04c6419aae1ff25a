package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): told the positions chosen in an
 * options picker (one per level; 0 for a level that is not shown), written from the app's
 * callers. v is null (the picker is shown without a view).
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
