package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;

/**
 * Stand-in for othershe CalendarView 1.2 (com.othershe.calendarview): told the day chosen in a
 * calendar, written from the app's callers.
 */
public interface OnSingleChooseListener {
    /** @param view the day's cell */
    void onSingleChoose(View view, DateBean date);
}
