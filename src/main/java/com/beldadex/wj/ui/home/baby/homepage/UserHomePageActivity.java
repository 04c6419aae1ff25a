/*
 * Shows a user's profile page: a pull-to-refresh list whose header holds the profile card and a
 * list of babies, followed by paged timeline entries. initView builds the nested header, initData
 * picks the user id and asks the presenter for the page, and the presenter answers through
 * showResult, showTimeLine and showError. The page and userId fields are shared by the refresh and
 * load-more listeners. The signature editor is opened with request code 200 and its result comes
 * back through onActivityResult.
 */
package com.beldadex.wj.ui.home.baby.homepage;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.domain.UserHomePageResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.NoneListView;

import java.util.List;

/**
 * ARouter opens this screen by this path, and callers may pass the user id as the string extra
 * "str_user_id".
 */
@Route(path = "/shuqi/baby/personal")
public class UserHomePageActivity extends BaseActivity implements HomePageContract.View2 {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.spl_listview)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the timeline entries and carries headView as its header; babyAdapter feeds the list
     * inside that header.
     */
    UserHomePageAdapter adapter;
    UserHomePageBabyAdapter babyAdapter;
    LinearLayoutManager layoutManager;
    HeadViewHolder headViewHolder;
    /**
     * The RecyclerView header; it holds lvHeadList, whose own header is headItemView, so the
     * profile card sits two levels deep.
     */
    View headView;
    HeadItemViewHolder headItemViewHolder;
    View headItemView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * 标题背景
     */
    @BindView(R.id.iv_title_background)
    ImageView ivTitleBackground;
    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * 标题父级背景
     */
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    /**
     * 标题内容布局
     */
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    /**
     * One-based index of the last timeline page asked for: load-more increments it before the
     * request, refresh resets it to 1, and showTimeLine steps it back when a later page comes back
     * empty.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * 用户id
     */
    int userId = 0;

    @Override
    public BasePresenter createPresenter() {
        // The returned presenter is later cast to HomePageContract.Presenter for every request
        // this screen sends.
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_personal;
    }

    @Override
    public void initView() {
        adapter = new UserHomePageAdapter();
        babyAdapter = new UserHomePageBabyAdapter();
        layoutManager = new LinearLayoutManager(this);

        // Inflated without a parent, so the header takes its size from the adapter that hosts it,
        // not from this layout.
        headView = LayoutInflater.from(this).inflate(R.layout.view_baby_personal_head, null);
        headViewHolder = new HeadViewHolder(headView);
        adapter.setHeaderView(headView);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(adapter);

        headItemView = LayoutInflater.from(this).inflate(R.layout.view_baby_personal_head_item, null);
        headItemViewHolder = new HeadItemViewHolder(headItemView);
        // The profile card becomes the first row of the baby list and is added before that list
        // gets its adapter.
        headViewHolder.lvHeadList.addHeaderView(headItemView);
        headViewHolder.lvHeadList.setAdapter(babyAdapter);


        swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
        // The refresh indicator starts 60 px from the top and is pulled down to 240 px, without
        // scaling.
        swipeRefreshLayout.setProgressViewOffset(false, 60, 240);

    }

    @Override
    public void initData() {
        // The spinner runs until showResult calls stopRefreshDelayed.
        swipeRefreshLayout.setRefreshing(true);
        // A non-empty extra must be a decimal integer, otherwise parseInt throws; a missing or
        // empty extra leaves userId at 0.
        if (getIntent().getStringExtra("str_user_id") != null && !StringUtils.isEmpty(getIntent().getStringExtra("str_user_id"))) {
            userId = Integer.parseInt(getIntent().getStringExtra("str_user_id"));
        }
        //若有设置用户id，则指定用户查询
        if (userId > 0) {
            ((HomePageContract.Presenter) presenter).loadUserHomePage("" + userId);
        } else {
            String userInfo = CacheHelper.getInstance(this).getString("user_info");
            Gson gson = new Gson();
            // Gson returns null when nothing is cached, and then no request is sent and userId
            // stays 0.
            LoginResultBean.DataBean dataBean = gson.fromJson(userInfo, LoginResultBean.DataBean.class);
            if (dataBean != null) {
                userId = dataBean.getUser_id();
                ((HomePageContract.Presenter) presenter).loadUserHomePage("" + userId);
            }
        }
        ivRight.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is raised before the call, so the first load-more asks for page 2, because
                // page 1 came with the home page result.
                page++;
                ((HomePageContract.Presenter) presenter).loadTimeLine(page, pageSize, "" + userId);
            }
        }, rvContent);

        //刷新数据
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the whole home page, which resets the timeline through
                // setNewData in showResult.
                page = 1;
                ((HomePageContract.Presenter) presenter).loadUserHomePage("" + userId);
            }
        });

        if (headItemViewHolder != null) {
            headItemViewHolder.tvSignImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 200 is matched in onActivityResult together with result code
                    // 233.
                    ARouter.getInstance().build("/shuqi/baby/personal/sign").navigation(UserHomePageActivity.this, 200);
                }
            });

            headItemViewHolder.ivRightChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * y轴滚动距离
             */
            private int scrollY = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // scrollY holds the negative total of vertical scrolling, so it falls as the list
                // moves down.
                scrollY -= dy;
                // The title background shows once the card's background image has scrolled fully
                // out of view; with a 400 px image and 500 px scrolled, 400 - 500 < 0 and it
                // becomes visible.
                if (headItemViewHolder.ivBackground.getHeight() + scrollY < 0) {//判断滚动距离
                    ivTitleBackground.setVisibility(View.VISIBLE);
                } else {
                    ivTitleBackground.setVisibility(View.GONE);
                }

            }
        });

    }

    public HomePageContract.Presenter newPresenter() {
        return new HomePagePresenter(this);
    }

    @Override
    public void showResult(Object object) {
        stopRefreshDelayed(swipeRefreshLayout);
        if (object != null) {
            // A non-null result must be a UserHomePageResultBean, or the cast throws.
            UserHomePageResultBean resultBean = (UserHomePageResultBean) object;


            GlideUtils.loadDefImage(UserHomePageActivity.this, resultBean.getData().getBackground_img(), headItemViewHolder.ivBackground);
            List<UserHomePageResultBean.DataBean.BabyListBean> babyListBeans = resultBean.getData().getBaby_list();
            //如果小于3个，则自动填充跟List一样的数据量
            for (UserHomePageResultBean.DataBean.BabyListBean babyListBean : babyListBeans) {
                // Each baby's photo list is padded in place with empty strings to three entries; a
                // list of 1 gains two and a list of 2 gains one, while empty lists and lists of
                // three or more stay as they are.
                if (babyListBean.getNewest_photo_list().size() == 1) {
                    babyListBean.getNewest_photo_list().add("");
                    babyListBean.getNewest_photo_list().add("");
                } else if (babyListBean.getNewest_photo_list().size() == 2) {
                    babyListBean.getNewest_photo_list().add("");
                }
            }

            babyAdapter.setItems(resultBean.getData().getBaby_list());

            if (resultBean.getData().getUser_info() != null) {

                UserHomePageResultBean.DataBean.UserInfoBean infoBean = resultBean.getData().getUser_info();

                GlideUtils.loadCircleHeadImage(UserHomePageActivity.this, infoBean.getUser_avatar(), headItemViewHolder.ivHeadIcon);
                headItemViewHolder.tvName.setText(infoBean.getUser_nickname());
                tvTitle.setText(infoBean.getUser_nickname());

                // Both signature views are hidden first, then exactly one is shown: the prompt
                // when the signature is empty, otherwise the text.
                headItemViewHolder.tvSignImg.setVisibility(View.GONE);
                headItemViewHolder.tvSign.setVisibility(View.INVISIBLE);

                if (StringUtils.isEmpty(infoBean.getUser_personality_signature())) {
                    headItemViewHolder.tvSignImg.setVisibility(View.VISIBLE);
                } else {
                    headItemViewHolder.tvSign.setVisibility(View.VISIBLE);
                    headItemViewHolder.tvSign.setText(infoBean.getUser_personality_signature());
                }

                // Html.fromHtml draws the count large in dark grey, with the label on the next
                // line.
                String note = "<big>" + "<font color=\"#333333\">" + infoBean.getNote_count() + "</font>" + "</big>" + "<br/>记录";
                headItemViewHolder.tvNote.setText(Html.fromHtml(note));

                String follow = "<big>" + "<font color=\"#333333\">" + infoBean.getFollow_count() + "</font>" + "</big>" + "<br/>关注";
                headItemViewHolder.tvFollow.setText(Html.fromHtml(follow));


                String fans = "<big>" + "<font color=\"#333333\">" + infoBean.getFans_count() + "</font>" + "</big>" + "<br/>粉丝";
                headItemViewHolder.tvFans.setText(Html.fromHtml(fans));


                String like = "<big>" + "<font color=\"#333333\">" + infoBean.getlike_count() + "</font>" + "</big>" + "<br/>赞";
                headItemViewHolder.tvLike.setText(Html.fromHtml(like));

                // Called after setItems above, so the figure follows the baby list just set.
                headItemViewHolder.tvBabyCount.setText("有" + babyAdapter.getCount() + "位宝宝");
            }


            // Replaces the timeline with the first page from the home page result, matching page =
            // 1 from refresh.
            adapter.setNewData(resultBean.getData().getTimeline());

            headViewHolder.rlNullContentLayout.setVisibility(View.GONE);
            // The empty view is shown only when both the baby list and the timeline are empty.
            if (StringUtils.isEmptyList(babyAdapter.getItems()) && StringUtils.isEmptyList(adapter.getData())) {
                headViewHolder.rlNullContentLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showTimeLine(TimeLineResultBean timeLineResultBean) {
        // loadMoreEnd comes first; only a later page with entries adds data and calls
        // loadMoreComplete.
        adapter.loadMoreEnd();
        if (page > 1) {
            if (!StringUtils.isEmptyList(timeLineResultBean.getData())) {
                adapter.addData(timeLineResultBean.getData());
                adapter.loadMoreComplete();
            } else {
                // An empty later page undoes the increment, so the next load-more asks for the
                // same page again; when page 2 is empty, page goes back to 1.
                page--;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the signature editor (request 200) with result code 233 is handled.
        if (requestCode == 200 && resultCode == 233) {
            // The sign shown follows the same one-of-two rule as in showResult, and only a
            // non-empty sign is sent to the presenter.
            String sign = StringUtils.toString(data.getStringExtra("str_baby_homepage_sign"));
            headItemViewHolder.tvSignImg.setVisibility(View.GONE);
            headItemViewHolder.tvSign.setVisibility(View.INVISIBLE);
            if (StringUtils.isEmpty(sign)) {
                headItemViewHolder.tvSignImg.setVisibility(View.VISIBLE);
            } else {
                headItemViewHolder.tvSign.setVisibility(View.VISIBLE);
                headItemViewHolder.tvSign.setText(sign);
                ((HomePageContract.Presenter) presenter).updateSignature(sign);
            }
        }
    }


    /**
     * ButterKnife.bind fills these fields through UserHomePageActivity$HeadViewHolder_ViewBinding,
     * so they must stay non-private and their ids must exist in view_baby_personal_head.
     */
    static class HeadViewHolder {
        @BindView(R.id.lv_head_list)
        NoneListView lvHeadList;
        @BindView(R.id.ll_head_layout)
        LinearLayout llHeadLayout;
        @BindView(R.id.rl_null_content_layout)
        RelativeLayout rlNullContentLayout;

        HeadViewHolder(View item) {
            ButterKnife.bind(this, item);
        }
    }

    /**
     * Filled through UserHomePageActivity$HeadItemViewHolder_ViewBinding from
     * view_baby_personal_head_item; the scroll listener reads ivBackground's height from here.
     */
    static class HeadItemViewHolder {
        @BindView(R.id.iv_background)
        ImageView ivBackground;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sign)
        TextView tvSign;
        @BindView(R.id.tv_sign_img)
        TextView tvSignImg;
        @BindView(R.id.tv_note)
        TextView tvNote;
        @BindView(R.id.tv_follow)
        TextView tvFollow;
        @BindView(R.id.tv_fans)
        TextView tvFans;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_baby_count)
        TextView tvBabyCount;
        @BindView(R.id.ll_bottom_layout)
        LinearLayout llBottomLayout;
        @BindView(R.id.iv_right_chat)
        ImageView ivRightChat;
        @BindView(R.id.iv_head_icon)
        ImageView ivHeadIcon;

        HeadItemViewHolder(View headItemView) {
            ButterKnife.bind(this, headItemView);
        }
    }
}
