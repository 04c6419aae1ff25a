/*
 * Grid adapter for the share screen's photo picker. Rows named "MediaPhotograph" and "MediaMore"
 * are action tiles that forward taps to a listener. Every other row is a media item with a tick
 * mark that toggles selection. Before a toggle, the click handler checks the whole data list: at
 * most 9 selected items, no mixing of media types, at most one item of type 3, and type-3 files no
 * longer than 20 seconds. A failed check shows a toast and leaves the selection unchanged.
 */
package com.beldadex.wj.ui.share.baby;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.NoteMediaInfo;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.widget.mediapicker.utils.MediaFileUtils;
import com.beldadex.wj.widget.roundimageview.RoundImageView;

/**
 * 照片列表adapter
 */
public class SharePhotoAdapter extends BaseQuickAdapter<NoteMediaInfo, BaseViewHolder> {
    /**
     * Optional; action tiles do nothing and selections go unreported when it is null.
     */
    OnPhotoActionListener listener;

    public SharePhotoAdapter() {
        super(R.layout.view_share_photo_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, final NoteMediaInfo bean) {
        bindPhoto(holder, bean);
    }

    protected void bindPhoto(final BaseViewHolder holder, final NoteMediaInfo item) {
        RoundImageView iconImage = holder.getView(R.id.riv_icon);
        final ImageView rightImage = holder.getView(R.id.iv_right);
        // Reset to visible because a recycled row may have hidden it while showing an action tile.
        rightImage.setVisibility(View.VISIBLE);
        // StringUtils.toString keeps the name comparisons from running on a null reference here.
        if (StringUtils.toString(item.getName()).equals("MediaPhotograph")) {
            iconImage.setImageResource(R.mipmap.btn_takefoto);
            rightImage.setVisibility(View.GONE);
        } else if (StringUtils.toString(item.getName()).equals("MediaMore")) {
            iconImage.setImageResource(R.mipmap.btn_send_morefoto);
            rightImage.setVisibility(View.GONE);
        } else {
            GlideUtils.loadDefImage(mContext, item.getPath(), iconImage);
        }
        // The tick image is set even for action tiles, where it stays hidden.
        if (item.isSelected()) {
            rightImage.setImageResource(R.mipmap.sign_sendfoto_s);
        } else {
            rightImage.setImageResource(R.mipmap.sign_sendfoto_uns);
        }
        iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (item.getName().equals("MediaPhotograph")) {
                    //拍照
                    if (listener != null) {
                        listener.onTakePhoto();
                    }
                } else if (item.getName().equals("MediaMore")) {
                    //更多
                    if (listener != null) {
                        // The layout position is read at tap time, so it reflects the row's
                        // current place in the list.
                        listener.onMoreClick(holder.getLayoutPosition());
                    }
                } else {
                    // Starts at 1 to count the tapped item. For example, with 8 items already
                    // selected, tapping a new one gives 9 and is allowed, while a ninth selected
                    // item makes it 10 and blocks the tap.
                    int count = 1;
                    String tip = "";
                    // Files of type 3 that exist on disk are checked for length first; anything
                    // over 20 * 1000, which is 20 seconds in milliseconds, ends the click with a
                    // toast.
                    if (item.getMediaType() == 3) {
                        if (MediaFileUtils.getFile(item.getPath()) != null) {
                            long time = StringUtils.toLong(MediaFileUtils.getDuration(item.getPath()));
                            if (Long.valueOf(time) > 20 * 1000) {
                                ToastUtil.show(mContext, "视频超过20秒辣~");
                                return;
                            }
                        }
                    }
                    // Each selected item raises the count. A type mismatch, or a second type-3
                    // item with a different id, sets the tip; a later match overwrites an earlier
                    // tip.
                    for (NoteMediaInfo info : getData()) {
                        if (info.isSelected()) {
                            ++count;
                            if (info.getMediaType() != item.getMediaType()) {
                                tip = "不能同时选择图片和视频";
                            } else if (info.getId() != item.getId() && item.getMediaType() == 3 && info.getMediaType() == 3) {
                                tip = "不能选择多个视频";

                            }
                        }
                    }
                    // The limit applies only when adding, so a selected item can always be
                    // deselected.
                    if (!item.isSelected() && count > 9) {
                        tip = "最多选择9张图片";
                    }
                    // Any tip ends the click before the flag changes, so the data never holds a
                    // rejected selection.
                    if (!tip.equals("")) {
                        ToastUtil.show(mContext, tip);
                        return;
                    }

                    // Only this row's tick is updated, with no notify call. The listener hears
                    // about new selections but not about deselections.
                    item.setSelected(!item.isSelected());
                    if (item.isSelected()) {
                        rightImage.setImageResource(R.mipmap.sign_sendfoto_s);
                        if (listener != null) {
                            listener.onPhotoSelected(holder.getLayoutPosition());
                        }
                    } else {
                        rightImage.setImageResource(R.mipmap.sign_sendfoto_uns);
                    }
                }
            }
        });
    }

    public interface OnPhotoActionListener {
        void onTakePhoto();

        void onMoreClick(int position);

        void onPhotoSelected(int position);
    }

    public void setListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }
}
