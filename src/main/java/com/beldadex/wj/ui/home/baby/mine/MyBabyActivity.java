/*
 * Shows the user's babies as a pull-to-refresh list and hands loading to a presenter. initView
 * wires the RecyclerView, adapter and a prepared empty view, then initData turns the spinner on
 * and asks the presenter for page pageIndex of size pageSize. Replies come back through showResult
 * or showError. showResult stops the spinner and either replaces the rows or appends them. Taps
 * open the register screen or a baby's detail screen. currentInstance holds the running activity
 * from initView until onDestroy.
 */
package com.beldadex.wj.ui.home.baby.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.MyBabyListResultBean;
import com.beldadex.wj.util.StringUtils;

@Route(path = "/shuqi/home/baby/my/list")
public class MyBabyActivity extends BaseActivity
		implements MyBabyContract.MyBabyView {
	
	@BindView(R.id.view_bar)
	View viewBar;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_right)
	ImageView ivRight;
	@BindView(R.id.rl_top_title_layout)
	RelativeLayout rlTopTitleLayout;
	@BindView(R.id.rl_my_baby)
	RecyclerView rlMyBaby;
	@BindView(R.id.spl_listview)
	SwipeRefreshLayout swipeRefreshLayout;
	
	/**
	 * Static reference to the live screen, set in initView and reset to null in onDestroy, so it
	 * is null whenever no instance has been set up.
	 */
	public static MyBabyActivity currentInstance = null;
	
	/**
	 * One-based page number; showResult treats 1 as a fresh first page to replace the rows and
	 * anything above 1 as a page to append.
	 */
	int pageIndex = 1;
	int pageSize = 20;
	
	MyBabyAdapter adapter;
	LinearLayoutManager layoutManager;
	View emptyView;
	
	@Override
	public BasePresenter createPresenter() {
		return newPresenter();
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_my_baby;
	}
	
	@Override
	public void initView() {
		currentInstance = this;
		layoutManager = new LinearLayoutManager(this);
		rlMyBaby.setLayoutManager(layoutManager);
		adapter = new MyBabyAdapter();
		rlMyBaby.setAdapter(adapter);
		// Inflated without a parent and kept unattached; it is only handed to the adapter when the
		// first page comes back empty.
		emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_layout, null);
		TextView tvContent = emptyView.findViewById(R.id.tv_null_content);
		tvContent.setText("暂无我的宝宝");
		swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
	}
	
	@Override
	public void initData() {
		// The spinner is turned on here and off in showResult, so the first load shows the same
		// indicator as a swipe.
		swipeRefreshLayout.setRefreshing(true);
		((MyBabyContract.MyBabyPresenter) presenter).requestList(pageIndex, pageSize);
	}
	
	@Override
	public void initListener() {
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		ivRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ARouter.getInstance().build("/shuqi/home/baby/register").navigation();
			}
		});
		
		// A swipe re-requests the current pageIndex with the same pageSize.
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			
			public void onRefresh() {
				((MyBabyContract.MyBabyPresenter) presenter).requestList(pageIndex, pageSize);
			}
		});
		
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// getItem can return null, and the check below keeps a null row from being read.
				MyBabyListResultBean.DataBean bean = (MyBabyListResultBean.DataBean) adapter.getItem(position);
				if (bean != null) {
					// The numeric id is turned into a string by concatenating it with an empty
					// string, because it is passed as a string extra.
					ARouter.getInstance().build("/shuqi/home/baby/detail")
							.withString("str_baby_id", "" + bean.getBaby_id())
							.navigation();
				}
			}
		});
	}

	/**
	 * Builds the presenter with this activity as its view; createPresenter delegates here so the
	 * base class receives the concrete presenter.
	 */
	public MyBabyContract.MyBabyPresenter newPresenter() {
		return new MyBabyPresenterImpl(this);
	}

	@Override
	public void showResult(Object result) {
		// Runs before the null check, so even a null result ends the refresh animation.
		stopRefresh(swipeRefreshLayout);
		if (result != null) {
			MyBabyListResultBean bean = (MyBabyListResultBean) result;
			adapter.loadMoreEnd();
			if (pageIndex>1){
				if (!StringUtils.isEmptyList(bean.getData())){
					adapter.addData(bean.getData());
					adapter.loadMoreComplete();
				}else {
					// An empty later page rolls the index back, e.g. 3 becomes 2, so it points at
					// the last page that had data.
					pageIndex--;
				}
			}else {
				if (!StringUtils.isEmptyList(bean.getData())){
					adapter.setNewData(bean.getData());
				}else {
					// An empty first page shows the empty view and also clears any rows left over
					// from an earlier load, then redraws.
					adapter.setEmptyView(emptyView);
					adapter.getData().clear();
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void showError(String error) {
		// The message is whatever the presenter extracted from the response, shown as a toast.
		showToast(error);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		currentInstance = null;
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}
}
