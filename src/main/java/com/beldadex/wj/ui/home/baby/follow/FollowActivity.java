/*
 * Shows a paged, pull-to-refresh list of the users and babies that the logged-in user follows, and
 * lets each row be followed or unfollowed. initData reads the cached user_info JSON for the user
 * id and asks the presenter for page 1. The presenter answers through showResult or showError,
 * which replace or append adapter data and adjust the shared page counter. Load-more raises page
 * before requesting and refresh resets it to 1; an empty or failed later page lowers it again so
 * the next load-more retries that page. Follow and unfollow clicks carry the row position through
 * the presenter back to onFollowSuccess or onUnfollowSuccess, which set that row's follow_flag and
 * redraw only that row.
 */
package com.beldadex.wj.ui.home.baby.follow;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.MyFollowResultBean;
import com.beldadex.wj.util.StringUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * Registers this screen with ARouter under this path, so other screens can open it by path string.
 */
@Route(path = "/shuqi/baby/my/follow")
public class FollowActivity extends BaseActivity implements FollowContract.FollowViewContract {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayoutManager layoutManager;

    @BindView(R.id.view_bar)
    View viewBar;

    FollowAdapter adapter;

    /**
     * Page of the latest request, starting at 1, and shared by refresh, load-more and both result
     * handlers; showResult and showError step it back when a later page comes back empty or fails.
     */
    int page = 1;
    /**
     * Sent unchanged with every page request.
     */
    int pageSize = 20;

    View emptyView;
    /**
     * Set in initData from the cached login data; it stays 0 when no user object is parsed, and
     * refresh and load-more still send that 0.
     */
    int userId = 0;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    public void initView() {
        adapter = new FollowAdapter();
        layoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(layoutManager);
        rvContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(Color.WHITE).sizeResId(R.dimen.space_1).build());
        rvContent.setAdapter(adapter);

        // Inflated once here but attached to the adapter only when page 1 returns no rows.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_layout, null);
        TextView tvNullContent = (TextView) emptyView.findViewById(R.id.tv_null_content);
        tvNullContent.setText("暂无关注的宝宝和好友");
        swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
    }

    @Override
    public void initData() {
        // The first page is requested only when the cached JSON yields a user object, with the
        // spinner running until showResult or showError stops it.
        String json = cache.getString("user_info");
        LoginResultBean.DataBean dataBean = new Gson().fromJson(json, LoginResultBean.DataBean.class);
        if (null != dataBean) {
            userId = dataBean.getUser_id();
            swipeRefreshLayout.setRefreshing(true);
            ((FollowContract.FollowPresenterContract) presenter).loadFollows(page, pageSize, userId + "");
        }
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request; an empty or failed reply lowers it again, so the next
                // load-more asks for the same page.
                page++;
                ((FollowContract.FollowPresenterContract) presenter).loadFollows(page, pageSize, userId + "");
            }
        }, rvContent);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes showResult replace the whole list instead of appending to
                // it.
                page = 1;
                ((FollowContract.FollowPresenterContract) presenter).loadFollows(page, pageSize, userId + "");
            }
        });

        // Both callbacks look the row up again by position and send user_id for a follow_type of
        // "user" and baby_id for any other type, along with the type itself.
        adapter.setOnFollowClickListener(new FollowAdapter.OnFollowClickListener() {
            @Override
            public void onUnfollow(int position) {
                MyFollowResultBean.DataBean item = adapter.getData().get(position);
                if (null != item) {
                    if (item.getFollow_type().equals("user")) {
                        ((FollowContract.FollowPresenterContract) presenter).unfollow(position, item.getUser_info().getUser_id() + "", item.getFollow_type());
                    } else {
                        ((FollowContract.FollowPresenterContract) presenter).unfollow(position, item.getBaby_info().getBaby_id() + "", item.getFollow_type());
                    }
                }
            }

            @Override
            public void onFollow(int position) {
                MyFollowResultBean.DataBean item = adapter.getData().get(position);
                if (null != item) {
                    if (item.getFollow_type().equals("user")) {
                        ((FollowContract.FollowPresenterContract) presenter).follow(position, item.getUser_info().getUser_id() + "", item.getFollow_type());
                    } else {
                        ((FollowContract.FollowPresenterContract) presenter).follow(position, item.getBaby_info().getBaby_id() + "", item.getFollow_type());
                    }
                }
            }
        });
    }

    public FollowContract.FollowPresenterContract newPresenter() {
        return new FollowPresenter(this);
    }

    @Override
    public void showResult(Object object) {
        // The spinner is stopped on every reply, even a null one, whether it came from refresh or
        // from the first load.
        stopRefresh(swipeRefreshLayout);
        if (null != object) {
            MyFollowResultBean resultBean = (MyFollowResultBean) object;

            // Called on every non-null result; for a non-empty later page, loadMoreComplete is
            // then called after it.
            adapter.loadMoreEnd();
            // Example: when page 3 was requested, a non-empty list is appended, and an empty list
            // steps page back to 2 so the next load-more asks for 3 again.
            if (page > 1) {
                if (!StringUtils.isEmptyList(resultBean.getData())) {
                    adapter.addData(resultBean.getData());
                    adapter.loadMoreComplete();
                } else {
                    page--;
                }
            } else {
                // Page 1 replaces all rows; an empty page 1 attaches the empty view and clears the
                // old rows, as after a refresh once nothing is followed any more.
                if (!StringUtils.isEmptyList(resultBean.getData())) {
                    adapter.setNewData(resultBean.getData());
                } else {
                    adapter.setEmptyView(emptyView);
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
        stopRefresh(swipeRefreshLayout);
        // The page is rolled back and the failure footer shown only while a load-more is pending;
        // other errors just show the toast and stop the spinner.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onFollowSuccess(int position) {
        // A flag of 1 makes bindItem draw the unfollow image and leave the button unselected, so
        // the next click unfollows.
        MyFollowResultBean.DataBean item = adapter.getData().get(position);
        if (null != item) {
            if (item.getFollow_type().equals("user")) {
                item.getUser_info().setFollow_flag(1);
            } else {
                item.getBaby_info().setFollow_flag(1);
            }
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onUnfollowSuccess(int position) {
        // A flag of 0 brings back the follow image and selected state on redraw; only the row at
        // this position is rebound.
        MyFollowResultBean.DataBean item = adapter.getData().get(position);
        if (null != item) {
            if (item.getFollow_type().equals("user")) {
                item.getUser_info().setFollow_flag(0);
            } else {
                item.getBaby_info().setFollow_flag(0);
            }
        }
        adapter.notifyItemChanged(position);
    }
}
