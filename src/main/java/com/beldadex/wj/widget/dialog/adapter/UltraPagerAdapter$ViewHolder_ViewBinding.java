/*
 * Connects an UltraPagerAdapter.ViewHolder to the five views of one pager page: the constructor
 * finds each view by id in the page view and assigns it to the holder, and unbind nulls every
 * field and then drops the holder reference.
 */
package com.beldadex.wj.widget.dialog.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.photoview.PhotoView;

public class UltraPagerAdapter$ViewHolder_ViewBinding<T extends UltraPagerAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public UltraPagerAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The image is looked up as PhotoView, the type the adapter attaches tap listeners to; a
        // view with this id but another type makes the required lookup throw.
        target.ivBabyIcon =
                Utils.findRequiredViewAsType(source, R.id.iv_baby_icon, "field 'ivBabyIcon'",
                        PhotoView.class);
        target.pbLoading =
                Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'",
                        ProgressBar.class);
        target.ivVideoBegin =
                Utils.findRequiredViewAsType(source, R.id.iv_video_begin, "field 'ivVideoBegin'",
                        ImageView.class);
        target.ivVideoPlay =
                Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'",
                        ImageView.class);
        // rlContentMovie is the container the adapter shows for non-image files and hides for
        // images.
        target.rlContentMovie =
                Utils.findRequiredViewAsType(source, R.id.rl_content_movie, "field 'rlContentMovie'",
                        RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws rather
        // than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivBabyIcon = null;
        target.pbLoading = null;
        target.ivVideoBegin = null;
        target.ivVideoPlay = null;
        target.rlContentMovie = null;

        this.target = null;
    }
}
