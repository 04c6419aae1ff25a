/*
 * Supplies the care pager's pages from a list of titles: "孕期" gives a GestationFragment, and any
 * other title gives a ParentingFragment.
 */
package com.beldadex.wj.ui.care;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.beldadex.wj.ui.care.gestation.GestationFragment;
import com.beldadex.wj.ui.care.parenting.ParentingFragment;

import java.util.List;

public class CarePagerAdapter extends FragmentStatePagerAdapter {
    private List<String> titles;

    public CarePagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is created on each call, and the title string alone picks its type.
        return titles.get(position).equals("孕期") ? new GestationFragment() : new ParentingFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return titles != null ? titles.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page be rebuilt after notifyDataSetChanged, so a new list
        // passed to setTitles also replaces pages already shown.
        return POSITION_NONE;
    }
}
