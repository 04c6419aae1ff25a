/*
 * Recolours parts of date picker dialogs that have no public colour setting. The DatePicker path
 * walks the view tree recursively and patches every NumberPicker it meets, while the title divider
 * is found by its framework id name.
 */
package com.beldadex.wj.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.beldadex.wj.R;

import java.lang.reflect.Field;

/**
 * Colours the date picker dialogs in the app's main colour: the spinners' selection dividers and
 * the dialog's title line.
 */
public class CommonUtils {

    public static void setDatePickerDividerColor(Context context, DatePicker datePicker) {
        setDividerColor(datePicker, context.getResources().getColor(R.color.color_main));
    }

    /**
     * Call after show(), once the dialog's title views exist.
     */
    public static void dialogTitleLineColor(Dialog dialog, Context context) {
        // The framework id is looked up by name at runtime because it is not in the public R
        // class; the null check skips dialogs whose theme has no such view.
        int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(context.getResources().getColor(R.color.color_main));
        }
    }

    /**
     * NumberPicker has no setter for the divider colour, so its divider field is set directly.
     */
    private static void setDividerColor(View view, int color) {
        if (view instanceof NumberPicker) {
            try {
                // Reads the private field by name; if a platform lacks it, the
                // NoSuchFieldException is printed and that spinner keeps its own divider.
                Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
                field.setAccessible(true);
                field.set(view, new ColorDrawable(color));
                // Forces a redraw so the new divider shows without waiting for the next layout
                // pass.
                view.invalidate();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recursing into every child reaches the day, month and year spinners however deeply
            // the picker nests them.
            for (int i = 0; i < group.getChildCount(); i++) {
                setDividerColor(group.getChildAt(i), color);
            }
        }
    }
}
