/*
 * Every public loader builds a Glide request from the context, optionally applies RequestOptions
 * made by placeholder plus a scale or crop, and sends the result into the ImageView. Glide ties
 * each request to the lifecycle of the context it is given, which is why isValidContextForGlide
 * exists. None of the loaders call it, so callers check it themselves before loading into an
 * activity that may be closing.
 */
package com.beldadex.wj.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide. The names say the placeholder and the shape: "Def" a grey
 * placeholder, "Blue"/"Yellow" a blue/yellow one, "Head" a head placeholder, "Circle" a circle
 * crop, "ToInside"/"ToFitCenter" the scale. Placeholders are plain colour drawables.
 */
public class GlideUtils {

    /**
     * Opaque ARGB colours, one per placeholder family; the constant names match the loader names.
     */
    private static final int COLOR_DEF = 0xFFE0E0E0;
    private static final int COLOR_HEAD = 0xFFC8C8C8;
    private static final int COLOR_BLUE = 0xFFBBDEFB;
    private static final int COLOR_YELLOW = 0xFFFFE082;

    /**
     * False for an activity that is finishing or destroyed, where Glide may not start a load.
     */
    public static boolean isValidContextForGlide(Context context) {
        if (context == null) {
            return false;
        }
        // Only activities are checked; an application or service context always passes.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImageToInside(Context context, String url, ImageView imageView) {
        // centerInside only shrinks an image to fit the view and never enlarges it; fitCenter in
        // the next method scales up as well.
        Glide.with(context).load(url).apply(new RequestOptions().centerInside()).into(imageView);
    }

    public static void loadImageToFitCenter(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().fitCenter()).into(imageView);
    }

    public static void loadDefImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(placeholder(COLOR_DEF)).into(imageView);
    }

    public static void loadDefImageToInside(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(placeholder(COLOR_DEF).centerInside()).into(imageView);
    }

    public static void loadDefCircleImage(Context context, String url, ImageView imageView) {
        // circleCrop crops only the loaded image to a circle; the placeholder colour is not
        // transformed and stays a full rectangle.
        Glide.with(context).load(url).apply(placeholder(COLOR_DEF).circleCrop()).into(imageView);
    }

    public static void loadDefBlueImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(placeholder(COLOR_BLUE)).into(imageView);
    }

    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(placeholder(COLOR_HEAD)).into(imageView);
    }

    public static void loadCircleHeadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(placeholder(COLOR_HEAD).circleCrop()).into(imageView);
    }

    public static void loadYellowHeadImage(Context context, String url, ImageView imageView) {
        // The yellow loaders differ from the head loaders only in colour; this one keeps the
        // image's own shape.
        Glide.with(context).load(url).apply(placeholder(COLOR_YELLOW)).into(imageView);
    }

    public static void loadYellowCircleHeadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(placeholder(COLOR_YELLOW).circleCrop()).into(imageView);
    }

    /**
     * Shown while loading and when the load fails or the url is empty.
     */
    private static RequestOptions placeholder(int color) {
        // Each of the three states gets its own ColorDrawable object rather than one shared
        // instance.
        return new RequestOptions()
                .placeholder(new ColorDrawable(color))
                .error(new ColorDrawable(color))
                .fallback(new ColorDrawable(color));
    }
}
