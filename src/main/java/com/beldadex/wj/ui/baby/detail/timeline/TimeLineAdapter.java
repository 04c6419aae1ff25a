/*
 * Fills each timeline row from its entry. It parses the entry's file list JSON into preview items,
 * picks either a plain dot or a milestone badge for the timeline marker, writes the title with a
 * formatted date, and feeds the previews to a one-column grid. Taps on a grid item, or on empty
 * grid space, open the timeline detail screen through ARouter with the baby id, name and photo
 * date. Taps on the first five items also pass the serialized preview list and a 1-based position,
 * so that screen opens in card mode.
 */
package com.beldadex.wj.ui.baby.detail.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.domain.HotNoteResultBean;
import com.beldadex.wj.domain.TimeLineListResultBean;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.TimeUtils;
import com.beldadex.wj.util.ViewHolder;
import com.beldadex.wj.widget.nineview.ExpandGridView;
import com.beldadex.wj.widget.nineview.NineViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TimeLineAdapter extends BaseViewHolderAdapter<TimeLineListResultBean.DataBean> {

    /**
     * The file count of the row bound last.
     */
    int titleIndex;

    public int getTitleIndex() {
        return titleIndex;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_time_line_list_item;
    }

    @Override
    protected void convert(ViewHolder holder, final TimeLineListResultBean.DataBean item, int i) {
        // A fresh holder and grid adapter are built on every bind, so the row's views are bound
        // again rather than read from an earlier holder.
        TimeLineViewHolder timeLineHolder = new TimeLineViewHolder(holder.getConvertView());
        final List<HotNoteResultBean> previewList = new ArrayList<>();
        // An empty file list leaves previewList empty, so the grid gets a count of zero. A
        // non-empty string must be a JSON array, or getAsJsonArray throws.
        if (!StringUtils.isEmpty(item.getFilelist())) {
            JsonParser parser = new JsonParser();
            JsonArray array = parser.parse(item.getFilelist()).getAsJsonArray();
            for (JsonElement json : array) {
                previewList.add(new Gson().fromJson(json, HotNoteResultBean.class));
            }
        }
        titleIndex = previewList.size();
        // INVISIBLE rather than GONE keeps the hidden marker's space, so the row's layout does not
        // shift between the two cases.
        if (StringUtils.isEmpty(item.getImportant_day())) {
            timeLineHolder.ivDayLine.setVisibility(View.INVISIBLE);
            timeLineHolder.ivDotLine.setVisibility(View.VISIBLE);
        } else {
            timeLineHolder.ivDayLine.setVisibility(View.VISIBLE);
            timeLineHolder.ivDotLine.setVisibility(View.INVISIBLE);
            // Only these five milestone values pick a badge. Any other non-empty value shows the
            // day marker and leaves its image unchanged here.
            if (item.getImportant_day().equals("1day")) {
                timeLineHolder.ivDayLine.setImageResource(R.mipmap.icon_create_day);
            } else if (item.getImportant_day().equals("1month")) {
                timeLineHolder.ivDayLine.setImageResource(R.mipmap.icon_sanshi_day);
            } else if (item.getImportant_day().equals("100days")) {
                timeLineHolder.ivDayLine.setImageResource(R.mipmap.icon_bai_day);
            } else if (item.getImportant_day().equals("birthday")) {
                timeLineHolder.ivDayLine.setImageResource(R.mipmap.icon_birthday_day);
            } else if (item.getImportant_day().equals("childrenday")) {
                timeLineHolder.ivDayLine.setImageResource(R.mipmap.icon_liuyi_day);
            }
        }
        // Builds text of the form title（yyyy年MM月dd日）. For example, a title "Walk" gives "Walk（",
        // then the formatted photo date, then "）".
        timeLineHolder.tvTimeHead.setText(item.getTitle() + "（" + TimeUtils.millis2String(item.getPhoto_date(), new SimpleDateFormat("yyyy年MM月dd日")) + "）");
        timeLineHolder.egvNineView.setVisibility(View.VISIBLE);
        timeLineHolder.nineViewAdapter.setCount(previewList.size());
        timeLineHolder.nineViewAdapter.setColumnCount(1);
        timeLineHolder.nineViewAdapter.setData(previewList, timeLineHolder.egvNineView);
        timeLineHolder.egvNineView.setAdapter(timeLineHolder.nineViewAdapter);
        timeLineHolder.nineViewAdapter.setOnItemClickListener(new NineViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions 0 to 4 open card mode with the full preview list as JSON and its size
                // as the title index. A tap on position 2 sends str_note_data_index "3", because
                // the detail screen treats the index as 1-based.
                if (position < 5) {
                    ARouter.getInstance()
                            .build("/shuqi/baby/time/detail")
                            .withString("str_baby_id", item.getBaby_id() + "")
                            .withString("str_photo_date", item.getPhoto_date() + "")
                            .withString("str_baby_name", item.getBaby_name())
                            .withString("str_note_data_title_index", previewList.size() + "")
                            .withString("str_note_data_index", (position + 1) + "")
                            .withString("str_note_data_preview", new Gson().toJson(previewList))
                            .withInt("int_card_page_tag", 1)
                            .navigation();
                } else {
                    // From position 5 on, card tag 0 is sent and no preview, so the detail screen
                    // opens its grid list instead.
                    ARouter.getInstance()
                            .build("/shuqi/baby/time/detail")
                            .withString("str_baby_id", item.getBaby_id() + "")
                            .withString("str_baby_name", item.getBaby_name())
                            .withString("str_photo_date", item.getPhoto_date() + "")
                            .withInt("int_card_page_tag", 0)
                            .navigation();
                }
            }
        });
        timeLineHolder.egvNineView.setOnTouchInvalidPositionListener(new ExpandGridView.OnTouchInvalidPositionListener() {
            @Override
            public boolean onTouchInvalidPosition(int motionEvent) {
                // No card tag is sent here, so the detail screen falls back to its default tag of
                // 0 and shows the list.
                ARouter.getInstance()
                        .build("/shuqi/baby/time/detail")
                        .withString("str_baby_id", item.getBaby_id() + "")
                        .withString("str_baby_name", item.getBaby_name())
                        .withString("str_photo_date", item.getPhoto_date() + "")
                        .navigation();
                return false;
            }
        });
    }

    /**
     * Holds one row's views plus the grid adapter that shows the row's previews. The constructor
     * binds the views first, then creates the adapter from the view's context.
     */
    class TimeLineViewHolder {

        @BindView(R.id.tv_time_head)
        TextView tvTimeHead;
        @BindView(R.id.iv_dot_line)
        ImageView ivDotLine;
        @BindView(R.id.iv_day_line)
        ImageView ivDayLine;
        @BindView(R.id.tv_time_content)
        TextView tvTimeContent;
        @BindView(R.id.egv_nine_view)
        ExpandGridView egvNineView;
        @BindView(R.id.ll_content_layout)
        LinearLayout llContentLayout;

        NineViewAdapter nineViewAdapter;

        TimeLineViewHolder(View view) {
            ButterKnife.bind(this, view);
            nineViewAdapter = new NineViewAdapter(view.getContext());
        }
    }
}
