/*
 * Shows a paged, refreshable list of foods for one category chosen on the grid screen.
 * initListener reads the category id and title from the intent and requests page 1.
 * Pull-to-refresh resets the page to 1, and load-more increments it, before each asks the
 * presenter again. showResult and showError both stop the refresh and use the shared page counter
 * to decide whether to replace the list, append to it, show the empty view or roll the page back.
 * Tapping a food opens a web view.
 */
package com.beldadex.wj.ui.care.gestation.eat.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.CareWhetherEatListResultBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.SQHtmlInputBean;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.StringUtils;
import com.tendcloud.tenddata.TCAgent;

@Route(path = "/shuqi/care/gestation/eatlist")
public class WhetherEatListActivity extends BaseActivity implements WhetherEatListContract.IWhetherEatListView {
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

	WhetherEatListAdapter    adapter;
	LinearLayoutManager      layoutManager;
	WhetherEatListActivity.HeadViewHolder headViewHolder;
	/**
	 * 是否能吃食物类别id 来自 ：CareWhetherEatResultBean.DataBean.category_id
	 */
	String categoryId;

	/**
	 * page is the one-based index of the last requested page and is shared by refresh, load-more
	 * and the result handlers; pageSize stays 20 for every request.
	 */
	int      page     = 1;
	int      pageSize = 20;
	View     emptyView;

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

		adapter = new WhetherEatListAdapter();
		layoutManager = new LinearLayoutManager(this);
		rvContent.setLayoutManager(layoutManager);
		View view = LayoutInflater.from(this).inflate(R.layout.view_search_head, null);
		headViewHolder = new HeadViewHolder(view);
		rvContent.setAdapter(adapter);
		// Inflated once, and handed to the adapter only when a first page comes back empty.
		emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_layout, null);

		headViewHolder.etSearch.setCursorVisible(false);
		headViewHolder.etSearch.setFocusable(false);
		headViewHolder.etSearch.setFocusableInTouchMode(false);

		splListview.setColorSchemeResources(R.color.color_swl);

	}

	@Override
	public void initListener() {
		// The spinner is shown by hand because the first load is not started by a pull gesture.
		splListview.setRefreshing(true);
		categoryId = this.getIntent().getStringExtra("str_category_id");
		tvTitle.setText(this.getIntent().getStringExtra("str_category_name"));
		((WhetherEatListContract.IWhetherEatListPresenter) presenter).loadWhetherEatList(page, pageSize, categoryId);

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
				splListview.setRefreshing(true);
				// Resetting to 1 makes showResult replace the list rather than append to it.
				page = 1;
				((WhetherEatListContract.IWhetherEatListPresenter) presenter).loadWhetherEatList(page, pageSize, categoryId);

			}
		});
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				// The page is incremented before the request so that showResult sees page > 1. If
				// that page is empty or fails, it is decremented again, so after pages 1 and 2 a
				// failed third request leaves page at 2.
				page++;
				((WhetherEatListContract.IWhetherEatListPresenter) presenter).loadWhetherEatList(page, pageSize, categoryId);
			}
		}, rvContent);

		/**
		 * item 点击事件----跳转详情
		 */
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				CareWhetherEatListResultBean.DataBean bean = (CareWhetherEatListResultBean.DataBean) adapter.getData().get(position);
				if (bean != null) {
					// The cached user JSON may be absent; when Gson yields null, an empty string
					// is sent as the token.
					String login_info = CacheHelper.getInstance(WhetherEatListActivity.this).getString("user_info");
					LoginResultBean.DataBean user = new Gson().fromJson(login_info, LoginResultBean.DataBean.class);
					// The header JSON carries the fixed app id, the user token, the IMEI, the
					// Wi-Fi MAC address and the TCAgent device id, alongside the item's URL.
					ARouter.getInstance().build("/shuqi/webview")
							.withString("str_web_url", StringUtils.toString(bean.getUrl()))
							.withString("str_web_head", new Gson().toJson(new SQHtmlInputBean("YOUR_APP_ID",
									user != null ? StringUtils.toString(user.getUser_token()) : "",
									AppUtil.getIMEI(view.getContext())
									, AppUtil.getLocalMacAddressFromWifiInfo(view.getContext()),
									TCAgent.getDeviceId(view.getContext())))
							)
							.navigation();
				}

			}
		});

	}


	public WhetherEatListContract.IWhetherEatListPresenter newPresenter() {
		return new WhetherEatListPresenter(this);
	}


	@Override
	public void showResult(Object result) {
		stopRefresh(splListview);

		if (result != null) {
			CareWhetherEatListResultBean bean = (CareWhetherEatListResultBean) result;
			// loadMoreEnd is called on every non-null reply before the page is examined; a later
			// page that has rows then calls loadMoreComplete.
			adapter.loadMoreEnd();
			if (page > 1) {
				if (!StringUtils.isEmptyList(bean.getData())) {
					adapter.addData(bean.getData());
					adapter.loadMoreComplete();
				} else {
					// An empty later page is not kept. For example, when page 3 returns nothing,
					// page goes back to 2, so the next load-more asks for 3 again.
					page--;
				}
			} else {
				if (!StringUtils.isEmptyList(bean.getData())) {
					adapter.setNewData(bean.getData());
				} else {
					// An empty first page clears any old rows and shows emptyView. Because the
					// backing list is cleared directly, notifyDataSetChanged is needed to redraw.
					adapter.setEmptyView(emptyView);
					adapter.getData().clear();
					adapter.notifyDataSetChanged();
				}

			}
		}
	}


	@Override
	public void showError(String message) {
		showToast(message);
		stopRefresh(splListview);
		// Only a failed load-more rolls the page back and marks loading as failed; a failed first
		// load or refresh leaves the page and the rows as they were.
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
