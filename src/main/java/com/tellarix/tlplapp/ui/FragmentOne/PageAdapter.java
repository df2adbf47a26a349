/*
 * Pager adapter that makes one ListFragment per column in the list given to setData. Each page
 * gets the column id as a string, its name, its position and a reference back to the OneFragment.
 */
package com.tellarix.tlplapp.ui.FragmentOne;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellarix.tlplapp.ui.FragmentOne.AllColumns.AllColumnsBean;

import java.util.ArrayList;

public class PageAdapter extends FragmentPagerAdapter {
    /**
     * Null until setData; getCount then returns 0, so the pager requests no pages.
     */
    private ArrayList<AllColumnsBean> tabNmaes;
    OneFragment mOneFragment;

    public PageAdapter(FragmentManager fm, OneFragment oneFragment) {
        super(fm);
        mOneFragment = oneFragment;
    }

    public void setData(ArrayList<AllColumnsBean> tabNmaes) {
        this.tabNmaes = tabNmaes;
        // Makes the ViewPager read the new count.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (tabNmaes != null && tabNmaes.size() > 0) {
            return tabNmaes.size();
        } else {
            return 0;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabNmaes.get(position).getCate_name();
    }


    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only when the fragment manager holds no fragment for
        // this position; otherwise the existing page is reattached.
        ListFragment fragment = ListFragment.newInstance(tabNmaes.get(i).getCate_id() + "", tabNmaes.get(i).getCate_name(), i);
        fragment.setmOneFragment(mOneFragment);
        return fragment;
    }
}
