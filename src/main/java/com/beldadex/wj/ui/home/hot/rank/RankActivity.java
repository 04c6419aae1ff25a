/*
 * Shows a paged list of babies ranked by energy value under a header with a back button, loads
 * pages through a MyBabyContract presenter, and opens a baby's detail screen when a row is tapped.
 * initView must run before initListener, because the listeners attach to the header holder and the
 * adapter that initView creates. pageNum is shared by the refresh pull, the load-more pull and the
 * adapter's end-of-list callback. showResult and showError read pageNum to decide whether to
 * replace rows, append them, or step back a page.
 */
package com.beldadex.wj.ui.home.hot.rank;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseListAdapter;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.RankResultBean;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.springview.container.SpringFooter;
import com.beldadex.wj.widget.springview.widget.SpringView;

@Route(path = "/shuqi/home/hot/rank")
public class RankActivity extends BaseActivity implements MyBabyContract.MyBabyView {

	@BindView(R.id.lv_baby_rank)
	ListView lvBabyRank;
	@BindView(R.id.sv_list)
	SpringView svList;
	@BindView(R.id.iv_baby_rank)
	ImageView ivBabyRank;
	@BindView(R.id.tv_null_content)
	TextView tvNullContent;
	@BindView(R.id.rl_null_content_layout)
	RelativeLayout rlNullContentLayout;

	View headView;
	HeadViewHolder headViewHolder;
	RankAdapter adapter;

	/**
	 * pageNum is 1-based and holds the last page requested; pageSize is the number of rows asked
	 * for in each request.
	 */
	int pageNum = 1;
	int pageSize = 10;

	public BasePresenter getPresenter() {
		return createPresenter();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_home_baby_rank;
	}

	@Override
	public void initView() {
		adapter = new RankAdapter();
		// The header is inflated without a parent and added before setAdapter, which older Android
		// versions require. It scrolls with the rows and shifts every list position by one.
		headView = LayoutInflater.from(this).inflate(R.layout.view_rank_head, null);
		headViewHolder = new HeadViewHolder(headView);
		lvBabyRank.addHeaderView(headView);
		svList.setFooter(new SpringFooter(this));
		lvBabyRank.setAdapter(adapter);

		headViewHolder.rlTitle.setBackgroundColor(Color.TRANSPARENT);
		headViewHolder.ivLeftBtn.setVisibility(View.VISIBLE);
		headViewHolder.ivLeftBtn.setImageResource(R.mipmap.nav_back_white);
	}

	@Override
	public void initData() {
		// Asks for the first page, since pageNum is still 1 here; hideLoading is the hook that
		// dismisses this dialog.
		showLoading();
		((MyBabyContract.MyBabyPresenter) presenter).loadList(pageNum, pageSize);
	}

	@Override
	public void initListener() {
		headViewHolder.ivLeftBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		lvBabyRank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 is the header, whose item is null, so a tap on it opens nothing; for
				// any other row, the baby id is passed on as a string.
				RankResultBean.DataBean itemObj = (RankResultBean.DataBean) parent.getItemAtPosition(position);
				if (itemObj != null) {
					ARouter.getInstance().build("/shuqi/baby/detail").withString("str_baby_id", "" + itemObj.getBaby_id()).navigation();
				}
			}
		});
		svList.setListener(new SpringView.OnSpringListener() {
			@Override
			public void onRefresh() {
				// A refresh starts again from page 1, which makes showResult replace the rows
				// instead of appending to them.
				pageNum = 1;
				((MyBabyContract.MyBabyPresenter) presenter).loadList(pageNum, pageSize);
				// finishRefreshAndLoad runs right after the request starts, not when the data arrives, so
				// the spring animation ends before the page loads.
				svList.finishRefreshAndLoad();
			}

			@Override
			public void onLoadMore() {
				// The next page is asked for only once the rows fill the pages asked for so far, so
				// this pull and the adapter's call at the list end do not both raise pageNum;
				// showError lowers it again for a page that failed.
				if (adapter.getCount() >= pageNum * pageSize) {
					pageNum++;
					((MyBabyContract.MyBabyPresenter) presenter).loadList(pageNum, pageSize);
				}
				svList.finishRefreshAndLoad();
			}
		});
		adapter.setOnLoadMoreListener(new BaseListAdapter.OnLoadMoreListener() {
			@Override
			public void onLoadMore(int itemCount) {
				// Called each time the last row is bound; the same rule as the SpringView's.
				if (itemCount >= pageNum * pageSize) {
					// For example, with pageSize 10 and pageNum 2, a count of 20 asks for page 3,
					// while a count of 15 means the last page was short, so nothing more is
					// requested.
					pageNum++;
					((MyBabyContract.MyBabyPresenter) presenter).loadList(pageNum, pageSize);
				}
				svList.finishRefreshAndLoad();
			}
		});
	}

	public MyBabyContract.MyBabyPresenter createPresenter() {
		return new MyBabyPresenterImpl(this);
	}

	@Override
	public void showResult(Object object) {
		// A null result shows the empty-state panel, with its image and fixed message, and leaves
		// the adapter's current rows as they are.
		if (object == null) {
			Drawable drawable = getResources().getDrawable(R.mipmap.pic_kong);
			// setCompoundDrawables draws nothing useful unless bounds are set first, so the
			// drawable's minimum size is used as its bounds.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			tvNullContent.setCompoundDrawables(null, drawable, null, null);
			tvNullContent.setText("暂时还没有娃上榜，快去聚能吧");
			rlNullContentLayout.setVisibility(View.VISIBLE);
		} else {
			rlNullContentLayout.setVisibility(View.GONE);
			RankResultBean bean = (RankResultBean) object;
			// An empty page changes nothing; otherwise page 1 replaces the rows and later pages
			// append, so pageNum must already hold the page this result belongs to.
			if (!StringUtils.isEmptyList(bean.getData())) {
				if (pageNum > 1) {
					adapter.addData(bean.getData());
				} else {
					adapter.setData(bean.getData());
				}
			}
		}
	}

	@Override
	public void showError(String msg) {
		// Steps back from a failed page so the next pull asks for it again; pageNum never drops
		// below 1.
		if (pageNum > 1) {
			pageNum--;
		}
		showToast(msg);
	}

	@Override
	public void showLoading() {
		showLoadingDialog();
	}

	@Override
	public void hideLoading() {
		hideLoadingDialog();
	}

	/**
	 * Its fields are filled through RankActivity$HeadViewHolder_ViewBinding; in this file only
	 * ivLeftBtn and rlTitle are used.
	 */
	class HeadViewHolder {
		@BindView(R.id.iv_left_btn)
		ImageView ivLeftBtn;
		@BindView(R.id.iv_left_btn2)
		ImageView ivLeftBtn2;
		@BindView(R.id.tv_left)
		TextView tvLeft;
		@BindView(R.id.iv_title)
		ImageView ivTitle;
		@BindView(R.id.tv_title)
		TextView tvTitle;
		@BindView(R.id.iv_right_btn2)
		ImageView ivRightBtn2;
		@BindView(R.id.iv_right_btn)
		ImageView ivRightBtn;
		@BindView(R.id.tv_right)
		TextView tvRight;
		@BindView(R.id.view_titile_line)
		View viewTitileLine;
		@BindView(R.id.rl_title_layout)
		RelativeLayout rlTitleLayout;
		@BindView(R.id.rl_title)
		RelativeLayout rlTitle;
		@BindView(R.id.tv_rank_text)
		TextView tvRankText;
		@BindView(R.id.tv_rank_icon)
		ImageView tvRankIcon;

		HeadViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
