/*
 * Feeds the activity's prebuilt VehListItemFragment list to a ViewPager. The adapter keeps the
 * caller's list reference, so getCount and getItem read that same list.
 */
package com.evberex.karry.vehctl.vehs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class VehListMgrAdapter extends FragmentStatePagerAdapter {

    private List<VehListItemFragment> mFragments;

    public VehListMgrAdapter(FragmentManager fragmentManager, List<VehListItemFragment> fragments) {
        // With this behaviour only the visible page reaches the resumed state, and neighbouring
        // pages stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments != null ? mFragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return mFragments != null ? mFragments.size() : 0;
    }
}
