/*
 * Supplies the home screen's pages through FragmentStatePagerAdapter: page titles come from a
 * replaceable list, and getItem creates the fragment for each position. setTitles swaps the list
 * and calls notifyDataSetChanged, and because getItemPosition returns POSITION_NONE, the pager
 * drops its current pages and rebuilds them instead of keeping the old ones.
 */
package com.beldadex.wj.ui.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.ui.home.baby.BabyFragment;
import com.beldadex.wj.ui.home.family.FamilyFragment;

import java.util.List;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;

    public HomePagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        titles = list;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if position is outside the list or if titles is null, whereas getCount handles
        // null.
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // A null title list gives zero pages.
        return titles != null ? titles.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as removed on notifyDataSetChanged, so each page
        // is created again through getItem.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment mFragment = null;
        // Only positions 0 and 1 create a fragment; any other position leaves mFragment null, and
        // null is returned.
        switch (position) {
            case 0:
                mFragment = new BabyFragment();
                break;
            case 1:
                mFragment = new FamilyFragment();
                break;
        }
        return mFragment;
    }
}
