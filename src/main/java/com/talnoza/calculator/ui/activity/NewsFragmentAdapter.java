/*
 * Serves a given list of news pages to a pager, with a fixed title for each position.
 */
package com.talnoza.calculator.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter of the news pages; titles follow WorkBoxFragment's type order.
 */
public class NewsFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Titles are looked up by page index, while getCount uses the list size. The list passed in
     * should therefore hold at most ten pages, one for each title.
     */
    private String[] titles = {"头条", "社会", "国内", "国际", "娱乐", "体育", "军事", "科技", "财经", "时尚"};
    private List<Fragment> fragments;

    /**
     * The list is kept as passed, so changes to it later affect the pager.
     */
    public NewsFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
