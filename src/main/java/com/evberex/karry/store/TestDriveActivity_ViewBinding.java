/*
 * Connects a TestDriveActivity to its layout. The constructor looks up eight clickable views and
 * the toolbar under the given root, stores seven of the clickable views in the activity's
 * TitleLayout fields and the toolbar in its toolbar field, and keeps a private reference to each
 * clickable view. All eight listeners pass the tapped view to the same chooseItem, which must tell
 * the views apart by the one it receives. unbind undoes all of this once, clearing the activity's
 * fields and removing the listeners, and a second call throws IllegalStateException.
 */
package com.evberex.karry.store;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.TitleLayout;

/**
 * Binds the test-drive form's rows and toolbar, and forwards taps on every row and on submit to
 * chooseItem.
 */
public class TestDriveActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private TestDriveActivity target;
  /**
   * The submit view is kept only so unbind can remove its listener; the activity gets no field for
   * it.
   */
  private View viewSubmit;
  /**
   * Each of these holds the same view as the matching activity field, so unbind can still reach
   * the view after that field has been nulled.
   */
  private View viewTlDms;
  private View viewTlVehModel;
  private View viewTlName;
  private View viewTlSex;
  private View viewTlBudget;
  private View viewTlDate;
  private View viewTlPhone;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public TestDriveActivity_ViewBinding(TestDriveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required and throws if an id is missing or has the wrong type.
   */
  public TestDriveActivity_ViewBinding(final TestDriveActivity target, View source) {
    this.target = target;

    View view;
    // Submit shares chooseItem with the rows, so chooseItem receives the submit view itself and
    // must branch on it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'chooseItem'");
    viewSubmit = view;
    // ButterKnife's debouncing listener drops a tap that arrives while an earlier one is still
    // being dispatched, so a quick double tap reaches chooseItem once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_dms, "field 'tlDms' and method 'chooseItem'");
    // The description strings are used only in the exception message when the lookup or the cast
    // fails, so they do not affect a successful bind.
    target.tlDms = Utils.castView(view, R.id.tl_dms, "field 'tlDms'", TitleLayout.class);
    viewTlDms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_veh_model, "field 'tlVehModel' and method 'chooseItem'");
    target.tlVehModel = Utils.castView(view, R.id.tl_veh_model, "field 'tlVehModel'", TitleLayout.class);
    viewTlVehModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_name, "field 'tlName' and method 'chooseItem'");
    target.tlName = Utils.castView(view, R.id.tl_name, "field 'tlName'", TitleLayout.class);
    viewTlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_sex, "field 'tlSex' and method 'chooseItem'");
    target.tlSex = Utils.castView(view, R.id.tl_sex, "field 'tlSex'", TitleLayout.class);
    viewTlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_budget, "field 'tlBudget' and method 'chooseItem'");
    target.tlBudget = Utils.castView(view, R.id.tl_budget, "field 'tlBudget'", TitleLayout.class);
    viewTlBudget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_date, "field 'tlDate' and method 'chooseItem'");
    target.tlDate = Utils.castView(view, R.id.tl_date, "field 'tlDate'", TitleLayout.class);
    viewTlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_phone, "field 'tlPhone' and method 'chooseItem'");
    target.tlPhone = Utils.castView(view, R.id.tl_phone, "field 'tlPhone'", TitleLayout.class);
    viewTlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseItem(p0);
      }
    });
    // The toolbar gets no listener, so unbind only nulls its field and this class keeps no private
    // copy of it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TestDriveActivity target = this.target;
    // target is read into a local first so the activity's fields can still be cleared below after
    // this.target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlDms = null;
    target.tlBudget = null;
    target.tlDate = null;
    target.tlVehModel = null;
    target.tlName = null;
    target.tlSex = null;
    target.tlPhone = null;
    target.toolbar = null;

    // Each listener is removed before its reference is dropped, so these views can no longer call
    // chooseItem on an unbound activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTlDms.setOnClickListener(null);
    viewTlDms = null;
    viewTlVehModel.setOnClickListener(null);
    viewTlVehModel = null;
    viewTlName.setOnClickListener(null);
    viewTlName = null;
    viewTlSex.setOnClickListener(null);
    viewTlSex = null;
    viewTlBudget.setOnClickListener(null);
    viewTlBudget = null;
    viewTlDate.setOnClickListener(null);
    viewTlDate = null;
    viewTlPhone.setOnClickListener(null);
    viewTlPhone = null;
  }
}
