/*
 * Supplies ViewPager card pages that preview a list of notes: images go into the view that matches
 * their shape, and videos into an inline player. instantiateItem inflates a card, binds it through
 * ViewHolder, fills it according to the note's type and size, and adds it to the container. It
 * returns the page view, which isViewFromObject and destroyItem use as the key. Tapping an image
 * opens a PreviewDialog over the whole list at that card. Tapping the play button sets the
 * activity orientation, then starts the card's own player in full screen.
 */
package com.beldadex.wj.ui.baby.detail.preview;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.HotNoteResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.ResizableImageView;
import com.beldadex.wj.widget.dkplayer.controller.SmallVideoController;

import java.util.List;

public class UltraPagerCardAdapter extends PagerAdapter {
    List<HotNoteResultBean> notes;
    /**
     * Used only by the image click listeners to build PreviewDialog; set by the two-argument
     * constructor.
     */
    Context context;

    public UltraPagerCardAdapter(List<HotNoteResultBean> notes) {
        this.notes = notes;
    }

    public UltraPagerCardAdapter(Context context, List<HotNoteResultBean> notes) {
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
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View root = LayoutInflater.from(container.getContext()).inflate(R.layout.view_note_preview_card_child, null);
        root.setId(R.id.item_id);
        final ViewHolder holder = new ViewHolder(root);
        final HotNoteResultBean note = notes.get(position);
        // Empty content shows the default image. Type "img" takes the image path, and every other
        // type takes the video path.
        if (!StringUtils.isEmpty(note.getContent())) {
            if (note.getType().equals("img")) {
                // Width greater than height picks the horizontal view. A 1920x1080 image uses
                // ivBabyIconHorizontal, while 1080x1920 and a square 1080x1080 both use
                // ivBabyIcon.
                if (note.getWidth() > note.getHeight()) {
                    holder.ivBabyIconHorizontal.setVisibility(View.VISIBLE);
                    holder.ivBabyIcon.setVisibility(View.GONE);
                    Glide.with(container.getContext()).load(StringUtils.toString(note.getContent())).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (resource != null) {
                                // A BitmapDrawable's bitmap is shown directly. Other drawable
                                // types are handed to GlideUtils.loadImage with the same URL and
                                // view.
                                if (resource instanceof BitmapDrawable) {
                                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                    holder.ivBabyIconHorizontal.setImageBitmap(bitmap);
                                } else {
                                    GlideUtils.loadImage(container.getContext(), StringUtils.toString(note.getContent()), holder.ivBabyIconHorizontal);
                                }
                            }
                        }
                    });
                    // Each image view gets its own listener that carries this page's position.
                    holder.ivBabyIconHorizontal.setOnClickListener(createClickListener(position));
                } else {
                    holder.ivBabyIconHorizontal.setVisibility(View.GONE);
                    holder.ivBabyIcon.setVisibility(View.VISIBLE);
                    Glide.with(container.getContext()).load(StringUtils.toString(note.getContent())).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (resource != null) {
                                if (resource instanceof BitmapDrawable) {
                                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                    holder.ivBabyIcon.setImageBitmap(bitmap);
                                } else {
                                    GlideUtils.loadImage(container.getContext(), StringUtils.toString(note.getContent()), holder.ivBabyIcon);
                                }
                            }
                        }
                    });
                    holder.ivBabyIcon.setOnClickListener(createClickListener(position));
                }

            } else {
                holder.rlContentMovie.setVisibility(View.VISIBLE);
                // The cover is loaded twice: once into ivVideoBegin and once into the controller's
                // thumbnail view.
                GlideUtils.loadDefImage(container.getContext(), StringUtils.toString(note.getCover()), holder.ivVideoBegin);
                GlideUtils.loadDefImage(container.getContext(), StringUtils.toString(note.getCover()), holder.controller.getThumb());
                // The player gets this holder's config, the URL and the controller here, but
                // nothing plays until the play button is tapped.
                holder.ijkVideo.setPlayerConfig(holder.playerConfig);
                holder.ijkVideo.setUrl(note.getContent());
                holder.ijkVideo.setTitle("");
                holder.ijkVideo.setVideoController(holder.controller);
                holder.ivVideoPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Portrait videos request PORTRAIT; landscape videos request LANDSCAPE.
                        if (note.getWidth() > note.getHeight()) {
                            WindowUtil.scanForActivity(container.getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } else {
                            // Equal width and height, as in a square video, falls into this branch
                            // and requests portrait.
                            WindowUtil.scanForActivity(container.getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        // Playback starts on the card's own ijkVideo, and then the same view
                        // switches to full screen.
                        holder.ijkVideo.start();
                        holder.ijkVideo.startFullScreen();
                    }
                });
            }
        } else {
            // Only ivBabyIcon gets the placeholder. Visibility of the two image views stays as the
            // layout sets it.
            holder.ivBabyIcon.setImageResource(R.mipmap.icon_def_grid_img);
        }
        container.addView(root);
        return root;
    }

    @NonNull
    private View.OnClickListener createClickListener(final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewDialog previewDialog = new PreviewDialog(context);
                // notes is read when the click happens, so the count and the JSON reflect the list
                // at that moment, not when the page was built.
                previewDialog.setTitleCount(notes.size() + "");
                previewDialog.setCurrentIndex(position + "");
                previewDialog.setPreviewData(new Gson().toJson(notes));
                previewDialog.show();
            }
        };
    }


    class ViewHolder {
        @BindView(R.id.iv_baby_icon)
        ResizableImageView ivBabyIcon;
        @BindView(R.id.iv_baby_icon_horizontal)
        ResizableImageView ivBabyIconHorizontal;
        @BindView(R.id.iv_video_begin)
        ImageView ivVideoBegin;
        @BindView(R.id.iv_video_play)
        ImageView ivVideoPlay;
        @BindView(R.id.ijk_video)
        IjkVideoView ijkVideo;
        @BindView(R.id.rl_content_movie)
        RelativeLayout rlContentMovie;
        /**
         * Created per page in the constructor, so each card has its own controller and its own
         * player configuration.
         */
        SmallVideoController controller;
        PlayerConfig playerConfig;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            controller = new SmallVideoController(view.getContext());
            // Enables caching and adds the player to the library's player manager.
            playerConfig = new PlayerConfig.Builder()
                    .enableCache()
                    .addToPlayerManager()
                    .build();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
