package com.beldadex.wj.ui.home.hot.search;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.beldadex.wj.domain.SearchResultBean;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.springview.container.SpringFooter;
import com.beldadex.wj.widget.springview.widget.SpringView;

/**
 * @Package: com.beldadex.wj.ui.home.hot.search
 * @ClassName: SearchActivity
 * @Description: 搜索
 */

@Route(path = "/shuqi/home/hot/search")
public class SearchActivity extends BaseActivity implements SearchContract.View2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_operator_name)
    EditText etOperatorName;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.rl_search_layout)
    RelativeLayout rlSearchLayout;
    @BindView(R.id.lv_search_content)
    ListView lvSearch;
    @BindView(R.id.sv_hot_list)
    SpringView svHotList;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.rl_null_content_layout)
    RelativeLayout rlNullContentLayout;

    SearchAdapter adapter;
    /**
     * Paging state shared by typing and load-more: typing resets pageNum to 1, each load-more adds
     * one, and pageSize stays 10 throughout.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    public BasePresenter createPresenter() {
        return createSearchPresenter();
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_home_search;
    }

    @Override
    public void initView() {
        adapter = new SearchAdapter();
        svHotList.setFooter(new SpringFooter(SearchActivity.this));
        lvSearch.setAdapter(adapter);
        initEditText(etOperatorName);

    }

    @Override
    public void initData() {


    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 编辑框的文本变化监听
        etOperatorName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int before, int afte) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Each non-empty keystroke starts a fresh search from page 1, so the next
                // showResult replaces the list rather than appending.
                if (s.toString().length() > 0) {
                    pageNum = 1;
                    ((SearchContract.Presenter) presenter).search(pageNum, pageSize, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing happens in afterTextChanged because onTextChanged skips empty text;
                // without this, stale results would stay on screen once the box is emptied.
                if (s.toString().length() <= 0) {
                    adapter.clear();
                    rlNullContentLayout.setVisibility(View.GONE);
                    svHotList.setVisibility(View.VISIBLE);
                }
            }
        });
        if (svHotList != null) {
            svHotList.setListener(new SpringView.OnSpringListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadMore() {
                    // pageNum goes up before the request, so the first load-more asks for page 2;
                    // it is never stepped back, even when the request returns nothing.
                    pageNum++;
                    ((SearchContract.Presenter) presenter).search(pageNum, pageSize, etOperatorName.getText().toString());
                    // The footer is closed right after the request is sent, not when the result
                    // comes back.
                    svHotList.finishRefreshAndLoad();
                }
            });
        }
        // 点击搜索列表的item进入详情
        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the adapter's item at this row, so the cast holds only
                // while the adapter holds DataBean items.
                SearchResultBean.DataBean data = (SearchResultBean.DataBean) parent.getItemAtPosition(position);
                if (data != null) {
                    ARouter.getInstance().build("/shuqi/baby/detail")
                            .withString("str_baby_id", data.getBaby_id() + "")
                            .navigation();
                }
            }
        });
    }

    public SearchContract.Presenter createSearchPresenter() {

        return new SearchPresenter(this);
    }

    /**
     * A null value shows the empty-state panel and hides the list; otherwise the value must be a
     * SearchResultBean.
     */
    @Override
    public void showResult(Object value) {
        if (value == null) {
            Drawable drawableTop = getResources().getDrawable(R.mipmap.pic_kong);
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
            tvNullContent.setCompoundDrawables(null, drawableTop, null, null);
            tvNullContent.setText("啥也没搜到");
            rlNullContentLayout.setVisibility(View.VISIBLE);
            svHotList.setVisibility(View.GONE);
        } else {
            rlNullContentLayout.setVisibility(View.GONE);
            svHotList.setVisibility(View.VISIBLE);
            SearchResultBean bean = (SearchResultBean) value;
            // An empty data list keeps whatever the adapter already shows; the list is not
            // cleared.
            if (!StringUtils.isEmptyList(bean.getData())) {
                // cur_page above 1 appends a later page, while page 1 or below replaces the list,
                // e.g. typing again after load-more resets it to page 1's items.
                if (bean.getCur_page() > 1) {
                    adapter.addData(bean.getData());
                } else {
                    adapter.setData(bean.getData());
                }
            }

        }
    }

    @Override
    protected void onStop() {
        // Resources are released before the superclass's onStop.
        releaseResources();
        super.onStop();
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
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
