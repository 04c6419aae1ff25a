package com.qiangxi.checkupdatelibrary;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiangxi.checkupdatelibrary.imageloader.ImageLoader;

/**
 * Stand-in for qiangxi CheckUpdateLibrary 2.x (com.qiangxi.checkupdatelibrary): shows the update
 * dialog, written from the app's callers. The dialog is built in code: the option's image (when
 * set), app name, new version name, size and update text, an "update" button and, unless the
 * update is forced, a "cancel" button (views tagged "title", "version", "size", "desc", "update",
 * "cancel", for a test). A forced update cannot be cancelled (no cancel button, back and outside
 * touches ignored). Plain stand-in for the download: nothing is fetched (no network); "update"
 * closes the dialog, except a forced one, which stays. The image loader is not called: the option
 * carries an image resource, not an url.
 */
public class Q {

    public static void show(FragmentActivity activity, CheckUpdateOption option, ImageLoader imageLoader) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final boolean force = option.isForceUpdate();

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        if (option.getImageResId() != 0) {
            ImageView image = new ImageView(activity);
            image.setImageResource(option.getImageResId());
            image.setAdjustViewBounds(true);
            root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(text(activity, "title", option.getAppName()));
        root.addView(text(activity, "version", "新版本：" + option.getNewAppVersionName()));
        root.addView(text(activity, "size", "新版本大小：" + option.getNewAppSize() + "M"));
        root.addView(text(activity, "desc", option.getNewAppUpdateDesc()));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.CENTER);
        if (!force) {
            Button cancel = new Button(activity);
            cancel.setTag("cancel");
            cancel.setText("以后再说");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        Button update = new Button(activity);
        update.setTag("update");
        update.setText("立即更新");
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!force) {
                    dialog.dismiss();
                }
            }
        });
        buttons.addView(update, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        dialog.setContentView(root);
        dialog.setCancelable(!force);
        dialog.setCanceledOnTouchOutside(!force);
        dialog.show();
    }

    private static TextView text(FragmentActivity activity, String tag, String value) {
        TextView text = new TextView(activity);
        text.setTag(tag);
        text.setPadding(32, 16, 32, 16);
        text.setText(value);
        return text;
    }
}
