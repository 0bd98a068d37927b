/*
 * Feeds a ViewPager from a caller-owned list of fragments. The list is held as given, so its size
 * at each getCount call sets the page count.
 */
package com.evberex.karry.mine.notify;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pages over a fixed list of fragments, one page each, in list order. */
public class FragmentPageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public FragmentPageAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older lifecycle: off-screen pages are resumed
        // too, and learn whether they are shown through setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
