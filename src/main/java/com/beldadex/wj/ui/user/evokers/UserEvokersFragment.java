/*
 * Shows a paged list loaded through loadEnergyList for the signed-in user, with an empty-state
 * panel when the response is null. The token comes from the cached user_info JSON. The first
 * request asks for page 1 with a page size of 10, and each load-more raises the page counter and
 * asks again. showEnergyList replaces the rows on page 1 and appends on later pages, while
 * showError and an empty later page both step the counter back. Tapping a row opens the detail
 * route for that row's baby id.
 */
package com.beldadex.wj.ui.user.evokers;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.UserEnergyListResultBean;
import com.beldadex.wj.domain.UsetEnergyGiveListResultBean;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.widget.springview.container.SpringFooter;
import com.beldadex.wj.widget.springview.widget.SpringView;

public class UserEvokersFragment extends BaseFragment implements EvokersContract.EvokersView {

    @BindView(R.id.lv_energy)
    ListView lvEnergy;

    @BindView(R.id.sv_hot_list)
    SpringView svHotList;

    @BindView(R.id.tv_null_content)
    TextView tvNullContent;

    @BindView(R.id.rl_null_content_layout)
    RelativeLayout rlNullContentLayout;


    UserEvokersAdapter adapter;

    /**
     * Page 1 replaces the adapter data and higher pages append; the counter steps back when a later page fails.
     */
    int page = 1;
    int pageSize = 10;


    /**
     * Read once in initData and reused by every load-more; it is empty when no user info is
     * cached.
     */
    String token;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_energy;
    }

    @Override
    protected void initView(View view) {
        adapter = new UserEvokersAdapter();

        svHotList.setFooter(new SpringFooter(getActivity()));
        lvEnergy.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        // Gson returns null for a null or empty cached string, and the next line then turns that
        // into an empty token.
        LoginResultBean.DataBean userInfo = new Gson().fromJson(CacheHelper.getInstance(HaLuoApplication.getInstance().getApplicationContext()).getString("user_info"), LoginResultBean.DataBean.class);
        token = userInfo != null ? StringUtils.toString(userInfo.getUser_token()) : "";
        // Shows the host's loading dialog before the first request goes out.
        showLoading();
        ((EvokersContract.EvokersPresenter) presenter).loadEnergyList(token, page, pageSize);
    }

    @Override
    protected void initListener() {
        if (svHotList != null) {
            svHotList.setListener(new SpringView.OnSpringListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadMore() {
                    // Raised before the request so that the response is treated as a later page
                    // and appended.
                    page++;
                    ((EvokersContract.EvokersPresenter) presenter).loadEnergyList(token, page, pageSize);
                    // finishRefreshAndLoad is called right after sending, not when the response arrives.
                    svHotList.finishRefreshAndLoad();
                }
            });
        }

        lvEnergy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's bean comes straight from the adapter; concatenation turns its
                // baby id into text for the route argument.
                UserEnergyListResultBean.DataBean dataBean= (UserEnergyListResultBean.DataBean) parent.getItemAtPosition(position);
                if(dataBean!=null){
                    ARouter.getInstance().build("/shuqi/baby/detail")
                           .withString("str_baby_id", ""+dataBean.getBaby_id())
                           .navigation();
                }
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return createEvokersPresenter();
    }

    public EvokersContract.EvokersPresenter createEvokersPresenter() {
        return new EvokersPresenterImpl(this);
    }

    @Override
    public void showEnergyList(UserEnergyListResultBean dataBean) {
        // A null response hides the list and shows the empty panel with an icon above the text;
        // rows already in the adapter stay as they are.
        if (dataBean == null) {
            // setCompoundDrawables uses the drawable's current bounds, so they are set to its
            // minimum size first; zero bounds would draw nothing.
            Drawable drawable = getResources().getDrawable(R.mipmap.pic_kong);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvNullContent.setCompoundDrawables(null, drawable, null, null);
            tvNullContent.setText("尚无聚能记录");
            rlNullContentLayout.setVisibility(View.VISIBLE);
            svHotList.setVisibility(View.GONE);
        } else {
            rlNullContentLayout.setVisibility(View.GONE);
            svHotList.setVisibility(View.VISIBLE);

            if (page > 1) {
                // For later pages, an empty result shows a "no more" message without changing the
                // list. The page counter steps back to the last loaded page.
                if(StringUtils.isEmptyList(dataBean.getData())){
                    // For example, after page 1 a load-more asks for page 2; an empty answer calls
                    // showError, which drops page back to 1, so the next load-more asks for page 2
                    // again.
                    showError("没有更多了");
                }else{          adapter.addData(dataBean.getData());
                }

            } else {
                // Page 1 replaces all rows, so a reload from the first page never keeps old ones.
                adapter.setData(dataBean.getData());
            }
        }
    }

    @Override
    public void showGiveList(UsetEnergyGiveListResultBean dataBean) {

    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showError(String message) {
        // Only pages above 1 step back, so the counter never falls below 1; a failed page 3
        // returns it to 2.
        if (page > 1) {
            page--;
        }

        ToastUtil.show(getActivity(), message);
    }

    @Override
    public void showLoading() {
        // The dialog belongs to the host activity and is shown only when the host is a
        // BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog(); //显示加载框
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingDialog(); // 隐藏加载框
        }
    }
}
