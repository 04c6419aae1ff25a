/*
 * Supplies a view pager with four pre-built family fragments, showing as many pages as there are
 * titles. setTitles swaps the title list and triggers a refresh, and getItemPosition then decides
 * which existing pages stay.
 */
package com.beldadex.wj.ui.home.family;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class FamilyPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    /**
     * Built once per adapter and returned by identity from getItem, so getItemPosition can match
     * pages by reference; titles.get(i) labels fragments[i].
     */
    private Fragment[] fragments = new Fragment[]{new FamilyMineFragment(), new FamilyChoiceFragment(), new FamilyMemberFragment(), new FamilyEntFragment()};

    public FamilyPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // A null title list gives zero pages, so the pager shows nothing until setTitles supplies
        // one.
        return (titles != null) ? titles.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Fragments are reused, so a page still within the count is kept in place; only pages
        // beyond the new count are removed after notifyDataSetChanged.
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == object) {
                return (i < getCount()) ? POSITION_UNCHANGED : POSITION_NONE;
            }
        }
        return POSITION_NONE;//将当前Item看作是一个新的Item
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }
}
