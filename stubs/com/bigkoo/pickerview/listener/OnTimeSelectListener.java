package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): told the date chosen in a time
 * picker, written from the app's callers. v is null (the picker is shown without a view).
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
