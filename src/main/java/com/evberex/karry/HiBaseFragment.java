/*
 * Base fragment that inflates the layout id from initLayout without attaching it to the container,
 * keeps the root view, and calls initData once the view exists.
 */
package com.evberex.karry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment that inflates {@link #initLayout()} and then runs {@link #initData()}, where views
 * are found with {@link #findViewById(int)}.
 */
public abstract class HiBaseFragment extends Fragment {

    private View mRootView;

    protected abstract int initLayout();

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(initLayout(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * Searches the stored root view, so it works only from onCreateView onward; called earlier,
     * the root is still null and this throws.
     */
    protected <T extends View> T findViewById(@IdRes int id) {
        return mRootView.findViewById(id);
    }
}
