/*
 * Lets the user pick images, or images and videos, from a four-column grid and returns the choice.
 * onCreate reads the limits and preselection from the Intent. It then starts MediaLoader, whose
 * folders are flattened into one list for the adapter. toggle and indexOf keep the shared selected
 * list, which the cells read for their check marks and the done button for its count; "完成" sends
 * that list back.
 */
package com.beldadex.wj.widget.mediapicker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.widget.mediapicker.entity.Folder;
import com.beldadex.wj.widget.mediapicker.entity.Media;
import com.beldadex.wj.widget.mediapicker.loader.MediaLoadCallback;
import com.beldadex.wj.widget.mediapicker.loader.MediaLoader;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Media picker screen: a grid of the device's images (select_mode 100) or images and videos
 * (select_mode 101), read through MediaLoader. Taps select and unselect; at most
 * "max_select_count" items and "max_select_size" bytes in total can be chosen, and
 * "default_list" comes preselected. "完成" returns the chosen media with result code 19901026 as the
 * Parcelable list extra "select_result".
 */
public class PickerActivity extends FragmentActivity {

    /** select_mode value that lists images only. */
    static final int MODE_IMAGE = 100;
    /** Result code of a confirmed pick. */
    static final int RESULT_CODE = 19901026;
    /** Total size allowed when the caller gives no (long) "max_select_size": 180 MiB. */
    static final long DEFAULT_MAX_SIZE = 180L * 1024 * 1024;

    /**
     * Found by id in onCreate; none is usable before it.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvDone;
    RecyclerView rvMedia;

    int selectMode;
    int maxCount;
    long maxSize;
    /**
     * Selected media in the order they were picked; the same list is returned as "select_result".
     */
    ArrayList<Media> selected = new ArrayList<>();
    MediaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvDone = (TextView) findViewById(R.id.tv_done);
        rvMedia = (RecyclerView) findViewById(R.id.rv_media);

        Intent intent = getIntent();
        // Any value other than MODE_IMAGE, the default 101 included, lists both images and videos.
        selectMode = intent.getIntExtra("select_mode", 101);
        // Defaults to 9 when the caller gives none.
        maxCount = intent.getIntExtra("max_select_count", 9);
        // Callers that pass an int here (the avatar pickers pass 1) get the default instead.
        maxSize = intent.getLongExtra("max_select_size", DEFAULT_MAX_SIZE);
        // Preselected media are taken as given, without the count and size checks toggle applies.
        ArrayList<Media> defaults = intent.getParcelableArrayListExtra("default_list");
        if (defaults != null) {
            selected.addAll(defaults);
        }

        tvTitle.setText(selectMode == MODE_IMAGE ? "选择图片" : "选择图片和视频");
        adapter = new MediaAdapter();
        // Four media per row.
        rvMedia.setLayoutManager(new GridLayoutManager(this, 4));
        rvMedia.setAdapter(adapter);
        // Shows the count of the preselection before any media are loaded.
        updateDone();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // getItem gives the medium at the tapped grid position.
                toggle(adapter.getItem(position));
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent result = new Intent();
                // The list goes back in selection order, preselected items first.
                result.putParcelableArrayListExtra("select_result", selected);
                // Only a "完成" tap sets this code; back or the system back finishes without setting
                // a result.
                setResult(RESULT_CODE, result);
                finish();
            }
        });

        // The loader id is selectMode, and MediaLoader always queries images and videos; filtering
        // to images happens in onLoaded.
        getLoaderManager().initLoader(selectMode, null, new MediaLoader(this, new MediaLoadCallback() {
            @Override
            public void onLoaded(ArrayList<Folder> folders) {
                ArrayList<Media> medias = new ArrayList<>();
                for (Folder folder : folders) {
                    for (Media media : folder.getMedias()) {
                        // 1 is MediaStore's image type, so in image mode videos are dropped; the
                        // list keeps the loader's order, folder by folder.
                        if (selectMode != MODE_IMAGE || media.mediaType == 1) {
                            medias.add(media);
                        }
                    }
                }
                // Replaces the grid's content; a later reload would replace it again.
                adapter.setNewData(medias);
            }
        }));
    }

    /**
     * Selects or unselects one medium; a new selection beyond the count or size limit is refused
     * with a toast.
     */
    void toggle(Media media) {
        // Matches by path, so a preselected copy counts as the same medium.
        int index = indexOf(media);
        if (index >= 0) {
            selected.remove(index);
        } else {
            // Only new selections are limited; removing always succeeds.
            if (selected.size() >= maxCount) {
                ToastUtil.show(this, "最多只能选择" + maxCount + "个");
                return;
            }
            // Sum of the candidate and everything selected: with 100 MiB selected and a 90 MiB
            // candidate, 190 MiB exceeds the default 180 MiB, and the pick is refused.
            long total = media.size;
            for (Media m : selected) {
                total += m.size;
            }
            if (total > maxSize) {
                ToastUtil.show(this, "选择的文件总大小超出限制");
                return;
            }
            selected.add(media);
        }
        // Refreshes every cell, since the check marks come from indexOf on the whole selection.
        adapter.notifyDataSetChanged();
        updateDone();
    }

    /**
     * Position of the medium in the selection, matched by path (preselected media are copies).
     */
    int indexOf(Media media) {
        for (int i = 0; i < selected.size(); i++) {
            // Paths are not null for loaded media, because the loader skips rows without one; a
            // preselected medium with a null path would throw here.
            if (selected.get(i).path.equals(media.path)) {
                return i;
            }
        }
        return -1;
    }

    void updateDone() {
        // For example, three of nine picked reads "完成(3/9)".
        tvDone.setText("完成(" + selected.size() + "/" + maxCount + ")");
    }

    class MediaAdapter extends BaseQuickAdapter<Media, BaseViewHolder> {

        MediaAdapter() {
            super(R.layout.view_picker_media_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, Media item) {
            ImageView ivMedia = holder.getView(R.id.iv_media);
            ImageView ivCheck = holder.getView(R.id.iv_check);
            TextView tvDuration = holder.getView(R.id.tv_duration);
            GlideUtils.loadImage(mContext, item.path, ivMedia);
            // The check mark follows the selection, so it is right after notifyDataSetChanged.
            ivCheck.setImageResource(indexOf(item) >= 0 ? R.mipmap.icon_picker_checked : R.mipmap.icon_picker_unchecked);
            // 3 is MediaStore's video type; only videos show a length.
            if (item.mediaType == 3) {
                // Milliseconds to minutes and seconds: 75500 ms is 75 s, shown as "1:15".
                long seconds = item.duration / 1000;
                tvDuration.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
                tvDuration.setVisibility(View.VISIBLE);
            } else {
                tvDuration.setVisibility(View.GONE);
            }
        }
    }
}
