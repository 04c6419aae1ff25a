/*
 * Shows a baby's timeline as a paged list, with pull-to-refresh, load-more, a share button and
 * item taps that open a detail route. The baby id, name and head icon come from intent extras.
 * initData shows the loading dialog and asks the presenter for the first page. The refresh and
 * load-more handlers adjust pageNum and request again. The presenter reports back through
 * showResult, showError and the loading methods. showResult shows an empty placeholder for null
 * data; otherwise it tags each item with the baby name and either replaces or appends the
 * adapter's items, based on the page number in the response.
 */
package com.beldadex.wj.ui.baby.detail.timeline;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.TimeLineListResultBean;
import com.beldadex.wj.domain.UmShareInfo;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.UMShareTools;
import com.beldadex.wj.widget.springview.container.SpringFooter;
import com.beldadex.wj.widget.springview.container.SpringHeader;
import com.beldadex.wj.widget.springview.widget.SpringView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

/**
 * 我的宝宝时光轴、时间轴
 */
@Route(path = "/shuqi/baby/time")
public class TimeLineActivity extends BaseActivity implements TimeLineContract.MyBabyView {

    /**
     * All annotated views are filled by TimeLineActivity_ViewBinding.
     */
    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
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
    @BindView(R.id.lv_time_line)
    ListView lvTimeLine;
    @BindView(R.id.sv_hot_list)
    SpringView svHotList;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.rl_null_content_layout)
    RelativeLayout rlNullContentLayout;

    TimeLineAdapter adapter;

    /**
     * Read from intent extras in initData and passed on unchanged to the share card and the detail
     * route.
     */
    String babyId;
    String babyName;
    String babyHeadIcon;
    /**
     * pageNum starts at 1 and is reset to 1 on refresh; showResult treats cur_page above 1 as an
     * append.
     */
    int pageNum = 1;
    /**
     * Sent with every page request; it stays 10 throughout.
     */
    int pageSize = 10;

    @Override
    public BasePresenter createPresenter() {
        // The presenter is always a TimeLinePresenter, which is why later code can cast presenter
        // to TimeLineContract.MyBabyPresenter.
        return createTimeLinePresenter();
    }

    public TimeLineContract.MyBabyPresenter createTimeLinePresenter() {
        return new TimeLinePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_time_line;
    }

    @Override
    public void initView() {
        ivLeftBtn.setVisibility(View.VISIBLE);
        ivRightBtn.setVisibility(View.VISIBLE);

        viewTitileLine.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);

        ivLeftBtn.setImageResource(R.mipmap.nav_back_black);
        ivRightBtn.setImageResource(R.mipmap.icon_share_grey);
        // A generic title; initData replaces it with one that includes the baby's name.
        tvTitle.setText("时光轴");

        adapter = new TimeLineAdapter();

        // A header and a footer let the SpringView offer pull-to-refresh and load-more.
        svHotList.setHeader(new SpringHeader(this));
        svHotList.setFooter(new SpringFooter(this));

        lvTimeLine.setAdapter(adapter);
    }

    @Override
    public void initData() {
        babyId = StringUtils.toString(getIntent().getStringExtra("str_baby_id"));
        babyName = StringUtils.toString(getIntent().getStringExtra("str_baby_name"));
        babyHeadIcon = StringUtils.toString(getIntent().getStringExtra("str_baby_head_icon"));
        // For example, the name "Lily" gives the title "Lily的时光轴".
        tvTitle.setText(babyName + "的时光轴");

        // The dialog opens before the first request.
        showLoading();
        ((TimeLineContract.MyBabyPresenter) presenter).getTimeLineList(babyId, pageNum, pageSize);
    }

    @Override
    public void initListener() {
        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The spring listener is attached only when the view was bound.
        if (svHotList != null) {
            svHotList.setListener(new SpringView.OnSpringListener() {
                @Override
                public void onRefresh() {
                    // Resetting to 1 makes the server return cur_page 1, so showResult replaces
                    // the list rather than appending to it.
                    pageNum = 1;
                    ((TimeLineContract.MyBabyPresenter) presenter).getTimeLineList(babyId, pageNum, pageSize);
                    // The spring animation is closed right after the request is sent, without
                    // waiting for the result.
                    svHotList.finishRefreshAndLoad();
                }

                @Override
                public void onLoadMore() {
                    // After the first page, the first load-more asks for page 2, the next for page
                    // 3, and so on.
                    pageNum++;
                    ((TimeLineContract.MyBabyPresenter) presenter).getTimeLineList(babyId, pageNum, pageSize);
                    svHotList.finishRefreshAndLoad();
                }
            });
        }

        ivRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMMin umMin = new UMMin("https://m.sharelink.example");
                // The thumbnail is built from the head icon value taken from the intent.
                umMin.setThumb(new UMImage(TimeLineActivity.this, babyHeadIcon));
                umMin.setDescription(tvTitle.getText().toString());
                umMin.setDescription("来看看"+babyName+"的时光轴，每一天的"+babyName+"都大有不同~");
                // The title is the app name from resources followed by a fixed timeline suffix.
                umMin.setTitle(StringUtils.toString(TimeLineActivity.this.getResources().getString(R.string.app_name)) + "-宝宝时光轴");
                // The baby id travels as a query parameter in the mini program page path.
                umMin.setPath("pages/timeLineList/timeLineList?baby_id=" + babyId);
                umMin.setUserName("YOUR_MINI_PROGRAM_ID"); // 设置小程序原始id
                UmShareInfo umShareInfo = new UmShareInfo();
                umShareInfo.setUmMin(umMin);
                // The share is sent to WeChat, with the baby id as the reference and a fixed share
                // type tag.
                umShareInfo.setPlatform(SHARE_MEDIA.WEIXIN);
                umShareInfo.setShareRefId(babyId);
                umShareInfo.setShareType("share_timeline_list");
                UMShareTools.sendUmShard(TimeLineActivity.this, umShareInfo);
            }
        });

        lvTimeLine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the list's adapter; the null check skips positions that have
                // no item.
                TimeLineListResultBean.DataBean data = (TimeLineListResultBean.DataBean) parent.getItemAtPosition(position);
                if (data != null) {
                    // The detail screen gets the same extra keys this screen reads, plus the photo
                    // date, the adapter's current title index and the tapped position.
                    ARouter.getInstance().build("/shuqi/baby/time/detail")
                            .withString("str_baby_id", "" + data.getBaby_id())
                            .withString("str_baby_name", babyName)
                            .withString("str_baby_head_icon", babyHeadIcon)
                            .withString("str_photo_date", "" + data.getPhoto_date())
                            .withString("str_note_data_title_index", "" + adapter.getTitleIndex())
                            .withString("str_note_data_index", "" + position)
                            .navigation();
                }
            }
        });
    }


    @Override
    public void showResult(Object data) {
        // A null result means there is nothing to show, so the placeholder replaces the list.
        if (data == null) {
            //空数据
            Drawable drawable = getResources().getDrawable(R.mipmap.pic_kong);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The empty-state image is placed above the hint text.
            tvNullContent.setCompoundDrawables(null, drawable, null, null);
            tvNullContent.setText("时光轴会自动收录成长手记里的照片和视频哦");
            rlNullContentLayout.setVisibility(View.VISIBLE);
            svHotList.setVisibility(View.GONE);
        } else {
            rlNullContentLayout.setVisibility(View.GONE);
            svHotList.setVisibility(View.VISIBLE);
            TimeLineListResultBean listResultBean = (TimeLineListResultBean) data;
            // A non-null result with an empty or missing list leaves the adapter's current items
            // untouched.
            if (!StringUtils.isEmptyList(listResultBean.getData())) {
                for (TimeLineListResultBean.DataBean dataBean : listResultBean.getData()) {
                   // Each item gets the baby name from the intent before it reaches the adapter.
                   dataBean.setBaby_name(babyName);
                }
                // The page number in the response decides: cur_page 2 or higher appends, and
                // cur_page 1 replaces the whole list.
                if (listResultBean.getCur_page() > 1) {
                    adapter.addItems(listResultBean.getData());
                } else {
                    adapter.setItems(listResultBean.getData());
                }
            }
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Errors are only shown as a toast; pageNum and the list are not changed.
        showToast(errorMsg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
