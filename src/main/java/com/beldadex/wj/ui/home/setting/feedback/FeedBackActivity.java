/*
 * Screen where the user types a note and sends it as feedback. initListener only shows the title,
 * while initData wires the back arrow to finish and the send button to the upload. Sending wraps
 * the typed text in a one-item list of text-typed entries, turns it into JSON with Gson and posts
 * it through ApiRequests.postFeedback. The observer shows a toast and closes the screen only when
 * the reply code is "0000". The presenter hooks and view callbacks here do nothing.
 */
package com.beldadex.wj.ui.home.setting.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shuqi/user/feed")
public class FeedBackActivity extends BaseActivity implements FeedBackContract.View2 {

    /**
     * FeedBackActivity_ViewBinding fills each bound field, and each one must exist in
     * activity_feed_back because every lookup there is a required one.
     */
    @BindView(R.id.iv_movie_icon)
    ImageView ivMovieIcon;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_movie_size)
    TextView tvMovieSize;
    @BindView(R.id.rl_content_movie)
    RelativeLayout rlContentMovie;
    @BindView(R.id.et_note_content)
    EditText etNoteContent;
    @BindView(R.id.btn_send_feed)
    Button btnSendFeed;
    @BindView(R.id.ll_content_layout)
    LinearLayout llContentLayout;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("意见反馈");
    }

    @Override
    public void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSendFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body is always a list, so one send serialises as a JSON array with a single
                // element: its type is "text" and its content is the field's text at the moment of
                // the click.
                List<TimeLineResultBean.DataBean.FileListBean> fileListBeans = new ArrayList<>();
                TimeLineResultBean.DataBean.FileListBean fileListBean = new TimeLineResultBean.DataBean.FileListBean();
                fileListBean.setType("text");
                fileListBean.setContent(etNoteContent.getText().toString());
                fileListBeans.add(fileListBean);
                SimpleObserver mObserver = new SimpleObserver() {
                    @Override
                    public void onNext(Object response) {
                        // The cast assumes postFeedback delivers a BasicResultBean; any other
                        // response type would throw ClassCastException here.
                        BasicResultBean basicResultBean = (BasicResultBean) response;
                        handleResult(basicResultBean);
                    }
                    public void handleResult(BasicResultBean basicResultBean) {
                        // Any code other than "0000" returns without a message, which leaves the
                        // screen open with the note still typed so it can be sent again.
                        if (!StringUtils.isEquals(basicResultBean.getCode(),"0000")){
                            return;
                        }
                        ToastUtil.show(FeedBackActivity.this,"发送成功");
                        finish();
                    }
                };
                Gson gson = new Gson();
                String json = gson.toJson(fileListBeans);
                ApiRequests.postFeedback(mObserver, json);
            }
        });
    }

    @Override
    public void showResult(Object o) {

    }

    @Override
    public void onTokenResult(GetTokenResultBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }


    @Override
    public FeedBackContract.Presenter createPresenter() {
        // No presenter is supplied; sending goes straight through ApiRequests instead of a
        // FeedBackContract.Presenter.
        return null;
    }
}
