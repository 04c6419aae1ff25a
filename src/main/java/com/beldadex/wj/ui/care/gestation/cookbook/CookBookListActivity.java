/*
 * Shows a two-pane cookbook: a left menu of top categories and a right three-column grid of their
 * entries. initListener asks the presenter for the menu. showResult then selects the first
 * category, fills both adapters and sets how many columns each grid cell spans. A menu click moves
 * the selected flag and refills the grid. A click on a level-3 grid entry opens either a web page
 * or the entry's own list screen. The click listeners registered in initData use the adapters
 * built in initView, so initView has to run first.
 */
package com.beldadex.wj.ui.care.gestation.cookbook;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.CareCookBookMenuResultBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.SQHtmlInputBean;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.StringUtils;
import com.tendcloud.tenddata.TCAgent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter can reach this screen at this path; the content click below navigates on to a sibling
 * list route.
 */
@Route(path = "/shuqi/care/gestation/cookbook")
public class CookBookListActivity extends BaseActivity<CookBookContract.Presenter>
        implements CookBookContract.View2 {
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.rv_left_menu)
    RecyclerView rvLeftMenu;
    @BindView(R.id.rv_right_content)
    RecyclerView rvRightContent;

    CookBookMenuAdapter menuAdapter;
    CookBookContentAdapter contentAdapter;

    LinearLayoutManager leftLayoutManager;
    /**
     * The grid layout manager gets its span lookup in showResult, so that title items can take a
     * whole row.
     */
    GridLayoutManager rightLayoutManager;

    @Override
    public CookBookContract.Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cookbook_list;
    }

    @Override
    public void initView() {
        menuAdapter = new CookBookMenuAdapter();
        leftLayoutManager = new LinearLayoutManager(this);
        rvLeftMenu.setLayoutManager(leftLayoutManager);
        rvLeftMenu.setAdapter(menuAdapter);

        contentAdapter = new CookBookContentAdapter();
        // The span count 3 must equal the column value returned for title items in showResult, or
        // titles would not fill a row.
        rightLayoutManager = new GridLayoutManager(this, 3);
        rvRightContent.setLayoutManager(rightLayoutManager);
        rvRightContent.setAdapter(contentAdapter);
        // A horizontal and a vertical divider decoration, each sized by space_1, draw the lines
        // between grid cells.
        rvRightContent.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .color(-1)
                        .sizeResId(R.dimen.space_1)
                        .build());
        rvRightContent.addItemDecoration(
                new com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(this)
                        .color(-1)
                        .sizeResId(R.dimen.space_1)
                        .build());
    }

    @Override
    public void initListener() {
        // Starts the menu request; the reply arrives later in showResult or showError.
        presenter.loadMenu();
    }

    @Override
    public void initData() {
        ivBack.setOnClickListener(v -> {
            finish();
        });
        // A menu click clears every selected flag, sets the flag on the clicked item and then
        // redraws the whole menu, so only the clicked row shows the highlight.
        menuAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            for (CareCookBookMenuResultBean.DataBean bean : menuAdapter.getData()){
                bean.setSelected(false);
            }

            //treat the item click
            CareCookBookMenuResultBean.DataBean  dataBean = (CareCookBookMenuResultBean.DataBean) adapter.getData().get(position);
               if (dataBean != null){
                   dataBean.setSelected(true);
                   if (position == 0){
                       // the first menu shows every group, each preceded by a title item
                       List<CareCookBookMenuResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean>
                               childrenCategoryListBeans = new ArrayList<>();
                       for (CareCookBookMenuResultBean.DataBean.ChildrenCategoryListBeanX childrenCategoryListBeanX : dataBean.getChildren_category_list()){
                           // Each title item is a fresh bean that holds only the group's level and
                           // name. Example: groups with 4 and 2 entries give 8 grid items: a
                           // title, 4 entries, a title, 2 entries.
                           CareCookBookMenuResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean childrenCategoryListBean
                                   = new CareCookBookMenuResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean();
                           childrenCategoryListBean.setCategory_level(childrenCategoryListBeanX.getCategory_level());
                           childrenCategoryListBean.setCategory_name(childrenCategoryListBeanX.getCategory_name());
                           childrenCategoryListBeans.add(childrenCategoryListBean);
                           childrenCategoryListBeans.addAll(childrenCategoryListBeanX.getChildren_category_list());
                       }
                       contentAdapter.setNewData(childrenCategoryListBeans);
                   }else {
                       // Any other menu entry shows only the entries of its first group, with no
                       // title item.
                       contentAdapter.setNewData(dataBean.getChildren_category_list().get(0).getChildren_category_list());
                   }
               }
               // This runs even when the clicked item is null, so the cleared flags are still
               // redrawn.
               menuAdapter.notifyDataSetChanged();
        });

        // Only level-3 entries react to clicks; title items and entries at other levels do
        // nothing.
        contentAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            CareCookBookMenuResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean dataBean = (CareCookBookMenuResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean) adapter.getData().get(position);
               if (dataBean != null && dataBean.getCategory_level() == 3){
                   // Category type 2 opens the entry's URL in the web view route. Any other type
                   // opens the entry's own list, passing its category id and name.
                   if (dataBean.getCategory_type() ==  2){
                       // Reads the cached user_info JSON. When nothing is cached, Gson returns
                       // null and the token sent is an empty string.
                       String userInfo = CacheHelper.get(CookBookListActivity.this).getAsString("user_info");
                       LoginResultBean.DataBean infoData = new Gson().fromJson(userInfo,
                               LoginResultBean.DataBean.class);
                       SQHtmlInputBean sqHtmlInputBean = new SQHtmlInputBean("YOUR_APP_KEY",
                               (infoData != null ? StringUtils.toString(infoData.getUser_token()) : ""),
                               AppUtil.getIMEI(view.getContext()),
                               AppUtil.getLocalMacAddressFromWifiInfo(view.getContext()),
                               TCAgent.getDeviceId(view.getContext()));
                       // The header bundle holds the app key, the token, the IMEI, the Wi-Fi MAC
                       // and the analytics device id. It travels as a JSON string extra next to
                       // the URL.
                       String headJson = new Gson().toJson(sqHtmlInputBean);
                       ARouter.getInstance().build("/shuqi/webview")
                               .withString("str_web_url", StringUtils.toString(dataBean.getUrl()))
                               .withString("str_web_head", headJson)
                               .navigation();
                   }else {
                       ARouter.getInstance().build("/shuqi/care/gestation/cookbook/list")
                               .withString("str_category_id", dataBean.getCategory_id() + "")
                               .withString("str_category_name", dataBean.getCategory_name())
                               .navigation();
                   }

               }
        });
    }

    /**
     * Builds the presenter with this activity as its view; createPresenter delegates here.
     */
    public CookBookContract.Presenter newPresenter() {
        return new CookBookPresenter(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showResult(Object result) {
        // The first category is marked selected before setNewData, so its row is highlighted on
        // the first draw and matches the grid filled below.
        if (result != null){
            CareCookBookMenuResultBean resultBean = (CareCookBookMenuResultBean) result;
            resultBean.getData().get(0).setSelected(true);
            menuAdapter.setNewData(resultBean.getData());

            List<CareCookBookMenuResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean>
                    childrenCategoryListBeans = new ArrayList<>();
            // Builds the same flattened list as a click on the first menu entry: one title item
            // for each group, then that group's entries.
            for (CareCookBookMenuResultBean.DataBean.ChildrenCategoryListBeanX childrenCategoryListBeanX : resultBean.getData().get(0).getChildren_category_list()){
                CareCookBookMenuResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean childrenCategoryListBean
                        = new CareCookBookMenuResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean();
                childrenCategoryListBean.setCategory_level(childrenCategoryListBeanX.getCategory_level());
                childrenCategoryListBean.setCategory_name(childrenCategoryListBeanX.getCategory_name());
                childrenCategoryListBeans.add(childrenCategoryListBean);
                childrenCategoryListBeans.addAll(childrenCategoryListBeanX.getChildren_category_list());
            }
            contentAdapter.setNewData(childrenCategoryListBeans);

            // Span sizes are read from the adapter's current data at layout time, so they stay
            // correct after a menu click swaps the grid's list.
            rightLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // title items span the whole row
                    int column = 3;
                    // Any item that is not a title takes 1 of the 3 columns. Example: a title
                    // followed by 4 entries lays out as one full-width row, a row of 3 and a row
                    // of 1.
                    if (contentAdapter.getData().get(position).getCategory_level() == 2){
                        column = 3;
                    }else {
                        column = 1;
                    }
                    return column;
                }
            });
        }
    }

    @Override
    public void showError(String resultData) {
        // Shows the message the presenter passes when the reply code is not a success.
        showToast(resultData);
    }
}
