/*
 * Binds the guide layout: a ConstraintLayout root with ten required descendants, made up of
 * containers, images, an indicator LinearLayout and three text views. inflate inflates
 * R.layout.layout_fragment_guide and calls bind. bind looks up each id in alphabetical order of
 * field name and passes the views to the private constructor, or throws NullPointerException
 * naming the first id it cannot find. Since only bind reaches the constructor, every public field
 * of an instance refers to a view found under getRoot().
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutFragmentGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final ConstraintLayout flMidTop;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tvFirstIndicator;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvSecondIndicator;

  private LayoutFragmentGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull ImageView btnStart,
      @NonNull ConstraintLayout flMidTop, @NonNull FrameLayout flTop, @NonNull ImageView ivMid,
      @NonNull ImageView ivTop, @NonNull LinearLayout llIndicator,
      @NonNull TextView tvFirstIndicator, @NonNull TextView tvJump,
      @NonNull TextView tvSecondIndicator) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnStart = btnStart;
    this.flMidTop = flMidTop;
    this.flTop = flTop;
    this.ivMid = ivMid;
    this.ivTop = ivTop;
    this.llIndicator = llIndicator;
    this.tvFirstIndicator = tvFirstIndicator;
    this.tvJump = tvJump;
    this.tvSecondIndicator = tvSecondIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root attributes that depend on a container's LayoutParams are not
    // applied, and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching happens
    // through addView below. Calling with attachToParent true and a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before its lookup, so a break leaves id pointing at the view that was
    // absent, and the code after the block can name it.
    missingId: {
      id = R.id.bottom_view;
      // The result goes into a typed local, so a view of another class under a required id throws
      // ClassCastException rather than breaking out with a missing-view message.
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.fl_mid_top;
      ConstraintLayout flMidTop = ViewBindings.findChildViewById(rootView, id);
      if (flMidTop == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_mid;
      ImageView ivMid = ViewBindings.findChildViewById(rootView, id);
      if (ivMid == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.tv_first_indicator;
      TextView tvFirstIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstIndicator == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_second_indicator;
      TextView tvSecondIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondIndicator == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutFragmentGuideBinding((ConstraintLayout) rootView, bottomView, btnStart,
          flMidTop, flTop, ivMid, ivTop, llIndicator, tvFirstIndicator, tvJump, tvSecondIndicator);
    }
    // The name has the form package:type/entry. For example, a missing tv_jump gives "Missing
    // required view with ID: com.evberex.karry:id/tv_jump".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so callers cannot receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
