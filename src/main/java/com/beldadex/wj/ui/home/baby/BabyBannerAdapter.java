/*
 * Shows a pager of cover images taken from a list of file beans. Each page inflates an item
 * layout, shows a placeholder colour and starts a Glide load of the bean's cover URL. A progress
 * listener registered for that URL drives a circular progress view while bytes arrive. Glide's
 * request listener hides that view and unregisters the URL when the load succeeds or fails. Taps
 * on the image go to a per-page BannerClickListener, which after a delay reports a single or
 * double tap to the OnBannerClickListener given to setListener.
 */
package com.beldadex.wj.ui.home.baby;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.CompletedView;
import com.beldadex.wj.widget.imageprogress.ImageProgressListener;
import com.beldadex.wj.widget.imageprogress.ImageProgressLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 宝宝足迹Adapter
 *
 */
public class BabyBannerAdapter extends PagerAdapter {

    /**
     * Holds its own copy of the bean references, so adding to or removing from the caller's list
     * later does not change the pages; a null list passed to the constructor throws
     * NullPointerException.
     */
    List<TimeLineResultBean.DataBean.FileListBean> fileList = new ArrayList<>();
    /**
     * Integer.MIN_VALUE for both sides is Glide's Target.SIZE_ORIGINAL, so covers load at full
     * source size rather than the view's size.
     */
    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(Integer.MIN_VALUE, Integer.MIN_VALUE);
    /**
     * May stay null; the delayed click runnable checks it before each callback, so taps are
     * dropped until setListener is called.
     */
    public OnBannerClickListener listener;

    public BabyBannerAdapter(List<TimeLineResultBean.DataBean.FileListBean> fileListBeanList) {
        for (TimeLineResultBean.DataBean.FileListBean bean : fileListBeanList) {
            fileList.add(bean);
        }
    }

    @Override
    public int getCount() {
        // Both branches give the list size, so an empty list gives zero pages.
        return fileList.size() > 0 ? fileList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the inflated view itself, so identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent and attached to the container further down.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_home_baby_banner_item, null);
        final ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_banner_icon);
        final CompletedView progressView = (CompletedView) view.findViewById(R.id.view_circle_progress);
        final RelativeLayout rlBanner = (RelativeLayout) view.findViewById(R.id.rl_banner);

        // A null bean still gets a page and a click listener, but it shows no placeholder and no
        // image.
        final TimeLineResultBean.DataBean.FileListBean bean = fileList.get(position);

        if (bean != null) {
            // The placeholder colour stays visible until Glide delivers the cover, or stays for
            // good when the load is skipped below.
            ivIcon.setImageResource(R.color.color_6);
            // When GlideUtils rejects the context, no load and no progress registration happen.
            if (GlideUtils.isValidContextForGlide(container.getContext())) {
                final String url = StringUtils.toString(bean.getCover());
                // Progress is keyed by URL; the progress view only becomes visible on the first
                // progress update.
                ImageProgressLoader.load(url, new ImageProgressListener() {
                    @Override
                    public void onProgress(int progress) {
                        progressView.setVisibility(View.VISIBLE);
                        progressView.setProgress(progress);
                    }
                });
                // Both listener methods return false, so Glide still puts the drawable, or its
                // failure handling, into ivIcon itself.
                Glide.with(container.getContext()).load(url)
                        .apply(requestOptions)
                        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressView.setVisibility(View.GONE);
                                // Removing the URL from the progress loader on failure and on
                                // success ensures the progress listener does not outlive the
                                // request.
                                ImageProgressLoader.remove(url);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                progressView.setVisibility(View.GONE);
                                ImageProgressLoader.remove(url);
                                return false;
                            }
                        })
                        .into(ivIcon);
            }
        }

        // Each page instance gets a new listener with its own tap counter and handler, so taps on
        // different pages are counted apart.
        ivIcon.setOnClickListener(new BannerClickListener(this, position));

        // The view must be added here because destroyItem removes the same object later.
        container.addView(view);
        return view;
    }

    /**
     * An empty Handler subclass; its no-argument constructor binds it to the looper of the thread
     * that creates the click listener.
     */
    static class DelayHandler extends Handler {
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Assumes the item layout's root view is a RelativeLayout; any other root type makes this
        // cast throw.
        container.removeView((RelativeLayout) object);
    }

    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the adapter position of the tapped page.
     */
    public interface OnBannerClickListener {
        void onSingleClick(int pos);

        void onDoubleClick(int pos);
    }
}
