/*
 * Contract for a page: supply its title, build its content view, and load data into that view.
 */
package com.common.aac.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public interface IBaseView {

    String initTitle();

    View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void initData(View contentView);

}
