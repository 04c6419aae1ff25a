package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): the settings a builder gathers for
 * a picker view. 0 for a colour or a size means "not set" (the plain view's own look is kept).
 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    /** Time picker: which of year, month, day, hour, minute, second are shown. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;

    /** Options picker: the positions first shown. */
    public int option1;
    public int option2;
    public int option3;

    public String textContentTitle = "";
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public int textColorCancel;
    public int textColorConfirm;
    public int textColorCenter;
    public int dividerColor;
    public int bgColorWheel;
    public int bgColorTitle;
    /** In sp. */
    public int textSizeContent;
    public boolean cancelable = true;
}
