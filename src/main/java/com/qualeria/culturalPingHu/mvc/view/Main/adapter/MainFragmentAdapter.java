/*
 * Serves a list of fragments supplied by the caller as pager pages, with page n being list entry
 * n.
 */
package com.qualeria.culturalPingHu.mvc.view.Main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.qualeria.culturalPingHu.base.BaseFragment;

import java.util.ArrayList;

/**
 * 首页五个页卡的Fragment适配器
 */
public class MainFragmentAdapter extends FragmentPagerAdapter {

    private ArrayList<BaseFragment> fragments;

    public MainFragmentAdapter(FragmentManager fm, Context context, ArrayList<BaseFragment> fragments) {
        super(fm);
        // The list is kept by reference, so a later change in its size has to be reported to the
        // pager through notifyDataSetChanged.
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
}
