/*
 * Connects the activity's six view fields to views found by id, and sets them back to null on
 * unbind. The root searched is either the window's decor view or a given view. The one-argument
 * constructor needs setContentView to have run already, so that the ids can be found.
 */
package com.evberex.karry.mine.portrait;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.evberex.karry.widget.NoScrollHorizontalScrollView;

public class UserPortraitActivity_ViewBinding implements Unbinder {

    private UserPortraitActivity target;

    @UiThread
    public UserPortraitActivity_ViewBinding(UserPortraitActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public UserPortraitActivity_ViewBinding(UserPortraitActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, so a layout edit
        // that drops or changes one of these views fails at bind time.
        target.mViewPger = Utils.findRequiredViewAsType(source, R.id.check_portrait_viewpager, "field 'mViewPger'", ViewPager.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.check_portrait_scrollview, "field 'mScrollView'", NoScrollHorizontalScrollView.class);
        target.mNextView = Utils.findRequiredViewAsType(source, R.id.check_portrait_next, "field 'mNextView'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.user_port_title_tv, "field 'mTitleTv'", TextView.class);
        target.mPageTv = Utils.findRequiredViewAsType(source, R.id.user_portrait_page_tv, "field 'mPageTv'", TextView.class);
        target.mPageNameTv = Utils.findRequiredViewAsType(source, R.id.user_port_my_portrait_tv, "field 'mPageNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPortraitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind hits the check above instead
        // of touching the activity again.
        this.target = null;
        target.mViewPger = null;
        target.mScrollView = null;
        target.mNextView = null;
        target.mTitleTv = null;
        target.mPageTv = null;
        target.mPageNameTv = null;
    }
}
