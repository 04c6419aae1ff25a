/*
 * Shows a screen with a back button, a title bar and a pull-to-refresh list whose rows come from
 * MessageAdapter. Its presenter is a MessagePresenterImpl built from this activity. The list is
 * wired in initView, refresh in initListener and back in initData. Errors from the presenter
 * become toasts, and hideLoading is the only place that stops the refresh spinner.
 */
package com.beldadex.wj.ui.home.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;

@Route(path = "/shuqi/home/message")
public class MessageActivity extends BaseActivity implements MessageContract.MessageView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * adapter and layoutManager are not bound by id; initView creates them.
     */
    MessageAdapter adapter;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    LinearLayoutManager layoutManager;

    @Override
    public BasePresenter createPresenter() {
        // createPresenter and newPresenter return the same object type, but newPresenter declares
        // it as a MessagePresenter.
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        adapter = new MessageAdapter();
        layoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(adapter);

        // setColorSchemeResources takes colour resource ids, so color_swl is passed as an R.color
        // id, not as a resolved colour.
        swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
    }

    @Override
    public void initListener() {

        // Nothing is requested here, so a pull ends as loading ends: at once.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                hideLoading();
            }
        });
    }

    @Override
    public void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public MessageContract.MessagePresenter newPresenter() {
        return new MessagePresenterImpl(this);
    }

    @Override
    public void showResult(Object o) {

    }

    @Override
    public void showError(String s) {
        showToast(s);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both the refresh listener and the end of loading call this. It leaves the list as it is
        // and only hides the spinner.
        swipeRefreshLayout.setRefreshing(false);
    }
}
