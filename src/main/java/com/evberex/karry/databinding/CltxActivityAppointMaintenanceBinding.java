/*
 * Binds R.layout.cltx_activity_appoint_maintenance to typed fields: ten child views of mixed
 * widget types under a LinearLayout root. inflate builds the tree and passes the root to bind.
 * bind looks up the ten ids in order and throws a NullPointerException naming the first one
 * absent. Otherwise it hands every view to the private constructor. Each lookup's result type
 * comes from the field it is assigned to, so a layout element of the wrong class fails with
 * ClassCastException rather than a missing-id error.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.TitleLayout;

public final class CltxActivityAppointMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of five ma fields typed as the app's own TitleLayout widget, so the view with this id must
   * be a TitleLayout or a subclass of it.
   */
  @NonNull
  public final TitleLayout maCar;

  @NonNull
  public final TitleLayout maDate;

  @NonNull
  public final TitleLayout maDms;

  @NonNull
  public final TitleLayout maName;

  @NonNull
  public final TitleLayout maPhone;

  @NonNull
  public final RadioButton rbBaoyang;

  @NonNull
  public final RadioButton rbWeixiu;

  /**
   * Bound by its own id, independently of rbBaoyang and rbWeixiu; the binding records no link
   * between the group and its buttons.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView submit;

  /**
   * Typed as the appcompat Toolbar, so the layout element with id toolbar must be that class and
   * not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private CltxActivityAppointMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayout maCar, @NonNull TitleLayout maDate, @NonNull TitleLayout maDms,
      @NonNull TitleLayout maName, @NonNull TitleLayout maPhone, @NonNull RadioButton rbBaoyang,
      @NonNull RadioButton rbWeixiu, @NonNull RadioGroup rg, @NonNull TextView submit,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.maCar = maCar;
    this.maDate = maDate;
    this.maDms = maDms;
    this.maName = maName;
    this.maPhone = maPhone;
    this.rbBaoyang = rbBaoyang;
    this.rbWeixiu = rbWeixiu;
    this.rg = rg;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CltxActivityAppointMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CltxActivityAppointMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach is always false, so bind receives this
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.cltx_activity_appoint_maintenance, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ten ids in declaration order before casting the root, so a missing view is
   * reported ahead of a root that is not a LinearLayout.
   */
  @NonNull
  public static CltxActivityAppointMaintenanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Worked case: if rb_weixiu is absent, the five ma lookups and rb_baoyang succeed, then break
    // leaves the block with id equal to R.id.rb_weixiu, and the thrown message ends in
    // id/rb_weixiu.
    missingId: {
      id = R.id.ma_car;
      TitleLayout maCar = ViewBindings.findChildViewById(rootView, id);
      if (maCar == null) {
        break missingId;
      }

      id = R.id.ma_date;
      TitleLayout maDate = ViewBindings.findChildViewById(rootView, id);
      if (maDate == null) {
        break missingId;
      }

      id = R.id.ma_dms;
      TitleLayout maDms = ViewBindings.findChildViewById(rootView, id);
      if (maDms == null) {
        break missingId;
      }

      id = R.id.ma_name;
      TitleLayout maName = ViewBindings.findChildViewById(rootView, id);
      if (maName == null) {
        break missingId;
      }

      id = R.id.ma_phone;
      TitleLayout maPhone = ViewBindings.findChildViewById(rootView, id);
      if (maPhone == null) {
        break missingId;
      }

      id = R.id.rb_baoyang;
      RadioButton rbBaoyang = ViewBindings.findChildViewById(rootView, id);
      if (rbBaoyang == null) {
        break missingId;
      }

      id = R.id.rb_weixiu;
      RadioButton rbWeixiu = ViewBindings.findChildViewById(rootView, id);
      if (rbWeixiu == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CltxActivityAppointMaintenanceBinding((LinearLayout) rootView, maCar, maDate,
          maDms, maName, maPhone, rbBaoyang, rbWeixiu, rg, submit, toolbar);
    }
    // Converts the remembered integer id into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
