/*
 * Builds a wrapper view and places a given sub view inside it.
 */
package com.common.aac.view;

import android.view.View;

public interface IContentViewWrapper {

    View createWrapperView();

    void addSubView2WrapperView(View subView, View wrapperView);

}
