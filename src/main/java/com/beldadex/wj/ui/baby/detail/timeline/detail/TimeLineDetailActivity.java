/*
 * Shows one baby's timeline entry for a photo date in one of two modes chosen by pageTag: a
 * three-column grid list of the entry's files, or a horizontal card pager built from a preview
 * list passed in the intent. initData reads the intent extras, builds the pager when a preview is
 * given, sets visibility for the mode and always asks the presenter to load the entry. showResult
 * then fills the title and the grid. setPageTag switches modes at runtime by flipping visibility
 * and rebinding the share and toggle buttons, and the two modes share different mini-program
 * pages.
 */
package com.beldadex.wj.ui.baby.detail.timeline.detail;

import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.HotNoteResultBean;
import com.beldadex.wj.domain.TimeLineDetailResultBean;
import com.beldadex.wj.domain.UmShareInfo;
import com.beldadex.wj.ui.baby.detail.preview.UltraPagerCardAdapter;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.UMShareTools;
import com.beldadex.wj.widget.springview.widget.SpringView;
import com.beldadex.wj.widget.ultraviewpager.UltraViewPager;
import com.beldadex.wj.widget.ultraviewpager.transformer.PageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * This route path must match the one the timeline list builds, or its taps reach no screen.
 */
@Route(path = "/shuqi/baby/time/detail")
public class TimeLineDetailActivity extends BaseActivity implements TimeLineContract.View {
    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    @BindView(R.id.iv_left_btn2)
    ImageView ivLeftBtn2;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_btn)
    ImageView ivRightBtn;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_titile_line)
    View viewTitileLine;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.rv_time_line)
    RecyclerView rvTimeLine;
    @BindView(R.id.sv_time_line)
    SpringView svTimeLine;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.rl_null_content_layout)
    RelativeLayout rlNullContentLayout;
    @BindView(R.id.iv_right_btn2)
    ImageView ivRightBtn2;
    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewpager;
    TimeLineDetailAdapter timeLineAdapter;
    UltraPagerCardAdapter cardAdapter;

    /**
     * Values read in initData. noteIndex is a 1-based position, and title holds the baby name
     * joined with the entry title.
     */
    String babyId, photoDate, title, babyName, babyHeadIcon, titleIndex, noteIndex;

    /**
     * A value of 1 selects the card pager and any other value the grid list. It defaults to 0 when
     * the intent carries no tag.
     */
    int pageTag = 0;

    @Override
    public BasePresenter createPresenter() {
        return getPresenter();
    }

    /**
     * Changing the tag at once redraws the mode and rebinds the buttons, so callers need no
     * separate refresh.
     */
    public void setPageTag(int pageTag) {
        this.pageTag = pageTag;
        refreshView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_time_line_detail;
    }

    @Override
    public void initView() {
        ivLeftBtn.setVisibility(View.VISIBLE);
        ivRightBtn.setVisibility(View.VISIBLE);
        viewTitileLine.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        // Limits the title width to 12 ems and ends longer text with an ellipsis.
        tvTitle.setMaxEms(12);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        ivLeftBtn.setImageResource(R.mipmap.nav_back_black);
        ivRightBtn.setImageResource(R.mipmap.icon_share_grey);
        timeLineAdapter = new TimeLineDetailAdapter();
        rvTimeLine.setLayoutManager(new GridLayoutManager(this, 3));
        rvTimeLine.setAdapter(timeLineAdapter);
    }

    @Override
    public void initData() {
        babyId = StringUtils.toString(getIntent().getStringExtra("str_baby_id"));
        babyName = StringUtils.toString(getIntent().getStringExtra("str_baby_name"));
        babyHeadIcon = StringUtils.toString(getIntent().getStringExtra("str_baby_head_icon"));
        photoDate = StringUtils.toString(getIntent().getStringExtra("str_photo_date"));
        titleIndex = StringUtils.toString(getIntent().getStringExtra("str_note_data_title_index"));
        noteIndex = StringUtils.toString(getIntent().getStringExtra("str_note_data_index"));
        // A missing tag means list mode, which the timeline list's empty-space touch relies on.
        pageTag = getIntent().getIntExtra("int_card_page_tag", 0);

        String previewJson = StringUtils.toString(getIntent().getStringExtra("str_note_data_preview"));
        // With no preview extra the pager gets no adapter here. Switching to cards later goes
        // through bindListListeners, which builds the pager from the loaded grid data.
        showPreview(titleIndex, noteIndex, previewJson);

        // initListener ran before pageTag was read, so card mode binds its own buttons here.
        if (pageTag == 1) {
            refreshView();
        } else {
            showListView();
            showLoading();
        }
        ((TimeLineContract.Presenter) presenter).loadTimeLine(babyId, photoDate);
    }

    /**
     * Builds a new card adapter from the JSON array on each call, so the pager shows the latest
     * list passed in. The JSON must be an array of note objects.
     */
    private void showPreview(String titleIndex, String noteIndex, String previewJson) {
        if (!StringUtils.isEmpty(previewJson)) {
            List<HotNoteResultBean> list = new ArrayList<>();
            JsonParser parser = new JsonParser();
            JsonArray array = parser.parse(previewJson).getAsJsonArray();
            for (JsonElement json : array) {//增加HotNoteResultBean
                list.add(new Gson().fromJson(json, HotNoteResultBean.class));
            }
            ultraViewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
            cardAdapter = new UltraPagerCardAdapter(this, list);
            ultraViewpager.setAdapter(cardAdapter);
            ultraViewpager.setInfiniteLoop(false);
            ultraViewpager.setMultiScreen(0.95f);
            ultraViewpager.setPageTransformer(false, new PageTransformer());
            // Converts the 1-based note index to a 0-based page; for example, noteIndex "3"
            // selects page 2.
            ultraViewpager.setCurrentItem(StringUtils.toInt(noteIndex) - 1);
        }
    }

    public void refreshView() {
        // Both branches set visibility and then replace the click listeners, because the share
        // button posts a different page in each mode.
        if (pageTag == 1) {
            showPreviewPager();
            bindPreviewListeners();
        } else {
            showListView();
            bindListListeners();
        }
    }

    public void showListView() {
        ultraViewpager.setVisibility(View.GONE);
        ivRightBtn2.setVisibility(View.GONE);
        svTimeLine.setVisibility(View.VISIBLE);
    }

    public void showPreviewPager() {
        svTimeLine.setVisibility(View.GONE);
        ultraViewpager.setVisibility(View.VISIBLE);
        ivRightBtn2.setVisibility(View.VISIBLE);
        // The second right button is the way back to the grid list while cards are shown.
        ivRightBtn2.setImageResource(R.mipmap.icon_time_line_grid);
    }

    @Override
    public void initListener() {
        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (pageTag == 1) {
            bindPreviewListeners();
        } else {
            bindListListeners();
        }
    }

    public void bindListListeners() {
        timeLineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only non-null items switch modes. The tapped position plus one becomes the
                // 1-based card index, and the adapter's full current data is serialized so the
                // pager shows every file of the entry.
                if ((HotNoteResultBean) adapter.getItem(position) != null) {
                    showPreview(timeLineAdapter.getData().size() + "", (position + 1) + "", new Gson().toJson(timeLineAdapter.getData()));
                    setPageTag(1);
                }
            }
        });
        ivRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.umeng.socialize.media.UMMin web = new com.umeng.socialize.media.UMMin("https://m.app-share.example");
                // Uses the first file's cover as the thumbnail, and falls back to the launcher
                // icon when the grid is empty.
                web.setThumb(timeLineAdapter.getData().size() > 0 ? new com.umeng.socialize.media.UMImage(TimeLineDetailActivity.this,
                        StringUtils.toString(timeLineAdapter.getData().get(0).getCover())) : new com.umeng.socialize.media.UMImage(TimeLineDetailActivity.this, R.mipmap.ic_launcher));
                // Takes the title text after the baby's name, since showResult builds the title as
                // name followed by entry title; this assumes the title still starts with that
                // name.
                web.setDescription("来看看" + StringUtils.toString(tvTitle.getText().toString()
                        .substring(Math.min(babyName.length(), tvTitle.getText().length()), tvTitle.getText().length())) + "的" + babyName + "吧~");
                web.setTitle(StringUtils.toString(getResources().getString(R.string.app_name)) + "-宝宝时光轴详情");
                // Links to the detail page with both the baby id and the photo date, so the shared
                // page opens this same entry.
                web.setPath("pages/timeLineDetail/timeLineDetail?baby_id=" + babyId + "&photo_date=" + photoDate);
                web.setUserName("gh_your_mini_program_id");
                UmShareInfo shareInfo = new UmShareInfo();
                shareInfo.setUmMin(web);
                shareInfo.setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
                shareInfo.setShareRefId(babyId);
                shareInfo.setShareType("share_" + "timeline_detail");
                UMShareTools.sendUmShard(TimeLineDetailActivity.this, shareInfo);
            }
        });
    }

    public void bindPreviewListeners() {
        ivRightBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the intent carries str_card_tag, the toggle does nothing and the screen
                // stays in card mode.
                if (getIntent().getStringExtra("str_card_tag") == null) {
                    setPageTag(0);
                }
            }
        });
        ivRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.umeng.socialize.media.UMMin web = new com.umeng.socialize.media.UMMin("https://m.app-share.example");
                // Same thumbnail rule as list mode, but taken from the card adapter's notes.
                web.setThumb(!StringUtils.isEmptyList(cardAdapter.getNotes()) && cardAdapter.getNotes().get(0) != null ? new com.umeng.socialize.media.UMImage(TimeLineDetailActivity.this,
                        ((HotNoteResultBean) cardAdapter.getNotes().get(0)).getCover()) : new com.umeng.socialize.media.UMImage(TimeLineDetailActivity.this, R.mipmap.ic_launcher));
                // Same substring rule as list mode. With babyName "Mia" and title "MiaFirst walk",
                // the name is skipped and "First walk" goes in. Math.min keeps the start within
                // the text, so a title shorter than the name gives an empty string.
                web.setDescription("来看看" + StringUtils.toString(tvTitle.getText().toString()
                        .substring(Math.min(babyName.length(), tvTitle.getText().length()), tvTitle.getText().length())) + "的" + babyName + "吧~");
                web.setTitle(StringUtils.toString(getResources().getString(R.string.app_name)) + "-宝宝时光轴");
                // Card mode shares the whole timeline list page keyed only by baby id, unlike list
                // mode's dated detail page.
                web.setPath("pages/timeLineList/timeLineList?baby_id=" + babyId);
                web.setUserName("gh_your_mini_program_id");
                UmShareInfo shareInfo = new UmShareInfo();
                shareInfo.setUmMin(web);
                shareInfo.setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
                shareInfo.setShareRefId(babyId);
                shareInfo.setShareType("share_" + "timeline_list");
                UMShareTools.sendUmShard(TimeLineDetailActivity.this, shareInfo);
            }
        });
        ultraViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public TimeLineContract.Presenter getPresenter() {
        return new TimeLinePresenter(this);
    }

    @Override
    public void showResult(Object data) {
        // A null result shows the empty placeholder only in list mode; in card mode the pager
        // stays as it is.
        if (data == null) {
            if (pageTag != 1) {
                Drawable topDrawable = getResources().getDrawable(R.mipmap.pic_kong);
                // setCompoundDrawables draws nothing without bounds, so the drawable gets its
                // minimum size before it is attached above the text.
                topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
                tvNullContent.setCompoundDrawables(null, topDrawable, null, null);
                tvNullContent.setText("这一天没有照片和视频哦");
                rlNullContentLayout.setVisibility(View.VISIBLE);
                svTimeLine.setVisibility(View.GONE);
            }
        } else {
            TimeLineDetailResultBean bean = (TimeLineDetailResultBean) data;
            // A result whose data is null changes nothing on screen.
            if (bean.getData() != null) {
                title = StringUtils.toString(babyName + bean.getData().getTitle());
                // Grid visibility is changed only in list mode, so a late result does not reveal
                // the list over the cards.
                if (pageTag != 1) {
                    rlNullContentLayout.setVisibility(View.GONE);
                    svTimeLine.setVisibility(View.VISIBLE);
                }
                tvTitle.setText(title);
                List<HotNoteResultBean> list = new ArrayList<>();
                if (!StringUtils.isEmpty(bean.getData().getFilelist())) {
                    JsonParser parser = new JsonParser();
                    JsonArray array = parser.parse(bean.getData().getFilelist()).getAsJsonArray();
                    for (JsonElement json : array) {
                        list.add(new Gson().fromJson(json, HotNoteResultBean.class));
                    }
                }
                // The grid data is replaced in both modes, so switching from cards to the list
                // later shows the loaded files.
                timeLineAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
