/*
 * Fragment that only supplies its layout resource to the base class; its data hook is empty.
 */
package com.evberex.karry.mine.authentication.fragment;

import com.evberex.karry.HiBaseFragment;
import com.evberex.karry.R;

public class AuthCarListItemFragment extends HiBaseFragment {

    @Override
    protected int initLayout() {
        return R.layout.fragment_auth_car_list_item;
    }

    @Override
    protected void initData() {

    }
}
