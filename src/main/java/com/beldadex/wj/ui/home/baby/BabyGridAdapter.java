/*
 * Shows home notes as grid cells through BaseQuickAdapter with the nine-photo item layout. convert
 * passes each note to loadGridImages, which parses the note's file list from a JSON string. It
 * then picks a corner badge from the number and type of files and loads the first file's cover
 * into the main image. GridViewHolder binds its annotated views with ButterKnife in its
 * constructor.
 */
package com.beldadex.wj.ui.home.baby;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.HomeNoteListResultBean;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;

import java.util.List;

public class BabyGridAdapter extends BaseQuickAdapter<HomeNoteListResultBean.DataBean, BabyGridAdapter.GridViewHolder> {

    public BabyGridAdapter() {
        super(R.layout.view_nine_photo_item);
    }

    @Override
    protected void convert(@NonNull GridViewHolder holder, HomeNoteListResultBean.DataBean info) {
        loadGridImages(holder, info);
    }

    protected void loadGridImages(GridViewHolder holder, HomeNoteListResultBean.DataBean item) {
        // A new Gson instance is created for every cell.
        Gson gson = new Gson();
        // Reads the note's JSON string as a list of file entries. A null string gives a null list,
        // and malformed JSON makes Gson throw.
        List<TimeLineResultBean.DataBean.FileListBean> filelist = gson.fromJson(
                item.getNote().getNote_filelist(),
                new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
                }.getType());
        // The badge is cleared first, so a reused holder does not keep an earlier note's badge
        // when the new note gets none.
        holder.ivNineViewRight.setImageDrawable(null);
        // When the list is reported empty, neither the badge nor the main image is set, so
        // ivNineView keeps whatever it showed before.
        if (!StringUtils.isEmptyList(filelist)) {
            // Several files whose first entry is "img" get the multi-photo badge, and exactly one
            // file of type "video" gets the video badge. For example, two files starting with a
            // video, or a single image, get no badge.
            if (filelist.size() > 1) {
                if (filelist.get(0).getType().equals("img")) {
                    holder.ivNineViewRight.setImageResource(R.mipmap.sign_morefoto_grid);
                }
            } else {
                if (filelist.get(0).getType().equals("video")) {
                    holder.ivNineViewRight.setImageResource(R.mipmap.sign_video_grid);
                }
            }
            // Only the first file's cover is loaded, whatever its type.
            GlideUtils.loadDefBlueImage(mContext, filelist.get(0).getPalace_cover(), holder.ivNineView);
        }
    }

    public static class GridViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_nine_view)
        ImageView ivNineView;
        @BindView(R.id.iv_nine_view_right)
        ImageView ivNineViewRight;
        @BindView(R.id.tv_nine_view)
        TextView tvNineView;
        @BindView(R.id.rl_nine_view_layout)
        RelativeLayout rlNineViewLayout;

        public GridViewHolder(View view) {
            // super receives the item view before ButterKnife binds the annotated fields from it.
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
