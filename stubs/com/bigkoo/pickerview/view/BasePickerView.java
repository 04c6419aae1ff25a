package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): the base of the pickers, a Dialog
 * at the bottom of the screen built from plain views: a title bar (cancel button, title, submit
 * button), a divider line and the wheels of the subclass. The views carry tags a test can find
 * them by: "cancel", "title", "submit" (the wheels' tags are given by the subclass). Submit hands the choice to the listener and closes the
 * dialog; cancel closes it.
 */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final LinearLayout wheels;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        if (options.bgColorTitle != 0) {
            titleBar.setBackgroundColor(options.bgColorTitle);
        }
        Button cancel = new Button(context);
        cancel.setTag("cancel");
        cancel.setText(options.textContentCancel);
        if (options.textColorCancel != 0) {
            cancel.setTextColor(options.textColorCancel);
        }
        TextView title = new TextView(context);
        title.setTag("title");
        title.setGravity(Gravity.CENTER);
        title.setText(options.textContentTitle);
        Button submit = new Button(context);
        submit.setTag("submit");
        submit.setText(options.textContentConfirm);
        if (options.textColorConfirm != 0) {
            submit.setTextColor(options.textColorConfirm);
        }
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Here the divider colour paints a line under the title bar; in the library it colours the
        // lines around the selected row of each wheel.
        View divider = new View(context);
        if (options.dividerColor != 0) {
            divider.setBackgroundColor(options.dividerColor);
        }
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        if (options.bgColorWheel != 0) {
            wheels.setBackgroundColor(options.bgColorWheel);
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // This stub always shows a Dialog; the library by default adds the picker to the
        // activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dialog.dismiss();
            }
        });
    }

    /** Hands the current choice to the listener. */
    protected abstract void returnData();

    /** A wheel (a NumberPicker that does not wrap), in the center text colour and content size when set. */
    protected NumberPicker wheel(String tag) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setTag(tag);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker's text colour and size setters exist only from API 29, so on older devices
        // the wheels keep the platform look; the library applies both settings on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            if (mPickerOptions.textColorCenter != 0) {
                wheel.setTextColor(mPickerOptions.textColorCenter);
            }
            if (mPickerOptions.textSizeContent != 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
            }
        }
        return wheel;
    }

    /** A label beside a wheel, in the content text size when one is set. */
    protected TextView label(String text) {
        TextView label = new TextView(context);
        label.setText(text);
        if (mPickerOptions.textSizeContent != 0) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent);
        }
        if (mPickerOptions.textColorCenter != 0) {
            label.setTextColor(mPickerOptions.textColorCenter);
        }
        return label;
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
