/*
 * Hosts a ViewPager whose pages come from NewsViewPagerAdapter. The adapter is built on the child
 * fragment manager, so the page fragments belong to this fragment rather than to the activity.
 */
package com.mobile.dost.jk.activities.news.npr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.news.npr.adapter.NewsViewPagerAdapter;
import com.mobile.dost.jk.v2.fragments.BaseFragment;

public class HomeTabNewsFragment extends BaseFragment {

    public NewsViewPagerAdapter newsPagerAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_npr_news, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Built in onViewCreated, so newsPagerAdapter stays null until the view exists, and a new
        // adapter replaces the old one each time the view is recreated.
        newsPagerAdapter = new NewsViewPagerAdapter(getChildFragmentManager());
        ViewPager newsPager = view.findViewById(R.id.newsPager);
        newsPager.setAdapter(newsPagerAdapter);
    }
}
