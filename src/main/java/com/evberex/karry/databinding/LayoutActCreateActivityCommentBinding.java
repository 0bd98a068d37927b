/*
 * Binds the layout_act_create_activity_comment layout's root and its nine children to typed
 * fields: an edit field, the app's own RatingBar widget, a RecyclerView, three text views, a
 * toolbar, a status bar view and a plain View. inflate creates the tree and hands it to bind. bind
 * resolves the IDs in field-name order and builds the binding only when all nine are found;
 * otherwise it throws, naming the first one missing.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.RatingBar;
import com.evberex.karry.ui.widgets.StatusBarView;

public final class LayoutActCreateActivityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final RatingBar ratingView;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final StatusBarView sBView;

  @NonNull
  public final AppCompatTextView titleRating;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTextCount;

  /**
   * Typed as plain View, so any view class placed under v_divider satisfies the binding.
   */
  @NonNull
  public final View vDivider;

  /**
   * Reached only from bind once every lookup has succeeded, so all nine fields and the root are
   * non-null.
   */
  private LayoutActCreateActivityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etComment, @NonNull RatingBar ratingView,
      @NonNull RecyclerView rvImg, @NonNull StatusBarView sBView,
      @NonNull AppCompatTextView titleRating, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvSubmit, @NonNull AppCompatTextView tvTextCount,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ratingView = ratingView;
    this.rvImg = rvImg;
    this.sBView = sBView;
    this.titleRating = titleRating;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvTextCount = tvTextCount;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActCreateActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActCreateActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_act_create_activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActCreateActivityCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this block and skips the return, so the throw below runs with
    // id set to the first absent child's ID, e.g. rating_view if both rating_view and tv_submit
    // are missing.
    missingId: {
      id = R.id.et_comment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rating_view;
      // RatingBar here is com.evberex.karry.widget.RatingBar, not the platform class of the same
      // name.
      RatingBar ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.s_b_view;
      StatusBarView sBView = ViewBindings.findChildViewById(rootView, id);
      if (sBView == null) {
        break missingId;
      }

      id = R.id.title_rating;
      AppCompatTextView titleRating = ViewBindings.findChildViewById(rootView, id);
      if (titleRating == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      AppCompatTextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Because the target type is View, this lookup can fail only through absence, never through
      // a class mismatch.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a ConstraintLayout; any other root class
      // throws ClassCastException.
      return new LayoutActCreateActivityCommentBinding((ConstraintLayout) rootView, etComment,
          ratingView, rvImg, sBView, titleRating, toolbar, tvSubmit, tvTextCount, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the ID that broke out of the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
