/*
 * Supplies the timeline tabs, TimeLineFragment at position 0 and MediaFragment at position 1, with
 * tab titles taken from the given list.
 */
package com.beldadex.wj.ui.home.baby.upload;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.List;

public class TimeLinePagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;

    public TimeLinePagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.titles = list;
    }

    /**
     * Swapping the title list changes both the tab labels and the page count.
     */
    public void setTitles(List<String> list) {
        this.titles = list;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // The page count is the title count, or zero when the list is null.
        return titles != null ? titles.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as changed on
        // notifyDataSetChanged, so setTitles rebuilds the fragments.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new TimeLineFragment();
                break;
            case 1:
                fragment = new MediaFragment();
                break;
            default:
                break;
        }
        return fragment;
    }
}
