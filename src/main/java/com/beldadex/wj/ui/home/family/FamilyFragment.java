/*
 * Shows a family's home screen: a header with the family's gold value, creation and manager text,
 * name, count and baby avatars, above a four-page tabbed pager. The presenter is asked for data on
 * start, on pull-to-refresh, on certain EventBus messages, and when another family is picked from
 * a drop-down popup. It answers through showFamilies, which fills the header, stores the family
 * list and caches the first family's id under cache_family_id when none is stored, then tells one
 * or all pages to reload. That cached id is the shared state: a refresh requests that family, or
 * the default list when the key is empty.
 */
package com.beldadex.wj.ui.home.family;

import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.beldadex.wj.R;
import com.beldadex.wj.appbar.AppBarStateListener;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.HomeFamilyResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.NoneListView;
import com.beldadex.wj.widget.PileLayout;
import com.beldadex.wj.widget.ResizableImageView;
import com.beldadex.wj.widget.ViewPagerSlide;
import com.beldadex.wj.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyFragment extends BaseFragment implements FamilyMineContract.FamilyMineView {

	@BindView(R.id.swipeLayout)
	SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.vp_family)
	ViewPagerSlide vpFamily;
	@BindView(R.id.iv_background)
	ResizableImageView ivBackground;
	@BindView(R.id.tv_left_top)
	TextView tvLeftTop;
	@BindView(R.id.tv_right_top)
	TextView tvRightTop;
	@BindView(R.id.pl_friends)
	PileLayout plFriends;
	@BindView(R.id.tv_name_family)
	TextView tvNameFamily;
	@BindView(R.id.tv_family_count)
	TextView tvFamilyCount;
	@BindView(R.id.tv_family_count_me)
	TextView tvFamilyCountMe;
	@BindView(R.id.tab_home_bind_vp)
	SlidingTabLayout tabHomeBindVp;
	@BindView(R.id.view_bar)
	AppBarLayout viewBar;
	@BindView(R.id.rel)
	RelativeLayout relRelativeLayout;

	/**
	 * Role type of the family last shown, copied from its family info; stays null until a response
	 * carrying family info arrives.
	 */
	public String roleType;
	/**
	 * Choices for the family drop-down; each response replaces it with its family list, and the
	 * popup opens only while it is non-empty.
	 */
	List<HomeFamilyResultBean.DataBean.FamilyListBean> familyList = new ArrayList<>();

	/**
	 * Index of the selected pager page, 0 until a page is selected; a pull-to-refresh reloads only
	 * this page.
	 */
	int currentPage;

	FamilyPagerAdapter pagerAdapter;


	/**
	 * Points at the most recently initialised fragment, set in initView; nothing in this class
	 * clears it.
	 */
	static public FamilyFragment instance;

	@Override
	public BasePresenter createPresenter() {
		return newPresenter();
	}

	/**
	 * The presenter built here is cast to FamilyMinePresenter for every data request in this
	 * class.
	 */
	public FamilyMineContract.FamilyMinePresenter newPresenter() {
		return new FamilyPresenter(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_family;
	}


	@Override
	protected void initView(View view) {
		instance = this;
		// Paired with the unregister in onDestroyView; messages arrive in onMoonEvent.
		EventBus.getDefault().register(this);
		swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
		swipeRefreshLayout.setProgressViewOffset(false, 60, 240);
	}

	@Override
	protected void initListener() {
		// The first load shows the spinner and passes clearCache false, so its response reloads
		// all four pages.
		swipeRefreshLayout.setRefreshing(true);
		((FamilyMineContract.FamilyMinePresenter) presenter).loadFamilies(false);

		List<String> list = new ArrayList<>();
		list.add("我家");
		list.add("精选");
		list.add("家人");
		list.add("娱乐");

		final String[] stringArray = {"我家", "精选", "家人", "娱乐"};
		pagerAdapter = new FamilyPagerAdapter(getChildFragmentManager(), list);
		vpFamily.setAdapter(pagerAdapter);
		// A limit of 4 keeps all four pages attached rather than destroying off-screen ones.
		vpFamily.setOffscreenPageLimit(4);
		vpFamily.setCurrentItem(0, false);
		tabHomeBindVp.setViewPager(vpFamily, stringArray);
	}

	@Override
	protected void initData() {
		viewBar.addOnOffsetChangedListener(new AppBarStateListener() {
			@Override
			public void onStateChanged(AppBarLayout appBarLayout, State state) {
				// Refresh is switched off on every state change and back on only when fully
				// expanded, so a pull while the bar is collapsed or part-way does not start a
				// refresh.
				swipeRefreshLayout.setEnabled(false);
				if (state == State.EXPANDED) {
					//展开状态
					swipeRefreshLayout.setEnabled(true);
					// Posts "1" on expanding and "0" on collapsing; any other state posts nothing.
					EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "1"));
				} else if (state == State.COLLAPSED) {
					//折叠状态
					EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
				}
			}
		});

		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshFamilyData();
			}
		});


		vpFamily.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				currentPage = position;
				// Page 3 is cast to FamilyEntFragment: its game loads only while page 3 is
				// selected and is cleared on any other page, and the rel layout is hidden only on
				// page 3.
				FamilyEntFragment familyEntFragment = (FamilyEntFragment) pagerAdapter.getItem(3);
				if (familyEntFragment != null) {
					if (currentPage == 3) {
						familyEntFragment.loadGame();
						relRelativeLayout.setVisibility(View.GONE);
					} else {
						familyEntFragment.clearGame();
						relRelativeLayout.setVisibility(View.VISIBLE);
					}
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});


		tvNameFamily.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Tapping the family name opens the family drop-down; nothing happens while the
				// list is empty.
				if (!StringUtils.isEmptyList(familyList)) {
					View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.view_family_bottom_layout, null);
					NoneListView listView = (NoneListView) contentView.findViewById(R.id.lv_family_list);
					FamilyPopAdapter adapter = new FamilyPopAdapter();
					listView.setAdapter(adapter);
					adapter.setItems(familyList);
					// Each dimension is truncated to int before multiplying, so with three
					// families the height is 3 × space_60 + space_40 in whole pixels.
					int height = (int) getResources().getDimension(R.dimen.space_60) * familyList.size() + (int) (getResources().getDimension(R.dimen.space_40));
					// The negative y offset of that height lifts the drop-down from the refresh
					// layout by the list's estimated height.
					final com.example.zhouwei.library.CustomPopWindow popup = new com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(getActivity())
							.setView(contentView)
							.enableBackgroundDark(true)
							.setBgDarkAlpha(0.7f)
							.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
							.create()
							.showAsDropDown(swipeRefreshLayout, 0, -height);
					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							HomeFamilyResultBean.DataBean.FamilyListBean item = (HomeFamilyResultBean.DataBean.FamilyListBean) parent.getItemAtPosition(position);
							// Items with a non-positive id are ignored and leave the popup open;
							// otherwise the id is cached first, so later refreshes request this
							// family, and then it is loaded.
							if (item.getFamily_id() > 0) {
								popup.dissmiss();
								activity.cache.put("cache_family_id", "" + item.getFamily_id());
								loadFamily(item.getFamily_id());
							}
						}
					});
				}
			}
		});
	}


	//刷新家庭信息
	private void refreshFamilyData() {
		// With no cached id the default list is requested, otherwise that family; both pass
		// clearCache true, so showFamilies reloads only the visible page.
		swipeRefreshLayout.setRefreshing(true);
		if (StringUtils.isEmpty(activity.cache.getString("cache_family_id"))) {
			((FamilyMineContract.FamilyMinePresenter) presenter).loadFamilies(true);
		} else {
			((FamilyMineContract.FamilyMinePresenter) presenter).requestFamilies(true,
					CacheHelper.get(getActivity()).getString("cache_family_id"));
		}
	}

	private void loadFamily(int familyId) {
		// Used when switching families: clearCache false makes showFamilies reload all four pages.
		swipeRefreshLayout.setRefreshing(true);
		((FamilyMineContract.FamilyMinePresenter) presenter).requestFamilies(false, familyId + "");
	}


	@Override
	public void showResult(Object result) {

	}

	@Override
	public void showFamilies(boolean clearCache, HomeFamilyResultBean bean) {
		// The spinner stops one second after every response, including one with no data.
		stopRefreshDelayed();
		if (bean != null && bean.getData() != null) {
			if (bean.getData() != null && bean.getData().getFamily_info() != null) {
				tvLeftTop.setText(bean.getData().getFamily_info().getGold_value() + "");
				tvRightTop.setText("组建于" + bean.getData().getFamily_info().getDisplay_create_datetime() + "\n由" + bean.getData().getFamily_info().getManager() + "管理");
				tvNameFamily.setText(bean.getData().getFamily_info().getFamily_name());
				//家庭成员
				plFriends.removeAllViews();
				// The pile is emptied first so repeated responses do not stack avatars; then one
				// bordered circle is inflated per baby in list order.
				for (int i = 0; i < bean.getData().getBaby_list().size(); i++) {
					View childView = LayoutInflater.from(getActivity()).inflate(R.layout.view_baby_pile_raise_item, plFriends, false);
					CircleImageView child = (CircleImageView) childView.findViewById(R.id.civ_content);
					child.setBorderWidth(5);
					//load baby avatar
					GlideUtils.loadHeadImage(getActivity(), StringUtils.toString(bean.getData().getBaby_list().get(i).getBaby_avatar()), child);
					plFriends.addView(childView);
				}
				tvFamilyCountMe.setText(bean.getData().getFamily_info().getFamily_name());
				roleType = bean.getData().getFamily_info().getRole_type();
			}
			// Outside the family_info check; getData() is known to be non-null here from the outer
			// check.
			GlideUtils.loadDefImageToInside(getActivity(), bean.getData().getBackground_img(), ivBackground);
			tvFamilyCount.setText(bean.getData().getFamily_count() + "");
			familyList = bean.getData().getFamily_list();
			// The first listed family is cached only when no id is stored yet, so an earlier pick
			// from the drop-down survives later responses.
			if (StringUtils.isEmpty(activity.cache.getString("cache_family_id")) && !StringUtils.isEmptyList(familyList)) {
				activity.cache.put("cache_family_id", familyList.get(0).getFamily_id() + "");
			}
		}
		// A refresh reloads only the visible page (initData reads the cached family id again); a
		// full or family-switch load reloads all four, each cast to its fixed page type.
		if (clearCache) {
			if (currentPage == 0) {
				((FamilyMineFragment) pagerAdapter.getItem(currentPage)).initData();
			} else if (currentPage == 1) {
				((FamilyChoiceFragment) pagerAdapter.getItem(currentPage)).initData();
			} else if (currentPage == 2) {
				((FamilyMemberFragment) pagerAdapter.getItem(currentPage)).initData();
			} else if (currentPage == 3) {
				((FamilyEntFragment) pagerAdapter.getItem(currentPage)).initData();
			}
		} else {
			((FamilyMineFragment) pagerAdapter.getItem(0)).initData();
			((FamilyChoiceFragment) pagerAdapter.getItem(1)).initData();
			((FamilyMemberFragment) pagerAdapter.getItem(2)).initData();
			((FamilyEntFragment) pagerAdapter.getItem(3)).initData();
		}
	}


	private void stopRefreshDelayed() {
		// The Handler is bound to the calling thread's looper and stops the spinner after 1000 ms.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				swipeRefreshLayout.setRefreshing(false);
			}
		}, 1000);
	}

	@Override
	public void showError(String message) {
		activity.showToast(message);
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {
	}

	@Override
	public void addComment(int position, BabyNoteCommentResultBean addCommentResultBean) {

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMoonEvent(MessageEvent event) {
		// Upload success refreshes with the cached family; login success shows the spinner and
		// reloads the default list; register success reloads without showing it, though
		// showFamilies still stops it.
		if (StringUtils.toString(event.getMessage()).equals("str_event_upload_success")) {
			refreshFamilyData();
		} else if (StringUtils.toString(event.getMessage()).equals("str_event_login_success")) {
			swipeRefreshLayout.setRefreshing(true);
			((FamilyMineContract.FamilyMinePresenter) presenter).loadFamilies(false);
		} else if (StringUtils.toString(event.getMessage()).equals("str_event_register_success")) {
			((FamilyMineContract.FamilyMinePresenter) presenter).loadFamilies(false);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}
}
