/*
 * Shows a bottom-anchored, full-width sheet with a horizontal row of two share targets and a
 * font-size rating bar. initView() positions the window, builds the share rows as maps of an icon
 * resource and a label, and sets the rating to 1. initData() makes a row tap show a toast and
 * forwards rating changes to the optional ratingListener. ShareHeaderAdapter turns each map into a
 * row by binding a HeadViewHolder onto the row view.
 */
package com.beldadex.wj.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseDialog;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.util.ViewHolder;
import com.beldadex.wj.widget.HorizontalListView;
import com.beldadex.wj.widget.TextRatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareDialog extends BaseDialog {

    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.hlv_share)
    HorizontalListView hlvShare;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_font)
    TextView tvFont;
    @BindView(R.id.trb_font)
    TextRatingBar trbFont;

    ShareHeaderAdapter headerAdapter;

    String shareContent;
    /**
     * Read on each rating change, so it can be set or replaced at any time after show(); while it
     * is null, changes are ignored.
     */
    public TextRatingBar.OnRatingChangeListener ratingListener;

    public ShareDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    public ShareDialog(Context context, String shareContent) {
        super(context, R.style.dialogStyle);
        this.shareContent = shareContent;
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Gravity BOTTOM, MATCH_PARENT width and WRAP_CONTENT height keep the sheet at the
        // screen's bottom edge at its content's height.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        headerAdapter = new ShareHeaderAdapter();
        List<HashMap<String, Object>> list = new ArrayList<>();
        // Each map carries an "icon" drawable resource id and a "text" label. convert() reads both
        // keys, so a map lacking either fails there.
        HashMap<String, Object> map = new HashMap<>();
        map.put("icon", R.mipmap.icon_wechat);
        map.put("text", "\u5fae\u4fe1\u597d\u53cb");
        HashMap<String, Object> mapC = new HashMap<>();
        mapC.put("icon", R.mipmap.icon_wechar_pyq);
        mapC.put("text", "\u5fae\u4fe1\u670b\u53cb\u5708");
        list.add(map);
        list.add(mapC);
        headerAdapter.setItems(list);
        hlvShare.setAdapter(headerAdapter);
        // The rating starts at 1 here, before initData() attaches the change listener.
        trbFont.setRating(1);
    }

    @Override
    protected void initData() {
        hlvShare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ToastUtil.show(context, "share...");
            }
        });
        trbFont.setOnRatingListener(new TextRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int score) {
                if (ratingListener != null) {
                    ratingListener.onRatingChanged(score);
                }
            }
        });
    }

    @Override
    protected int getLayoutRes(int res) {
        return R.layout.dialog_share;
    }

    public void setRatingListener(TextRatingBar.OnRatingChangeListener ratingListener) {
        this.ratingListener = ratingListener;
    }

    class ShareHeaderAdapter extends BaseViewHolderAdapter<HashMap<String, Object>> {

        @Override
        protected int getLayoutId() {
            return R.layout.view_share_list_item;
        }

        @Override
        protected void convert(ViewHolder holder, HashMap<String, Object> item, int position) {
            // A new holder is bound on each convert call, so both views are looked up again for
            // every row drawn.
            HeadViewHolder vh = new HeadViewHolder(holder.getConvertView());
            // The value is cast back to Integer, matching the resource ids stored in initView().
            vh.ivIcon.setImageResource((Integer) item.get("icon"));
            vh.tvName.setText(item.get("text").toString());
        }

        class HeadViewHolder {
            @BindView(R.id.iv_icon)
            ImageView ivIcon;
            @BindView(R.id.tv_name)
            TextView tvName;

            HeadViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public interface OnRatingListener {
        void onRatingChanged(int score);
    }
}
