/*
 * Sets DiscoveryFragment's bound fields to the views found under the given root and sends clicks
 * on the search field and the camera icon to search() and photoShare() through
 * DebouncingOnClickListener. unbind undoes this, clearing every field and both listeners; calling
 * it a second time throws IllegalStateException because target is already null.
 */
package com.evberex.karry.discovery;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoveryFragment_ViewBinding implements Unbinder {
  private DiscoveryFragment target;

  /**
   * Kept so unbind can remove the click listener it set on this view.
   */
  private View etSearchView;

  private View ivPhotoView;

  @UiThread
  public DiscoveryFragment_ViewBinding(final DiscoveryFragment target, View source) {
    this.target = target;

    // The required-view lookups throw if the id is missing or the view has the wrong type, quoting
    // the field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stl_discovery, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.mHeaderRv = Utils.findRequiredViewAsType(source, R.id.ll_header_content, "field 'mHeaderRv'", LinearLayout.class);
    // This view is both a field and a click target, so it is looked up once, then cast and given a
    // listener.
    View view = Utils.findRequiredView(source, R.id.et_search, "field 'mSearchEdt' and method 'search'");
    target.mSearchEdt = Utils.castView(view, R.id.et_search, "field 'mSearchEdt'", EditText.class);
    etSearchView = view;
    // The debouncing listener drops rapid repeat taps before calling search().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mSearchRv = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mSearchRv'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'mSearchIv' and method 'photoShare'");
    target.mSearchIv = Utils.castView(view, R.id.iv_photo, "field 'mSearchIv'", ImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photoShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryFragment target = this.target;
    // target doubles as the already-unbound marker, so it is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mHeaderRv = null;
    target.mSearchEdt = null;
    target.refreshLayout = null;
    target.mSearchRv = null;
    target.mSearchIv = null;

    etSearchView.setOnClickListener(null);
    etSearchView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
  }
}
