/*
 * Supplies ViewPager pages that preview a list of notes, one page per note, shown either as a
 * zoomable image or as a video cover. instantiateItem inflates a page, binds it through
 * ViewHolder, fills it according to the note's type and adds it to the container. The page view
 * itself is the key that isViewFromObject and destroyItem work with. Taps and long presses go to
 * an optional PreviewListener, and the video play button opens a VideoPlayDialog.
 */
package com.beldadex.wj.ui.baby.detail.preview;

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
import com.beldadex.wj.domain.HotNoteResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.photoview.PhotoView;
import com.beldadex.wj.widget.photoview.PhotoViewGestures;

import java.util.List;

public class UltraPagerAdapter extends PagerAdapter {
    List<HotNoteResultBean> notes;
    /**
     * Read each time a gesture fires, so setListener still takes effect for pages that already
     * exist. While it is null, gestures are ignored.
     */
    PreviewListener listener;
    Context context;

    public UltraPagerAdapter(List<HotNoteResultBean> notes) {
        this.notes = notes;
    }

    public UltraPagerAdapter(Context context, List<HotNoteResultBean> notes) {
        this.context = context;
        this.notes = notes;
    }


    public List<HotNoteResultBean> getNotes() {
        return notes;
    }

    @Override
    public int getCount() {
        // Same as notes.size(); notes must be non-null.
        return notes.size() > 0 ? notes.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view as its key, so comparing identity is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View root = LayoutInflater.from(container.getContext()).inflate(R.layout.view_note_preview_child, null);
        root.setId(R.id.item_id);
        final ViewHolder holder = new ViewHolder(root);
        final HotNoteResultBean note = notes.get(position);
        // A note with empty content gets only the default grid image. Otherwise, type "img"
        // selects the image page and any other type selects the video page.
        if (!StringUtils.isEmpty(note.getContent())) {
            if (note.getType().equals("img")) {
                // The spinner stays until Glide delivers the image. onResourceReady is not called
                // on failure, so in that case the spinner remains visible.
                holder.pbLoading.setVisibility(View.VISIBLE);
                holder.rlContentMovie.setVisibility(View.GONE);
                Glide.with(container.getContext()).load(StringUtils.toString(note.getContent())).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (resource != null) {
                            holder.pbLoading.setVisibility(View.GONE);
                            // A BitmapDrawable's bitmap is set directly. Any other drawable is not
                            // set; instead, the same URL is passed to GlideUtils.loadImage for
                            // this view.
                            if (resource instanceof BitmapDrawable) {
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                holder.ivBabyIcon.setImageBitmap(bitmap);
                            } else {
                                GlideUtils.loadImage(container.getContext(), StringUtils.toString(note.getContent()), holder.ivBabyIcon);
                            }
                        }
                    }
                });
                holder.ivBabyIcon.setOnPhotoTapListener(new PhotoViewGestures.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        if (listener != null) {
                            listener.onTap();
                        }
                    }

                    @Override
                    public void onTap() {
                        if (listener != null) {
                            listener.onTap();
                        }
                    }
                });

                holder.ivBabyIcon.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (listener != null) {
                            // Captures the view's current rendering through its drawing cache. The
                            // cache bitmap is copied into a new immutable RGB_565 bitmap before
                            // destroyDrawingCache frees the cache, so the listener receives a
                            // bitmap that outlives the cache.
                            holder.ivBabyIcon.buildDrawingCache(true);
                            Bitmap bitmap = holder.ivBabyIcon.getDrawingCache(true).copy(Bitmap.Config.RGB_565, false);
                            holder.ivBabyIcon.destroyDrawingCache();
                            listener.onLongTap(position, bitmap);
                        }
                        // The long press is consumed even when no listener is set.
                        return true;
                    }
                });
            } else {
                // Only this branch shows the video container; the image branch hides it.
                holder.rlContentMovie.setVisibility(View.VISIBLE);
                GlideUtils.loadDefImage(container.getContext(),StringUtils.toString(note.getCover()),holder.ivVideoBegin);
                holder.ivVideoPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the context from the two-argument constructor, not the container's
                        // context.
                        new VideoPlayDialog(context,note).show();
                    }
                });
                holder.ivVideoBegin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onTap();
                        }
                    }
                });
            }
        } else {
            holder.ivBabyIcon.setImageResource(R.mipmap.icon_def_grid_img);
        }
        // The page must be added to the container before it is returned; destroyItem later removes
        // this same view.
        container.addView(root);
        return root;
    }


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
        container.removeView((View) object);
    }

    public void setListener(PreviewListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for page gestures: onTap for taps on the photo or the video cover, and onLongTap
     * with the page position and a snapshot of the displayed image.
     */
    public interface PreviewListener {
        void onTap();
        void onLongTap(int position,Bitmap bitmap);
    }
}
