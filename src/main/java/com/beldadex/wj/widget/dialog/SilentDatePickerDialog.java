/*
 * Wraps the platform date picker dialog, always in the Holo light theme, and turns its date-change
 * callback into a no-op, so a date reaches the listener only through the dialog's set action.
 */
package com.beldadex.wj.widget.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.DatePicker;

/**
 * 不开启日期改变回调的选择器
 */

public class SilentDatePickerDialog extends DatePickerDialog {
    public SilentDatePickerDialog(@NonNull Context context, @Nullable OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, android.app.AlertDialog.THEME_HOLO_LIGHT, listener, year, month, dayOfMonth);
    }

    /**
     * The empty body drops the parent's reaction to each wheel change while the user scrolls.
     */
    @Override
    public void onDateChanged(@NonNull DatePicker view, int year, int month, int dayOfMonth) {

    }
}
