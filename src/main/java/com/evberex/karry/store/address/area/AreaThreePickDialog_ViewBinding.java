/*
 * Connects an AreaThreePickDialog to a given root view. The constructor fills the dialog's title,
 * three wheel and container fields, and attaches debounced listeners that pass both the cancel
 * view and the confirm view to the same onClick, which must tell them apart by the view it
 * receives. unbind reverses this once, nulling the dialog's fields and removing both listeners,
 * and a second call throws IllegalStateException.
 */
package com.evberex.karry.store.address.area;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.evberex.karry.R;

/**
 * Binds the region picker's title, its three wheels and their container, and forwards taps on
 * cancel and confirm to onClick.
 */
public class AreaThreePickDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  private AreaThreePickDialog target;

  /**
   * Holds the cancel view only so unbind can remove its listener; the dialog itself has no field
   * for it.
   */
  private View view7f0904b2;

  /**
   * Holds the confirm view for the same reason.
   */
  private View view7f0904d0;

  /**
   * Every lookup is required and throws if an id is missing or has the wrong type.
   */
  public AreaThreePickDialog_ViewBinding(final AreaThreePickDialog target, View source) {
    // This is the only constructor, so the caller must supply the root view that contains every id
    // looked up below.
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.province = Utils.findRequiredViewAsType(source, R.id.wvProvince, "field 'province'", WheelView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.wvCity, "field 'city'", WheelView.class);
    target.county = Utils.findRequiredViewAsType(source, R.id.wvCounty, "field 'county'", WheelView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f0904b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view7f0904d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AreaThreePickDialog target = this.target;
    // target is copied to a local first so the dialog's fields can still be cleared after
    // this.target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.province = null;
    target.city = null;
    target.county = null;
    target.llContainer = null;

    // Removing the listeners stops taps on cancel or confirm from reaching onClick on a dialog
    // that has already been unbound.
    view7f0904b2.setOnClickListener(null);
    view7f0904b2 = null;
    view7f0904d0.setOnClickListener(null);
    view7f0904d0 = null;
  }
}
