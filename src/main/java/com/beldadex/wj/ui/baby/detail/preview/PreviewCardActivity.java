/*
 * Card-style pager over the same JSON-array note extra. Pages are shown through a card
 * transformer, and the BaseActivity hooks supply the layout, the views, the data and the
 * listeners. The back button closes the screen. The grid button closes it and, unless a card tag
 * extra was passed, routes to the baby time detail screen. The share button builds a mini program
 * card for the baby's timeline and hands it to UMShareTools. The title tracks "position/count" as
 * pages change.
 */
package com.beldadex.wj.ui.baby.detail.preview;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.HotNoteResultBean;
import com.beldadex.wj.domain.UmShareInfo;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.UMShareTools;
import com.beldadex.wj.widget.ultraviewpager.UltraViewPager;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shuqi/home/image/preview/card")
public class PreviewCardActivity extends BaseActivity {

    String babyId;
    String titleCount;
    String currentIndex;
    String photoDate;

    UltraPagerCardAdapter adapter;

    @BindView(R.id.ultra_viewpager_card)
    UltraViewPager ultraViewpager;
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
    @BindView(R.id.iv_right_btn2)
    ImageView ivRightBtn2;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_titile_line)
    View viewTitileLine;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_note_preview_card;
    }

    /**
     * No presenter backs this screen, and the view callbacks below do nothing.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void showResult(Object data) {

    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only the back, share and grid buttons, the divider line and the title are made visible. The
     * three buttons get their icons here; tvLeft, tvRight and ivLeftBtn2 are left untouched.
     */
    @Override
    public void initView() {
        ivLeftBtn.setVisibility(View.VISIBLE);
        ivRightBtn.setVisibility(View.VISIBLE);
        ivRightBtn2.setVisibility(View.VISIBLE);
        viewTitileLine.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);

        ivLeftBtn.setImageResource(R.mipmap.nav_back_black);
        ivRightBtn.setImageResource(R.mipmap.icon_share_grey);
        ivRightBtn2.setImageResource(R.mipmap.icon_time_line_grid);
    }

    @Override
    public void initData() {
        babyId = StringUtils.toString(getIntent().getStringExtra("str_baby_id"));
        photoDate = StringUtils.toString(getIntent().getStringExtra("str_photo_date"));
        titleCount = StringUtils.toString(getIntent().getStringExtra("str_note_data_title_index"));
        currentIndex = StringUtils.toString(getIntent().getStringExtra("str_note_data_index"));

        if (!com.beldadex.wj.util.StringUtils.isEmpty(titleCount)) {
            // The 1 is added as a number before the concatenation, so index "0" with count "4"
            // shows "1/4".
            tvTitle.setText(com.beldadex.wj.util.StringUtils.toInt(currentIndex) + 1 + "/" + titleCount);
        }

        List<HotNoteResultBean> previewList = new ArrayList<>();
        String json = StringUtils.toString(getIntent().getStringExtra("str_note_data_preview"));
        JsonParser parser = new JsonParser();
        // The preview extra must be a JSON array. Its elements become pages in order, and the
        // share button reads element 0 for the thumbnail.
        JsonArray array = parser.parse(json).getAsJsonArray();
        for (JsonElement obj : array) {
            previewList.add(new Gson().fromJson(obj, HotNoteResultBean.class));
        }

        ultraViewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        adapter = new UltraPagerCardAdapter(this, previewList);
        ultraViewpager.setAdapter(adapter);
        ultraViewpager.setInfiniteLoop(false);
        ultraViewpager.setMultiScreen(0.8f);
        ultraViewpager.setPageTransformer(false, new com.beldadex.wj.widget.ultraviewpager.transformer.CardPageTransformer());
        // The starting page is set after the adapter is attached, so the passed index refers to
        // the parsed list.
        ultraViewpager.setCurrentItem(StringUtils.toInt(currentIndex));
    }

    @Override
    public void initListener() {
        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ivRightBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish only schedules the close, so the navigation below still runs in this
                // click.
                finish();
                String cardTag = getIntent().getStringExtra("str_card_tag");
                // With no card tag extra, the grid button also opens the time detail route for
                // this baby and photo date. With a tag present, the button only closes the screen.
                if (cardTag == null) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/shuqi/baby/time/detail")
                            .withString("str_baby_id", "" + babyId)
                            .withString("str_baby_name", "")
                            .withString("str_photo_date", photoDate)
                            .navigation();
                }
            }
        });

        // Share the baby's timeline as a WeChat mini program card
        ivRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                UMMin umMin = new UMMin("https://m.shareapp.example");
                // The cover of the first note becomes the thumbnail when the list is non-empty and
                // its first item is non-null. Otherwise the launcher icon is used.
                if (!com.beldadex.wj.util.StringUtils.isEmptyList(adapter.getNotes()) && adapter.getNotes().get(0) != null) {
                    com.umeng.socialize.media.UMImage thumb = new com.umeng.socialize.media.UMImage(PreviewCardActivity.this, ((HotNoteResultBean) adapter.getNotes().get(0)).getCover());
                    umMin.setThumb(thumb);
                } else {
                    com.umeng.socialize.media.UMImage thumb = new com.umeng.socialize.media.UMImage(PreviewCardActivity.this, R.mipmap.ic_launcher);
                    umMin.setThumb(thumb);
                }
                umMin.setDescription(StringUtils.toString(getResources().getString(R.string.app_name)));
                // The title is the app name, then "-", then a fixed timeline label.
                umMin.setTitle(StringUtils.toString(getResources().getString(R.string.app_name)) + "-" + "宝宝时光轴");
                // The baby id goes into the query string: id "12" gives
                // "pages/timeLineList/timeLineList?baby_id=12".
                umMin.setPath("pages/timeLineList/timeLineList" + "?baby_id=" + babyId);
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");

                // The card is sent to the WEIXIN platform. The baby id and "share_timeline_list"
                // are recorded as the reference id and share type that UMShareTools receives.
                UmShareInfo umShareInfo = new UmShareInfo();
                umShareInfo.setUmMin(umMin);
                umShareInfo.setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
                umShareInfo.setShareRefId(babyId);
                umShareInfo.setShareType("share_timeline_list");
                UMShareTools.sendUmShard(PreviewCardActivity.this, umShareInfo);

            }
        });

        ultraViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Adds one so the label stays one-based, as set in initData.
                int selectPos = position + 1;
                if (!com.beldadex.wj.util.StringUtils.isEmpty(titleCount)) {
                    tvTitle.setText(selectPos + "/" + titleCount);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
