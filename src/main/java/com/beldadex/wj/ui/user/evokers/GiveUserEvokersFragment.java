/*
 * Shows a paged list loaded through loadGiveList for the signed-in user, with an empty-state panel
 * when the response is null. The token comes from the cached user_info JSON. The first request
 * asks for page 1 with a page size of 10, and each load-more raises the page counter and asks
 * again. Responses arrive in showGiveList and failures in showError; both use the same page
 * counter, so page 1 replaces the rows, later pages append, and a failed later page steps the
 * counter back. Tapping a row with a positive baby count opens a list route for that row's user.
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

public class GiveUserEvokersFragment extends BaseFragment implements EvokersContract.EvokersView {

    @BindView(R.id.lv_energy)
    ListView lvEnergy;

    @BindView(R.id.sv_hot_list)
    SpringView svHotList;

    @BindView(R.id.tv_null_content)
    TextView tvNullContent;

    @BindView(R.id.rl_null_content_layout)
    RelativeLayout rlNullContentLayout;


    UserEvokersGiveAdapter adapter;

    /**
     * Next page to request, starting at 1. Load-more raises it before asking, and showError lowers
     * it again for pages above 1, so page 3 is the third request of pageSize rows.
     */
    int page = 1;
    int pageSize = 10;


    /**
     * Read once in initData and reused for every later page request; it is an empty string when no
     * user info is cached.
     */
    String token;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_energy;
    }

    @Override
    protected void initView(View view) {
        adapter = new UserEvokersGiveAdapter();

        svHotList.setFooter(new SpringFooter(getActivity()));
        lvEnergy.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        // Gson returns null for a null or empty cached string, and the next line then falls back
        // to an empty token.
        LoginResultBean.DataBean userInfo = new Gson().fromJson(CacheHelper.getInstance(HaLuoApplication.getInstance().getApplicationContext()).getString("user_info"), LoginResultBean.DataBean.class);
        token = userInfo != null ? StringUtils.toString(userInfo.getUser_token()) : "";
        // The presenter field must hold an EvokersPresenter for the cast on the next call to
        // succeed.
        showLoading();

        ((EvokersContract.EvokersPresenter) presenter).loadGiveList(token, page, pageSize);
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
                    // The counter is raised before the request, so showGiveList sees page > 1 and
                    // appends; if the request fails, showError undoes the step.
                    page++;
                    ((EvokersContract.EvokersPresenter) presenter).loadGiveList(token, page, pageSize);
                    svHotList.finishRefreshAndLoad();
                }
            });
        }

        lvEnergy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // getItemAtPosition returns the adapter's row object, cast to the give-list bean;
               // only rows with a baby count above zero open the next screen.
               UsetEnergyGiveListResultBean.DataBean dataBean= (UsetEnergyGiveListResultBean.DataBean) parent.getItemAtPosition(position);
                if(dataBean!=null){
                    if(dataBean.getBaby_count()>0) {
                        // String concatenation turns the id and nickname into text, so a null
                        // nickname is passed as the text null.
                        ARouter.getInstance().build("/shuqi/baby/evokers/list")
                                .withString("str_user_id",   ""+dataBean.getUser_id())
                                .withString("str_user_name", ""+dataBean.getUser_nickname())
                                .navigation();
                    }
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

    }

    @Override
    public void showGiveList(UsetEnergyGiveListResultBean dataBean) {
        if (dataBean == null) {
            // setCompoundDrawables draws using the drawable's current bounds, so they are set to
            // its minimum size first; with zero bounds the icon above the text would not appear.
            Drawable drawable = getResources().getDrawable(R.mipmap.pic_kong);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvNullContent.setCompoundDrawables(null, drawable, null, null);
            tvNullContent.setText("尚无聚能记录");
            rlNullContentLayout.setVisibility(View.VISIBLE);
            // A null response hides the list and shows the empty panel; rows already in the
            // adapter are left as they are.
            svHotList.setVisibility(View.GONE);

        } else {

            rlNullContentLayout.setVisibility(View.GONE);
            svHotList.setVisibility(View.VISIBLE);

            // Page 1 replaces the rows, so a fresh first-page load never keeps old ones; later
            // pages append dataBean.getData() as given.
            if (page > 1) {
                adapter.addData(dataBean.getData());
            } else {
                adapter.setData(dataBean.getData());
            }
        }

    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showError(String message) {
        // Only pages above 1 step back, so the counter never drops below 1; for example a failed
        // page 3 returns it to 2, and the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
        ToastUtil.show(getActivity(), message);
    }

    @Override
    public void showLoading() {
        // The loading dialog belongs to the host activity, so it is shown only when the host is a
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
