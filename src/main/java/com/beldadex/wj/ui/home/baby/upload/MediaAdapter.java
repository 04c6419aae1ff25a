/*
 * Fills a RecyclerView list of media rows. Each row spans the screen width and takes a height
 * derived from the item's width and height, and Glide loads the item's cover into the row's image.
 * convert passes every item to bindBanner, which reads the views GridViewHolder bound at
 * construction. A progress listener is registered for the cover string before the load, and it
 * drives the circular progress view. Either Glide callback removes that listener and hides the
 * progress view.
 */
package com.beldadex.wj.ui.home.baby.upload;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.MediaResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.CompletedView;
import com.beldadex.wj.widget.imageprogress.ImageProgressListener;
import com.beldadex.wj.widget.imageprogress.ImageProgressLoader;

public class MediaAdapter extends BaseQuickAdapter<MediaResultBean.DataBean, MediaAdapter.GridViewHolder> {

    /**
     * One options object serves every load. Integer.MIN_VALUE in override is Glide's original-size
     * marker, so covers are decoded at source size rather than at view size, and Glide chooses the
     * disk cache strategy automatically.
     */
    RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE);

    public MediaAdapter() {
        // Rows are inflated from this layout, which must contain the three ids that GridViewHolder
        // binds.
        super(R.layout.view_my_upload_media_item);
    }

    @Override
    protected void convert(GridViewHolder holder, MediaResultBean.DataBean bean) {
        bindBanner(holder, bean);
    }

    protected void bindBanner(final GridViewHolder holder, MediaResultBean.DataBean bean) {
        int height;
        // For a null bean the row keeps whatever size and image the recycled holder last had; only
        // the click listener is set.
        if (bean != null) {
            // Falls back to space_300 when the bean reports no positive height or width.
            height = (int) mContext.getResources().getDimension(R.dimen.space_300);
            if (bean.getHeight() > 0 && bean.getWidth() > 0) {
                // Scales to screen width keeping aspect ratio, e.g. 1080 wide screen, 600x800
                // image gives 1080*800/600 = 1440.
                height = HaLuoApplication.getScreenWidth() * bean.getHeight() / bean.getWidth();
            }

            holder.rlBanner.getLayoutParams().width = HaLuoApplication.getScreenWidth();
            // Clamps the height to the range space_175 to space_450. The 1440 from the example
            // above becomes space_450 whenever that dimension is smaller. A very wide image that
            // yields a tiny height is raised to space_175.
            if (height > (int) mContext.getResources().getDimension(R.dimen.space_450)) {
                height = (int) mContext.getResources().getDimension(R.dimen.space_450);
            } else if (height < (int) mContext.getResources().getDimension(R.dimen.space_175)) {
                height = (int) mContext.getResources().getDimension(R.dimen.space_175);
            }
            holder.rlBanner.getLayoutParams().height = height;
            // Resets the image to a plain color first so that a recycled row does not show the
            // previous item's cover while the new one loads.
            holder.ivBannerIcon.setImageResource(R.color.color_6);

            // Glide starts only when the context passes this check; otherwise the row keeps the
            // plain color and no progress listener is registered.
            if (GlideUtils.isValidContextForGlide(mContext)) {
                String cover = StringUtils.toString(bean.getCover());
                ImageProgressLoader.addListener(cover, new ImageProgressListener() {
                    @Override
                    public void onProgress(int progress) {
                        holder.viewCircleProgress.setVisibility(View.VISIBLE);
                        holder.viewCircleProgress.setProgress(progress);
                    }
                });
                Glide.with(mContext)
                        .load(cover)
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.viewCircleProgress.setVisibility(View.GONE);
                                ImageProgressLoader.removeListener(cover);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.viewCircleProgress.setVisibility(View.GONE);
                                ImageProgressLoader.removeListener(cover);
                                // Returning false leaves Glide's normal handling in place, so the
                                // loaded drawable is still set into ivBannerIcon with the
                                // crossfade.
                                return false;
                            }
                        }).into(holder.ivBannerIcon);
            }
        }
        holder.ivBannerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * ButterKnife.bind in the constructor fills the progress view, image and container fields, so
     * they are null until construction finishes.
     */
    public static class GridViewHolder extends BaseViewHolder {
        @BindView(R.id.view_circle_progress)
        CompletedView viewCircleProgress;
        @BindView(R.id.iv_banner_icon)
        ImageView ivBannerIcon;
        @BindView(R.id.rl_banner)
        RelativeLayout rlBanner;

        public GridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
