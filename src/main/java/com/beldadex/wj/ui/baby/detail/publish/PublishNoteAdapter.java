/*
 * Shows a list of note media items in a RecyclerView through BaseQuickAdapter, one row layout per
 * item, and passes row taps to an ItemActionListener. Each bind wraps the row in a fresh
 * ViewHolder and uses the item's type id to choose between the add-placeholder look and the media
 * look. It then loads the media image and installs three click listeners. The handlers read the
 * listener field at tap time, so setListener may be called before or after rows are bound, and
 * taps are ignored while it is null.
 */
package com.beldadex.wj.ui.baby.detail.publish;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.NoteInfo;
import com.beldadex.wj.util.GlideUtils;

import java.util.List;

public class PublishNoteAdapter extends BaseQuickAdapter<NoteInfo.NodeListBean, BaseViewHolder> {
    ItemActionListener listener;

    @Override
    protected void convert(BaseViewHolder helper, NoteInfo.NodeListBean item) {
        convertItem(helper, (NoteInfo.NodeListBean) item);
    }

    /**
     * Every row inflates view_publish_note_list_item, and the list goes to the base adapter
     * unchanged.
     */
    public PublishNoteAdapter(@Nullable List data) {
        super(R.layout.view_publish_note_list_item, data);
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }
    protected void convertItem(BaseViewHolder helper, NoteInfo.NodeListBean bean) {
        // The row's itemView is looked up again on every bind, so the holder's fields always point
        // at the views of the row being filled now.
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        if (bean != null) {
            // type "0" is the "add" placeholder item
            if (bean.getTypeId().equals("0")) {
                viewHolder.ivDataImage.setVisibility(View.GONE);
                viewHolder.ivDataDel.setVisibility(View.GONE);
                viewHolder.rlDataAdded.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rlDataAdded.setVisibility(View.GONE);
                viewHolder.ivDataImage.setVisibility(View.VISIBLE);
                viewHolder.ivDataDel.setVisibility(View.VISIBLE);
            }
            // Items without media get no image load, and only the visibility settings above apply
            // to them.
            if (bean.getMedia() != null) {
                GlideUtils.loadImage(mContext, bean.getMedia().path, viewHolder.ivDataImage);
            }

            viewHolder.ivDataImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        // The position is read when the tap happens rather than captured at bind
                        // time, so it matches the row's current place after inserts or deletions.
                        listener.onImageClick(helper.getLayoutPosition());
                    }
                }
            });

            viewHolder.rlDataAdded.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onAddClick();
                    }
                }
            });

            viewHolder.ivDataDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A layout position of -1 means the row is not laid out at the moment, so no
                    // delete is reported for it.
                    if(listener != null && helper.getLayoutPosition() >= 0){
                        listener.onDeleteClick(helper.getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface ItemActionListener{
        void onImageClick(int position);
        void onAddClick();
        void onDeleteClick(int position);
    }

    class ViewHolder {
        @BindView(R.id.iv_data_image)
        ImageView ivDataImage;
        @BindView(R.id.iv_data_added)
        ImageView ivDataAdded;
        @BindView(R.id.iv_data_del)
        ImageView ivDataDel;
        @BindView(R.id.rl_data_added)
        RelativeLayout rlDataAdded;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
