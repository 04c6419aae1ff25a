/*
 * Shows food categories in a three-column grid and opens the food list for a tapped category.
 * initView builds the adapter, grid and header, initListener asks the presenter for data, and
 * initData wires the back, search, pull-to-refresh and item-click handlers. The presenter answers
 * through showResult, which replaces the whole list, or through showError; both end any refresh
 * animation. The category id and name go to the list screen as string extras.
 */
package com.beldadex.wj.ui.care.gestation.eat;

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
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

@Route(path = "/shuqi/care/gestation/eat")
public class WhetherEatActivity extends BaseActivity implements WhetherEatContract.WhetherEatView {
	@BindView(R.id.view_bar)
	View          viewBar;
	@BindView(R.id.iv_back)
	ImageView     ivBack;
	@BindView(R.id.tv_title)
	TextView      tvTitle;
	@BindView(R.id.rl_top_title_layout)
	RelativeLayout rlTopTitleLayout;
	@BindView(R.id.rv_content)
	RecyclerView rvContent;
	@BindView(R.id.spl_listview)
	SwipeRefreshLayout splListview;

	WhetherEatAdapter        adapter;
	GridLayoutManager        layoutManager;
	WhetherEatActivity.HeadViewHolder headViewHolder;


	@Override
	public BasePresenter createPresenter() {
		return newPresenter();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_eat_whether;
	}

	@Override
	public void initView() {

		adapter = new WhetherEatAdapter();
		// A span count of 3 puts three items in each row, so with 7 categories the last row holds
		// one cell.
		layoutManager = new GridLayoutManager(this, 3);
		rvContent.setLayoutManager(layoutManager);
		View view = LayoutInflater.from(this).inflate(R.layout.view_search_head, null);
		headViewHolder = new HeadViewHolder(view);
		rvContent.setAdapter(adapter);
		// dividers between the grid cells
		rvContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(-1).sizeResId(R.dimen.space_1).build());
		// This class is fully qualified because only the horizontal decoration class is imported.
		// Both decorations draw lines of the space_1 size with colour -1, which as an ARGB int is
		// opaque white.
		rvContent.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(this).color(-1).sizeResId(R.dimen.space_1).build());

		// The search box is made non-editable and non-focusable so that a tap reaches the click
		// listener set in initData instead of opening the keyboard; the prompt text is set as real
		// content rather than as a hint.
		headViewHolder.etSearch.setCursorVisible(false);
		headViewHolder.etSearch.setFocusable(false);
		headViewHolder.etSearch.setFocusableInTouchMode(false);
		headViewHolder.etSearch.setText("请输入食物名称搜索");

		splListview.setColorSchemeResources(R.color.color_swl);

	}

	@Override
	public void initListener() {
		((WhetherEatContract.WhetherEatPresenter) presenter).loadData();

	}

	@Override
	public void initData() {
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		if (headViewHolder != null) {
			headViewHolder.etSearch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showToast("搜索");
				}
			});
		}

		splListview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Keeps the spinner showing while the same loadData request as the first load runs
				// again; showResult or showError stops it.
				splListview.setRefreshing(true);
				((WhetherEatContract.WhetherEatPresenter) presenter).loadData();
			}
		});

		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				CareWhetherEatResultBean.DataBean bean = (CareWhetherEatResultBean.DataBean) adapter.getData().get(position);
				if (bean != null) {
					// The id is turned into a string by concatenating it with an empty string, so
					// the list screen can read it with getStringExtra.
					ARouter.getInstance().build("/shuqi/care/gestation/eatlist")
							.withString("str_category_id", "" + bean.getCategory_id())
							.withString("str_category_name", bean.getCategory_name())
							.navigation();
				}
			}
		});
	}


	public WhetherEatContract.WhetherEatPresenter newPresenter() {
		return new WhetherEatPresenterImpl(this);
	}


	@Override
	public void showResult(Object result) {
		// Refresh is stopped first so that the spinner ends even when result is null and the list
		// is left unchanged.
		stopRefreshDelayed(splListview);

		if (result != null) {
			CareWhetherEatResultBean bean = (CareWhetherEatResultBean) result;
			adapter.setNewData(bean.getData());
		}
	}


	@Override
	public void showError(String message) {
		stopRefreshDelayed(splListview);
		showToast(message);
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	class HeadViewHolder {
		@BindView(R.id.et_search)
		EditText      etSearch;
		@BindView(R.id.rl_search)
		RelativeLayout rlSearch;

		HeadViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}


}
