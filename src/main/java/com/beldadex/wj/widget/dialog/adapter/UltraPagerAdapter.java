/*
 * Shows timeline files as ViewPager pages. instantiateItem inflates one page per position, binds
 * its views through the inner ViewHolder, and fills it by file type: an "img" file is loaded with
 * Glide into the photo view with tap and long-press handling, any other type shows its cover with
 * a movie overlay, and empty content shows a default image. Every handler reads the listener field
 * only when it fires, so setListener may be called before or after pages exist. destroyItem
 * removes the page view again.
 */
package com.beldadex.wj.widget.dialog.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.photoview.PhotoView;
import com.beldadex.wj.widget.photoview.PhotoViewGestures;

import java.util.List;

public class UltraPagerAdapter extends PagerAdapter {
    /**
     * Set only by the two-argument constructor; page building takes its context from the
     * container, so the one-argument constructor builds pages the same way.
     */
    Context context;
    List<TimeLineResultBean.DataBean.FileListBean> fileList;
    OnPhotoActionListener listener;

    public UltraPagerAdapter(List<TimeLineResultBean.DataBean.FileListBean> fileList) {
        this.fileList = fileList;
    }

    public UltraPagerAdapter(Context context, List<TimeLineResultBean.DataBean.FileListBean> fileList) {
        this.context = context;
        this.fileList = fileList;
    }

    public List<TimeLineResultBean.DataBean.FileListBean> getFileList() {
        return fileList;
    }

    @Override
    public int getCount() {
        // Returns the list size; for an empty list both branches give 0.
        return fileList.size() > 0 ? fileList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The key object for a page is the page view itself, as instantiateItem returns it.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflated without a parent and attached to the container only after its content and
        // listeners are set up.
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.view_note_preview_child, null);
        view.setId(R.id.item_id);

        final ViewHolder holder = new ViewHolder(view);
        final TimeLineResultBean.DataBean.FileListBean fileBean = fileList.get(position);

        // Empty content skips both branches: the default grid image is shown and no listeners are
        // attached.
        if (!StringUtils.isEmpty(fileBean.getContent())) {
            // Only the exact type "img" counts as a picture; every other type goes to the cover
            // branch.
            if (fileBean.getType().equals("img")) {
                holder.pbLoading.setVisibility(View.VISIBLE);
                holder.rlContentMovie.setVisibility(View.GONE);

                // Loaded into a SimpleTarget rather than straight into the view so the bitmap can
                // be taken out of a BitmapDrawable; the progress bar stays visible until a
                // non-null resource arrives.
                Glide.with(container.getContext()).load(StringUtils.toString(fileBean.getContent())).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (resource != null) {
                            holder.pbLoading.setVisibility(View.GONE);
                            if (resource instanceof BitmapDrawable) {
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                holder.ivBabyIcon.setImageBitmap(bitmap);
                            } else {
                                // Any other drawable type is requested again through GlideUtils
                                // straight into the view.
                                GlideUtils.loadDefImage(container.getContext(), StringUtils.toString(fileBean.getContent()), holder.ivBabyIcon);
                            }

                        }
                    }
                });

                // Both tap callbacks report the same onPhotoTap with no coordinates.
                holder.ivBabyIcon.setOnPhotoTapListener(new PhotoViewGestures.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        if (listener != null) {
                            listener.onPhotoTap();
                        }
                    }

                    @Override
                    public void onTap() {
                        if (listener != null) {
                            listener.onPhotoTap();
                        }
                    }

                });

                // Copies what the view currently draws, not the source file: the drawing cache is
                // built, copied to an immutable RGB_565 bitmap without alpha, then destroyed to
                // release it. Returning true consumes the press even with no listener.
                holder.ivBabyIcon.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (listener != null) {
                            holder.ivBabyIcon.buildDrawingCache(true);
                            Bitmap bitmap = holder.ivBabyIcon.getDrawingCache(true)
                                    .copy(Bitmap.Config.RGB_565, false);
                            holder.ivBabyIcon.destroyDrawingCache();
                            listener.onPhotoLongPress(position, bitmap);
                        }
                        return true;
                    }
                });
            } else {
                holder.rlContentMovie.setVisibility(View.VISIBLE);

                GlideUtils.loadDefImage(container.getContext(), StringUtils.toString(fileBean.getCover()), holder.ivVideoBegin);

                holder.ivVideoPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // A cover tap reports onPhotoTap, the same callback as a picture tap.
                holder.ivVideoBegin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onPhotoTap();
                        }
                    }
                });
            }

        } else {
            holder.ivBabyIcon.setImageResource(R.mipmap.icon_def_grid_img);
        }


        // The view is added here and returned as the key that isViewFromObject compares and
        // destroyItem removes.
        container.addView(view);

        return view;
    }

    /**
     * A new holder is built for every page and not stored, so it lives only as long as the page's
     * listeners reference it.
     */
    class ViewHolder {
        @BindView(R.id.iv_baby_icon)
        PhotoView ivBabyIcon;
        @BindView(R.id.pb_loading)
        ProgressBar pbLoading;
        @BindView(R.id.iv_video_begin)
        ImageView ivVideoBegin;
        @BindView(R.id.iv_video_play)
        ImageView ivVideoPlay;
        @BindView(R.id.rl_content_movie)
        RelativeLayout rlContentMovie;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    public void setListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }

    /**
     * onPhotoTap comes from picture and cover taps; onPhotoLongPress comes only from picture
     * pages, with the page position and a snapshot bitmap.
     */
    public interface OnPhotoActionListener {
        void onPhotoTap();

        void onPhotoLongPress(int position, Bitmap bitmap);

    }
}
