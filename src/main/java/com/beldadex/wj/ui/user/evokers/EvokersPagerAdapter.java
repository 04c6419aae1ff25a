/*
 * Feeds a ViewPager two fixed fragments, built once with the adapter; titles supply both the tab
 * labels and the page count.
 */
package com.beldadex.wj.ui.user.evokers;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager for the two energy record tabs: the records the user gathered, then those given to the
 * user. The page count comes from titles.
 */
public class EvokersPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    /**
     * getItem indexes this array by position, so titles must not list more than two entries.
     */
    private Fragment[] fragments = new Fragment[]{new UserEvokersFragment(), new GiveUserEvokersFragment()};

    public EvokersPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // Null titles give zero pages instead of an exception.
        return titles != null ? titles.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }
}
