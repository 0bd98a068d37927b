/*
 * Binds ImageGalleryActivity's indicator, toolbar and pager fields to views found under a root
 * view, and routes pager clicks to onClickImage through a debouncing listener. unbind clears all
 * of this and may run only once; a second call throws.
 */
package com.evberex.karry.discovery;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ImageGalleryActivity_ViewBinding implements Unbinder {
  private ImageGalleryActivity target;

  private View mPagerView;

  public ImageGalleryActivity_ViewBinding(ImageGalleryActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public ImageGalleryActivity_ViewBinding(final ImageGalleryActivity target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view = Utils.findRequiredView(source, R.id.view_pager, "field 'mPager' and method 'onClickImage'");
    target.mPager = Utils.castView(view, R.id.view_pager, "field 'mPager'", ViewPager.class);
    mPagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
  }

  @Override
  public void unbind() {
    ImageGalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.toolbar = null;
    target.mPager = null;

    // Detaching the click listener stops the pager from calling into the activity whose fields
    // were just cleared.
    mPagerView.setOnClickListener(null);
    mPagerView = null;
  }
}
