package com.wx.goodview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in for GoodView 1.0.0, written from the app's callers: a small PopupWindow over a view
 * whose text (such as "+5") floats up from the view and fades out, then the popup closes.
 */
public class GoodView extends PopupWindow {

    private final TextView textView;
    private final int distance;
    private int duration = 800;

    public GoodView(Context context) {
        super(context);
        distance = (int) (60 * context.getResources().getDisplayMetrics().density);
        textView = new TextView(context);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        FrameLayout layout = new FrameLayout(context);
        layout.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(layout);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(false);
        setFocusable(false);
    }

    /** The text, its colour and its size in pixels. */
    public void setTextInfo(String text, int textColor, int textSize) {
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /** How long the text takes to float up and fade, in milliseconds. */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Shows the text above the view and lets it float up and fade. */
    public void show(View view) {
        if (isShowing()) {
            dismiss();
        }
        textView.animate().cancel();
        textView.setTranslationY(0);
        textView.setAlpha(1f);
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = Math.max(textView.getMeasuredWidth(), view.getWidth());
        int height = textView.getMeasuredHeight() + distance;
        setWidth(width);
        setHeight(height);
        // The popup's bottom sits on the view's top edge, centred over it.
        showAsDropDown(view, (view.getWidth() - width) / 2, -view.getHeight() - height);
        textView.animate()
                .translationY(-distance)
                .alpha(0f)
                .setDuration(duration)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
    }
}
