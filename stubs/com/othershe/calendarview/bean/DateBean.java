package com.othershe.calendarview.bean;

/**
 * Stand-in for othershe CalendarView 1.2 (com.othershe.calendarview): a day of the calendar,
 * written from the app's callers.
 */
public class DateBean {
    private final int[] solar;

    public DateBean(int[] solar) {
        this.solar = solar;
    }

    /** The day as {year, month (1..12), day}. */
    public int[] getSolar() {
        return solar;
    }
}
