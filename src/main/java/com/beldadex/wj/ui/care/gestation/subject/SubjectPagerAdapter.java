/*
 * Supplies one fragment per tab, choosing a list page or a grid page from each category's type.
 * titles fixes the number of tabs, while setDataBeans supplies each tab's data and triggers a
 * rebuild.
 */
package com.beldadex.wj.ui.care.gestation.subject;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.domain.CareSubjectWikiResultBean;

import java.util.List;

public class SubjectPagerAdapter extends FragmentStatePagerAdapter {
	private List<String> titles;
	private List<CareSubjectWikiResultBean.DataBean> dataBeans;

	public SubjectPagerAdapter(FragmentManager fm, List<String> titles) {
		super(fm);
		this.titles = titles;
	}

	public void setDataBeans(List<CareSubjectWikiResultBean.DataBean> dataBeans) {
		this.dataBeans = dataBeans;
		// Because getItemPosition returns POSITION_NONE, this notify rebuilds every page from the
		// new data.
		notifyDataSetChanged();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

	@Override
	public int getCount() {
		// The tab count comes from titles alone, so dataBeans must be as long and in the same
		// order, since getItem indexes dataBeans by tab position.
		return titles != null ? titles.size() : 0;
	}

	@Override
	public int getItemPosition(Object object) {
		return PagerAdapter.POSITION_NONE;
	}

	@Override
	public Fragment getItem(int position) {
		BaseFragment fragment;
		// Only the exact type "list" builds SubjectListFragment with the wiki data list; any other
		// value builds SubjectGirdFragment with the child categories.
		if (dataBeans.get(position).getCategory_type().equals("list")) {
			fragment = new SubjectListFragment();
			((SubjectListFragment) fragment).setDataList(dataBeans.get(position).getWiki_data_list());
		} else {
			fragment = new SubjectGirdFragment();
			((SubjectGirdFragment) fragment).setCategories(dataBeans.get(position).getChildren_category_list());
		}
		return fragment;
	}

}
