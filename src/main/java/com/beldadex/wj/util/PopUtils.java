/*
 * The constructor does all the work: it inflates the layout, wraps it in a focusable PopupWindow,
 * hands both to the listener through PopBuilder, then shows the window. PopBuilder is the
 * listener's only handle, used to find views and to close the popup later.
 */
package com.beldadex.wj.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Builds and shows a popup from a layout: the listener gets a PopBuilder to bind the popup's views
 * before it is shown at (x, y) with the given gravity over the anchor's window.
 */
public class PopUtils {

    public interface ClickListener {
        void setUplistener(PopBuilder builder);
    }

    public static class PopBuilder {

        private final PopupWindow popupWindow;
        private final View contentView;

        PopBuilder(PopupWindow popupWindow, View contentView) {
            this.popupWindow = popupWindow;
            this.contentView = contentView;
        }

        public View getView(int viewId) {
            return contentView.findViewById(viewId);
        }

        public void dismiss() {
            popupWindow.dismiss();
        }
    }

    public PopUtils(Context context, int layoutId, int width, int height, View anchor, int gravity,
                    int x, int y, ClickListener listener) {
        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        // The true flag makes the popup focusable, so it takes key events such as back.
        PopupWindow popupWindow = new PopupWindow(contentView, width, height, true);
        // A background lets a touch outside the popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // The listener runs before showAtLocation, so its view bindings are in place when the
        // popup first appears; a null listener throws here and the popup is never shown.
        listener.setUplistener(new PopBuilder(popupWindow, contentView));
        popupWindow.showAtLocation(anchor, gravity, x, y);
    }
}
