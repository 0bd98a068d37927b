/*
 * Pages over a list that setData copies in. Each position hands ViewPager2 the fragment instance
 * already in the list rather than a new one.
 */
package com.evberex.karry.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages over a fixed list of fragments.
 */
public class Pager2Adapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public Pager2Adapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void setData(@NonNull List<Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance; ViewPager2 asks only for positions below getItemCount.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
