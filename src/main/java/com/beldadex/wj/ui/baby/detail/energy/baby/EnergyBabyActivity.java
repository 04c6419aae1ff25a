/*
 * Shows one user's babies as a paged list that can be pulled to refresh and pushed to load more.
 * initData reads the user id and name from the launching intent, sets the title, attaches the
 * adapter and asks the presenter for page 1. The presenter answers through showResult or
 * showError. The page field is shared by the spring listener and those callbacks. At 1 (first load
 * and refresh) a result replaces the list, and above 1 (load more) it is appended. Tapping a row
 * routes to the baby detail screen with that baby's id.
 */
package com.beldadex.wj.ui.baby.detail.energy.baby;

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
import com.beldadex.wj.domain.BabyMineResultBean;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.springview.widget.SpringView;

/**
 * Registers the screen with ARouter under this path, so callers open it by path and pass the
 * str_user_id and str_user_name extras read in initData.
 */
@Route(path = "/shuqi/baby/evokers/list")
public class EnergyBabyActivity extends BaseActivity implements EnergyBabyContract.View2 {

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
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.lv_search_content)
    ListView lvSearchContent;
    @BindView(R.id.sv_hot_list)
    SpringView svHotList;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.rl_null_content_layout)
    RelativeLayout rlNullContentLayout;

    EnergyBabyAdapter adapter;
    String userId;

    /**
     * Page being shown or requested, starting at 1; showResult appends only when it is above 1, so
     * a page-1 result replaces the list.
     */
    int page = 1;
    int pageSize = 10;


    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_energy_list;
    }

    @Override
    public void initView() {
        // Fully transparent ARGB color, so the title bar shows whatever lies behind it.
        rlTitle.setBackgroundColor(0x00000000);
        ivLeftBtn.setVisibility(View.VISIBLE);
        ivLeftBtn.setImageResource(R.mipmap.nav_back_black);
        viewTitileLine.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        ivLeftBtn.setImageResource(R.mipmap.nav_back_black);
        ivRightBtn.setImageResource(R.mipmap.icon_share_grey);
    }

    @Override
    public void initData() {
        userId = StringUtils.toString(getIntent().getStringExtra("str_user_id"));
        // The title is the user name followed by a fixed suffix.
        tvTitle.setText(StringUtils.toString(getIntent().getStringExtra("str_user_name")) + "的娃");
        adapter = new EnergyBabyAdapter();
        svHotList.setHeader(new com.beldadex.wj.widget.springview.container.SpringHeader(this));
        svHotList.setFooter(new com.beldadex.wj.widget.springview.container.SpringFooter(this));
        lvSearchContent.setAdapter(adapter);
        // Shows the loading state, then asks the presenter for the first page using the field
        // defaults: page 1 with 10 items.
        showLoading();
        ((EnergyBabyContract.Presenter) presenter).loadData(userId, page, pageSize);
    }

    @Override
    public void initListener() {

        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        svHotList.setListener(new SpringView.OnSpringListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the next non-empty result replaces the list
                // through setData instead of appending.
                page = 1;
                ((EnergyBabyContract.Presenter) presenter).loadData(userId, page, pageSize);
                // The spring header and footer are closed as soon as the request is sent, not when
                // its result arrives.
                svHotList.finishRefreshAndLoad();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before loading; showResult and showError take it back when
                // that page brings nothing.
                page++;
                ((EnergyBabyContract.Presenter) presenter).loadData(userId, page, pageSize);
                svHotList.finishRefreshAndLoad();
            }
        });

        lvSearchContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The row item is cast to the adapter's DataBean; a null item skips navigation.
                BabyMineResultBean.DataBean entity = (BabyMineResultBean.DataBean) adapterView.getItemAtPosition(position);
                if (entity != null) {
                    // Passes the baby id as a string extra; concatenating with an empty string
                    // turns any id type into text.
                    ARouter.getInstance().build("/shuqi/baby/detail")
                            .withString("str_baby_id", "" + entity.getBaby_id())
                            .navigation();
                }
            }
        });
    }

    /**
     * Builds the presenter bound to this view; createPresenter returns it, and initData and the
     * listeners cast the inherited presenter to the contract's Presenter type.
     */
    public EnergyBabyContract.Presenter buildPresenter() {
        return new EnergyBabyPresenter(this);
    }

    @Override
    public void showResult(Object response) {
        // A null response shows the empty layout with the empty-state picture and no text, and
        // leaves the list and page untouched.
        if (response == null) {
            Drawable drawable = getResources().getDrawable(R.mipmap.pic_kong);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // setCompoundDrawables draws with the bounds already set on the drawable, which start
            // empty, hence the setBounds call above.
            tvNullContent.setCompoundDrawables(null, drawable, null, null);
            tvNullContent.setText("");
            rlNullContentLayout.setVisibility(View.VISIBLE);

        } else {
            rlNullContentLayout.setVisibility(View.GONE);
            BabyMineResultBean result = (BabyMineResultBean) response;
            // Example: loading more from page 1 makes page 2. A non-empty list is appended, while
            // an empty one sets page back to 1, so the next pull asks for page 2 again.
            if (!StringUtils.isEmptyList(result.getData())) {
                if (page > 1) {
                    adapter.addData(result.getData());
                } else {
                    adapter.setData(result.getData());
                }
            } else if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void showError(String msg) {
        // A failed load-more takes the page back, so the retry asks for the same page; page 1 is
        // never lowered.
        if (page > 1) {
            page--;
        }
        showToast(msg);
    }

    @Override
    public void showLoading() {
        // Both loading methods only delegate to the base class's showLoading2 and hideLoading2.
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }
}
