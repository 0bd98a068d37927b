/*
 * Gives a fragment typed access to the twenty-six id-bearing views of the fragment_mine layout and
 * holds one MineViewModel variable. The static inflate and bind methods all pass
 * R.layout.fragment_mine to the data binding library with the default component. The library
 * builds the concrete subclass, which finds the views and hands them to the protected constructor
 * in parameter order. The view fields never change after that, while the view model is replaced
 * through setMineVm and read back with getMineVm.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;
import com.evberex.karry.fragment.mine.MineViewModel;

/**
 * Typed handle to the views of fragment_mine. Each field is a view with an id in that layout.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCarAuthSign;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivOfficialSign;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llJourneyValue;

  @NonNull
  public final LinearLayout llPosts;

  /**
   * A TextView, while the similarly named myFavorite below is a LinearLayout.
   */
  @NonNull
  public final TextView myAppointment;

  /**
   * A LinearLayout container, not a TextView like myOrder and myAppointment, so it has no text of
   * its own to set.
   */
  @NonNull
  public final LinearLayout myFavorite;

  @NonNull
  public final TextView myOrder;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final TextView shopFavorite;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFavoriteTag;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvIntegralCount;

  @NonNull
  public final TextView tvJourneyValue;

  @NonNull
  public final TextView tvNotifyRad;

  @NonNull
  public final TextView tvPersonalDetail;

  @NonNull
  public final TextView tvPostsCount;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUsername;

  /**
   * Null until setMineVm stores a value; getMineVm returns it exactly as stored.
   */
  @Bindable
  protected MineViewModel mMineVm;

  /**
   * The subclass calls this with the twenty-six views in this parameter order, filled from its
   * slot array; _localFieldCount is how many observable fields the base class tracks.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      ImageView ivCarAuthSign,
      ImageView ivNotify,
      ImageView ivOfficialSign,
      ImageView ivSetting,
      LinearLayout llFans,
      LinearLayout llFollow,
      LinearLayout llIntegral,
      LinearLayout llJourneyValue,
      LinearLayout llPosts,
      TextView myAppointment,
      LinearLayout myFavorite,
      TextView myOrder,
      RecyclerView rvFunction,
      TextView shopFavorite,
      TextView tvAward,
      TextView tvFansCount,
      TextView tvFavoriteTag,
      TextView tvFollowCount,
      TextView tvIntegralCount,
      TextView tvJourneyValue,
      TextView tvNotifyRad,
      TextView tvPersonalDetail,
      TextView tvPostsCount,
      TextView tvSign,
      TextView tvUsername) {
    // The fields are final and set only here, so the view references cannot change for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCarAuthSign = ivCarAuthSign;
    this.ivNotify = ivNotify;
    this.ivOfficialSign = ivOfficialSign;
    this.ivSetting = ivSetting;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llIntegral = llIntegral;
    this.llJourneyValue = llJourneyValue;
    this.llPosts = llPosts;
    this.myAppointment = myAppointment;
    this.myFavorite = myFavorite;
    this.myOrder = myOrder;
    this.rvFunction = rvFunction;
    this.shopFavorite = shopFavorite;
    this.tvAward = tvAward;
    this.tvFansCount = tvFansCount;
    this.tvFavoriteTag = tvFavoriteTag;
    this.tvFollowCount = tvFollowCount;
    this.tvIntegralCount = tvIntegralCount;
    this.tvJourneyValue = tvJourneyValue;
    this.tvNotifyRad = tvNotifyRad;
    this.tvPersonalDetail = tvPersonalDetail;
    this.tvPostsCount = tvPostsCount;
    this.tvSign = tvSign;
    this.tvUsername = tvUsername;
  }

  /**
   * The subclass implements this and also routes setVariable for the mineVm id here.
   */
  public abstract void setMineVm(@Nullable MineViewModel mineVm);

  @Nullable
  public MineViewModel getMineVm() {
    return mMineVm;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_mine, since the library matches
    // it against that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
