/*
 * Shows the control password switch screen for the switcher action. Its modify link stacks the SMS
 * verification fragment over it in the shared R.id.content container.
 */
package com.evberex.karry.vehctl.pwd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberex.karry.R;
import com.evberex.karry.databinding.FragmentPwdSwicherBinding;
import com.common.aac.BaseVCFragment;
import com.lib.ut.util.FragmentUtils;

public class VehCtrlPwdSwitcherFragment extends BaseVCFragment {

    private FragmentPwdSwicherBinding mViewBinding;

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pwd_swicher, null);
    }

    @Override
    public void initView(View contentView) {
        mViewBinding = FragmentPwdSwicherBinding.bind(contentView);
    }

    @Override
    protected void bindViewClick() {

        mViewBinding.pwdSwitcher.setOnCheckedChangeListener((compoundButton, isChecked) -> {

        });

        mViewBinding.tvModifyPwd.setOnClickListener(v -> {
            // Using add rather than replace keeps this fragment beneath the SMS fragment. The
            // added fragment reads the same action from the activity, so it runs in switcher mode.
            FragmentUtils.add(getParentFragmentManager(), new VehCtrlPwdSmsVerifyFragment(), R.id.content);
        });
    }

    @Override
    public void initData(View contentView) {

    }
}
