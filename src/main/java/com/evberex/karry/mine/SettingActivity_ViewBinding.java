/*
 * Connects a SettingActivity to the views of its layout. The constructor finds each required id
 * under a root view, fills the activity's four annotated fields and attaches a click listener to
 * every tappable row. Every one of those listeners calls settingMenu with the tapped view, except
 * the logout row's, which calls logout. The tappable views are kept here so unbind can remove
 * their listeners; unbind may run once, and a second call throws.
 */
package com.evberex.karry.mine;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.TitleLayout;

/**
 * Implements Unbinder, so one unbind call releases every field and listener the constructor set.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each stored View exists only so unbind can detach its listener; toolbar and tlVersion have no
   * listener and are not stored.
   */
  private View clearCacheView;

  private View blueHelpView;

  private View logoutView;

  private View aboutUsView;

  private View protocolView;

  private View privacyProtocolView;

  private View qaView;

  private View joinKarryView;

  private View unRegisterView;

  private View myComplaintView;

  private View supportOnlineView;

  private View personalDetailView;

  private View accountSafeView;

  /**
   * Uses the window's decor view as the root, so it only finds the views after setContentView has
   * installed the layout.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws an IllegalStateException quoting its description string when the id is
   * absent, so the layout must contain all of these ids.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tlVersion = Utils.findRequiredViewAsType(source, R.id.tl_version, "field 'tlVersion'", TitleLayout.class);
    // The clear-cache and blue_help rows are needed both as fields and as click sources, so one
    // lookup is cast into the field and also gets the listener.
    view = Utils.findRequiredView(source, R.id.tl_clear_cache, "field 'tlClearCache' and method 'settingMenu'");
    target.tlClearCache = Utils.castView(view, R.id.tl_clear_cache, "field 'tlClearCache'", TitleLayout.class);
    clearCacheView = view;
    // Debounced like every listener here: a second tap arriving before the main thread re-enables
    // clicks is dropped, and that flag is shared across all bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blue_help, "field 'mBlueLayout' and method 'settingMenu'");
    target.mBlueLayout = Utils.castView(view, R.id.blue_help, "field 'mBlueLayout'", TitleLayout.class);
    blueHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingMenu(p0);
      }
    });
    // This listener calls logout, which takes no view argument, instead of settingMenu.
    view = Utils.findRequiredView(source, R.id.logout, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // From here on every row forwards the tapped view to settingMenu, which switches on its id to
    // choose the action.
    view = Utils.findRequiredView(source, R.id.tl_about_us, "method 'settingMenu'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_protocol, "method 'settingMenu'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_privacy_protocol, "method 'settingMenu'");
    privacyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_qa, "method 'settingMenu'");
    qaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.join_karry, "method 'settingMenu'");
    joinKarryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.un_register, "method 'settingMenu'");
    unRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_my_complaint, "method 'settingMenu'");
    myComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_support_online, "method 'settingMenu'");
    supportOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_personal_detail, "method 'settingMenu'");
    personalDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_account_safe, "method 'settingMenu'");
    accountSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingMenu(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Nulling target before the clearing work makes any later call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.toolbar = null;
    target.tlVersion = null;
    target.tlClearCache = null;
    target.mBlueLayout = null;

    // Removing each listener breaks the reference from the view back to the activity captured by
    // the anonymous listener; the stored view is then nulled.
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    blueHelpView.setOnClickListener(null);
    blueHelpView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    privacyProtocolView.setOnClickListener(null);
    privacyProtocolView = null;
    qaView.setOnClickListener(null);
    qaView = null;
    joinKarryView.setOnClickListener(null);
    joinKarryView = null;
    unRegisterView.setOnClickListener(null);
    unRegisterView = null;
    myComplaintView.setOnClickListener(null);
    myComplaintView = null;
    supportOnlineView.setOnClickListener(null);
    supportOnlineView = null;
    personalDetailView.setOnClickListener(null);
    personalDetailView = null;
    accountSafeView.setOnClickListener(null);
    accountSafeView = null;
  }
}
