/*
 * Shows a three-column grid menu of six care features and sends each tapped cell to another screen
 * through ARouter. initView builds the adapter, grid and dividers and binds a search header.
 * initListener reads the baby id and name from the launching intent and fills the adapter with six
 * fixed items whose category_id is their index. initData wires the back button, the search field,
 * pull-to-refresh and item clicks, and the click handler relies on those ids. showResult can
 * replace the items with the data of a server response passed in by the presenter.
 */
package com.beldadex.wj.ui.care.parenting.more;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.CareWhetherEatResultBean;
import com.beldadex.wj.util.StringUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：更多界面
 */
@Route(path = "/shuqi/care/parenting/menu/more")
public class MoreActivity extends BaseActivity implements MoreContract.MoreView {
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout splListview;
    /**
     * Created in initView from an inflated header; initData checks it for null before wiring the
     * search click.
     */
    HeadViewHolder headViewHolder;
    /**
     * babyId and babyName are filled in initListener and used only when cells 3 and 4 are tapped,
     * as extras for the next screen.
     */
    String babyId;
    String babyName;
    MoreAdapter adapter;
    GridLayoutManager layoutManager;


    @Override
    public BasePresenter createPresenter() {
        return createMorePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_menu_more;
    }

    @Override
    public void initView() {
        adapter = new MoreAdapter();
        // Three spans per row, so the six fixed items fill two rows.
        layoutManager = new GridLayoutManager(this, 3);
        rvContent.setLayoutManager(layoutManager);

        // Inflated with no parent, so the root's layout params are not applied; the holder only
        // binds etSearch and rlSearch from it.
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_search_head, null);
        headViewHolder = new HeadViewHolder(headerView);
        rvContent.setAdapter(adapter);
        // Both dividers use color -1, which is 0xFFFFFFFF, opaque white as an Android color int,
        // with thickness from space_1.
        rvContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(-1).sizeResId(R.dimen.space_1).build());
        rvContent.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(this).color(-1).sizeResId(R.dimen.space_1).build());

        // With focus and cursor off the field acts as a tappable label; the prompt is set as real
        // text, not as a hint.
        headViewHolder.etSearch.setCursorVisible(false);
        headViewHolder.etSearch.setFocusable(false);
        headViewHolder.etSearch.setFocusableInTouchMode(false);
        headViewHolder.etSearch.setText("请输入食物名称搜索");
        splListview.setColorSchemeResources(R.color.color_swl);
    }

    @Override
    public void initListener() {
        // Read here rather than in initView, so each pull-to-refresh rereads both extras.
        babyId = StringUtils.toString(getIntent().getStringExtra("str_baby_id"));
        babyName = StringUtils.toString(getIntent().getStringExtra("str_baby_name"));

        List<CareWhetherEatResultBean.DataBean> itemList = new ArrayList<>();
        // Builds six fixed entries; the index i becomes category_id, which the click handler maps
        // to a route, so reordering these branches changes where each cell leads.
        for (int i = 0; i < 6; i++) {
            CareWhetherEatResultBean.DataBean dataBean = new CareWhetherEatResultBean.DataBean();
            if (i == 0) {
                // Icons are kept as decimal strings because MoreAdapter.convert parses them with
                // Integer.parseInt before calling setImageResource.
                dataBean.setCategory_icon("2130903128");
                dataBean.setCategory_name("百科");
            } else if (i == 1) {
                dataBean.setCategory_icon("2130903123");
                dataBean.setCategory_name("营养食谱");
            } else if (i == 2) {
                dataBean.setCategory_icon("2130903124");
                dataBean.setCategory_name("能不能吃");
            } else if (i == 3) {
                dataBean.setCategory_icon("2130903129");
                dataBean.setCategory_name("亲子任务");
            } else if (i == 4) {
                dataBean.setCategory_icon("2130903130");
                dataBean.setCategory_name("疫苗接种");
            } else if (i == 5) {
                dataBean.setCategory_icon("2130903127");
                dataBean.setCategory_name("设置");
            }
            dataBean.setCategory_id(i);
            itemList.add(dataBean);

        }

        // setNewData replaces the whole list, so repeated calls such as on refresh do not
        // duplicate cells; adapter must already exist from initView.
        adapter.setNewData(itemList);
    }

    @Override
    public void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (headViewHolder != null) {
            headViewHolder.etSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping search only shows a toast; no search screen is opened.
                    showToast("搜索");
                }
            });
        }

        splListview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh rebuilds the six local items with no network call, then stops the
                // spinner right away since nothing loads asynchronously.
                initListener();
                splListview.setRefreshing(false);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is either the local list or
                // the list set by showResult.
                CareWhetherEatResultBean.DataBean item = (CareWhetherEatResultBean.DataBean) adapter.getData().get(position);
                if (item != null) {
                    int category_id = item.getCategory_id();
                    // Ids 0 to 2 open the gestation subject, cookbook and eat screens with no
                    // extras, 3 and 4 pass the baby id and a title, 5 opens settings, and any
                    // other id does nothing.
                    if (category_id == 0) {
                        ARouter.getInstance().build("/shuqi/care/gestation/subject").navigation();
                    } else if (category_id == 1) {
                        ARouter.getInstance().build("/shuqi/care/gestation/cookbook").navigation();
                    } else if (category_id == 2) {
                        ARouter.getInstance().build("/shuqi/care/gestation/eat").navigation();
                    } else if (category_id == 3) {
                        // Example: with babyName "Lily" the title extra becomes "亲子任务(Lily)"; cell
                        // 4 builds its title the same way with its own prefix.
                        ARouter.getInstance().build("/shuqi/care/parenting/task/list")
                                .withString("str_baby_id", babyId)
                                .withString("str_baby_name", "亲子任务(" + babyName + ")")
                                .navigation();
                    } else if (category_id == 4) {
                        ARouter.getInstance().build("/shuqi/care/parenting/vaccine")
                                .withString("str_baby_id", babyId)
                                .withString("str_baby_name", "疫苗接种(" + babyName + ")")
                                .navigation();
                    } else if (category_id == 5) {
                        ARouter.getInstance().build("/shuqi/care/parenting/menu/setting").navigation();
                    }
                }
            }
        });
    }

    /**
     * Both loading callbacks do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The presenter receives this activity as its MoreView, so its results come back through
     * showResult and showError.
     */
    public MoreContract.MorePresenter createMorePresenter() {
        return new MorePresenterImpl(this);
    }

    @Override
    public void showResult(Object result) {
        // Called before the null check, so it runs even when result is null.
        stopRefreshDelayed(splListview);
        if (result != null) {
            // result must be a CareWhetherEatResultBean or the cast throws; its items need
            // category_id values 0 to 5 to route anywhere and numeric icon strings for
            // MoreAdapter.
            CareWhetherEatResultBean resultBean = (CareWhetherEatResultBean) result;
            adapter.setNewData(resultBean.getData());
        }
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    /**
     * Non-static inner class holding the search header's views; ButterKnife.bind fills both fields
     * through MoreActivity$HeadViewHolder_ViewBinding.
     */
    class HeadViewHolder {

        @BindView(R.id.et_search)
        EditText etSearch;
        @BindView(R.id.rl_search)
        RelativeLayout rlSearch;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
