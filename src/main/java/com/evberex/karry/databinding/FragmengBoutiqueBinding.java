/*
 * Binds the fragmeng_boutique layout to typed fields. inflate creates the LinearLayout root and
 * hands it to bind, which looks up each required child by id, stops at the first one absent, and
 * otherwise builds the instance through the private constructor. The no-network section is exposed
 * as its own NetworkErrorLayoutBinding rather than as a raw view. All references are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmengBoutiqueBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the root to that type;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView homeAView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding built from the view under id view_no_network, so that section's children are
   * reached through this object instead of by further id lookups.
   */
  @NonNull
  public final NetworkErrorLayoutBinding viewNoNetwork;

  private FragmengBoutiqueBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView homeAView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NetworkErrorLayoutBinding viewNoNetwork) {
    this.rootView = rootView;
    this.homeAView = homeAView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewNoNetwork = viewNoNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmengBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmengBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs, while a
    // given parent still supplies layout params. Attaching is done below instead, and with
    // attachToParent true the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragmeng_boutique, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmengBoutiqueBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.home_a_view;
      LottieAnimationView homeAView = ViewBindings.findChildViewById(rootView, id);
      if (homeAView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      // Wrapping runs only after all four lookups have found a view.
      NetworkErrorLayoutBinding bindingViewNoNetwork = NetworkErrorLayoutBinding.bind(viewNoNetwork);

      return new FragmengBoutiqueBinding((LinearLayout) rootView, homeAView, recyclerView,
          refreshLayout, bindingViewNoNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
