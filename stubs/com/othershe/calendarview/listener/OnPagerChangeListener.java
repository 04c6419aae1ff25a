package com.othershe.calendarview.listener;

/**
 * Stand-in for othershe CalendarView 1.2 (com.othershe.calendarview): told the month a calendar
 * shows, written from the app's callers.
 */
public interface OnPagerChangeListener {
    /** @param date {year, month (1..12)} */
    void onPagerChanged(int[] date);
}
