/*
 * Backs a two-tab pager. Position 0 is a new TabNewsFragment titled "Press Release", and position
 * 1 is a TabRebuttalFragment titled "Rebuttal".
 */
package com.mobile.dost.jk.activities.news.npr.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mobile.dost.jk.activities.news.npr.fragment.TabNewsFragment;
import com.mobile.dost.jk.activities.news.npr.fragment.TabRebuttalFragment;

public class NewsViewPagerAdapter extends FragmentStatePagerAdapter {


    public NewsViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // getCount returns 2, so only 0 and 1 are requested. Any other index would fall through to
        // the rebuttal tab.
        if (position == 0) {
            return new TabNewsFragment();
        } else {
            return new TabRebuttalFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Press Release";
        } else {
            return "Rebuttal";
        }
    }
}
