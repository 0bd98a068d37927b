/*
 * Connects a MeFragment to the views of its inflated layout. The constructor looks up each
 * required id under the given root view, writes the matching views into the fragment's fields, and
 * attaches click listeners that forward taps to the fragment's handler methods. Views that carry a
 * listener are also kept in this object's own fields so that unbind can detach those listeners
 * later. The expected order is one construction after the layout exists, then one unbind; a second
 * unbind throws.
 */
package com.evberex.karry.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements Unbinder, so whoever creates it can later release every binding through a single
 * unbind call.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects a repeated
   * call.
   */
  private MeFragment target;

  /**
   * Each of these View fields keeps one clickable view only so unbind can remove its listener;
   * views bound solely as fields, such as officialSign, are not stored here.
   */
  private View avatarView;

  private View followView;

  private View fansView;

  private View postsView;

  private View journeyValueView;

  private View integerView;

  private View myOrderView;

  private View myFavoriteView;

  private View shopFavoriteView;

  private View myAppointmentView;

  private View settingView;

  private View checkinView;

  private View signView;

  private View notifyView;

  private View scannerView;

  /**
   * source must be the root that contains every id used below. Each lookup throws an
   * IllegalStateException quoting its description string when an id is absent, so removing any of
   * these ids from the layout fails here, at bind time, rather than at the first click.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the avatar field and its click handler, which is why the description
    // names both and the view is cast separately on the next line.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onclick'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", RoundedImageView.class);
    avatarView = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap runs the handler once; the flag is
    // shared across all such listeners, not kept per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    // These views are looked up and cast to the field type in one step and get no listener, so
    // they need no entry among the stored View fields.
    target.officialSign = Utils.findRequiredViewAsType(source, R.id.iv_official_sign, "field 'officialSign'", ImageView.class);
    target.follows = Utils.findRequiredViewAsType(source, R.id.follow_count, "field 'follows'", TextView.class);
    target.fans = Utils.findRequiredViewAsType(source, R.id.fans_count, "field 'fans'", TextView.class);
    target.posts = Utils.findRequiredViewAsType(source, R.id.posts_count, "field 'posts'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.username, "field 'userName'", TextView.class);
    target.vehs = Utils.findRequiredViewAsType(source, R.id.vehs, "field 'vehs'", TextView.class);
    target.rvFunctionList = Utils.findRequiredViewAsType(source, R.id.rv_function, "field 'rvFunctionList'", RecyclerView.class);
    target.mIntageTv = Utils.findRequiredViewAsType(source, R.id.intger_count, "field 'mIntageTv'", TextView.class);
    target.mPersonalDetailTv = Utils.findRequiredViewAsType(source, R.id.personal_detail, "field 'mPersonalDetailTv'", TextView.class);
    target.mReadTv = Utils.findRequiredViewAsType(source, R.id.tv_notify_rad, "field 'mReadTv'", TextView.class);
    target.mAuthSingIv = Utils.findRequiredViewAsType(source, R.id.iv_carauth_sign, "field 'mAuthSingIv'", ImageView.class);
    target.mHeaderBgIv = Utils.findRequiredViewAsType(source, R.id.iv_header_bg, "field 'mHeaderBgIv'", ImageView.class);
    target.travelValue = Utils.findRequiredViewAsType(source, R.id.tv_journey_value, "field 'travelValue'", TextView.class);
    // The ll_follow, ll_fans, ll_posts, ll_journey_value and ll_intger containers all call the
    // same follow method with the tapped view, so that method has to branch on the view's id;
    // adding a container here means adding a case there.
    view = Utils.findRequiredView(source, R.id.ll_follow, "method 'follow'");
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.follow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'follow'");
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.follow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_posts, "method 'follow'");
    postsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.follow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_journey_value, "method 'follow'");
    journeyValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.follow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_intger, "method 'follow'");
    integerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.follow(p0);
      }
    });
    // The order, favorite, shop favorite, appointment, setting, checkin and sign views likewise
    // share onClick, which receives the tapped view to tell them apart.
    view = Utils.findRequiredView(source, R.id.my_order, "method 'onClick'");
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_favorite, "method 'onClick'");
    myFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_favorite, "method 'onClick'");
    shopFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_appointment, "method 'onClick'");
    myAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkin, "method 'onClick'");
    checkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "method 'onClick'");
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the shared handlers, the notify and scanner taps call methods that take no view
    // argument; each of those methods is reached from only one view here.
    view = Utils.findRequiredView(source, R.id.notify, "method 'myNotifyMsg'");
    notifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myNotifyMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.scanner, "method 'scannerQrCode'");
    scannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scannerQrCode();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the field before any clearing work means every later call hits the check and throws,
    // even if this call fails partway through.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to its old views so they are not held
    // after unbind.
    target.avatar = null;
    target.officialSign = null;
    target.follows = null;
    target.fans = null;
    target.posts = null;
    target.userName = null;
    target.vehs = null;
    target.rvFunctionList = null;
    target.mIntageTv = null;
    target.mPersonalDetailTv = null;
    target.mReadTv = null;
    target.mAuthSingIv = null;
    target.mHeaderBgIv = null;
    target.travelValue = null;

    // Each anonymous listener captures target, so removing it breaks the view-to-fragment
    // reference; the stored view is then nulled so this object holds no views either.
    avatarView.setOnClickListener(null);
    avatarView = null;
    followView.setOnClickListener(null);
    followView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    postsView.setOnClickListener(null);
    postsView = null;
    journeyValueView.setOnClickListener(null);
    journeyValueView = null;
    integerView.setOnClickListener(null);
    integerView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    myFavoriteView.setOnClickListener(null);
    myFavoriteView = null;
    shopFavoriteView.setOnClickListener(null);
    shopFavoriteView = null;
    myAppointmentView.setOnClickListener(null);
    myAppointmentView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    checkinView.setOnClickListener(null);
    checkinView = null;
    signView.setOnClickListener(null);
    signView = null;
    notifyView.setOnClickListener(null);
    notifyView = null;
    scannerView.setOnClickListener(null);
    scannerView = null;
  }
}
