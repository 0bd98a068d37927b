/*
 * Binds the fragment_pwd_verify layout. inflate builds the view tree and passes its root to bind.
 * bind resolves thirteen required children by id and wraps six of them, pwd_num1 to pwd_num6, in
 * LayoutPwdStatusBinding objects. It then hands everything to the private constructor. Those six
 * fields hold nested bindings rather than raw views, so callers reach each of those entries
 * through its own binding. The other seven fields are the found views themselves.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class FragmentPwdVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText pwdInput;

  @NonNull
  public final LinearLayout pwdLayout;

  /**
   * pwdNum1 to pwdNum6 are built in bind from the views with ids pwd_num1 to pwd_num6, in that
   * matching order, so pwdNumN always wraps the view with id pwd_numN.
   */
  @NonNull
  public final LayoutPwdStatusBinding pwdNum1;

  @NonNull
  public final LayoutPwdStatusBinding pwdNum2;

  @NonNull
  public final LayoutPwdStatusBinding pwdNum3;

  @NonNull
  public final LayoutPwdStatusBinding pwdNum4;

  @NonNull
  public final LayoutPwdStatusBinding pwdNum5;

  @NonNull
  public final LayoutPwdStatusBinding pwdNum6;

  @NonNull
  public final RecyclerView rvKeyboard;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoToForget;

  private FragmentPwdVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull EditText pwdInput, @NonNull LinearLayout pwdLayout,
      @NonNull LayoutPwdStatusBinding pwdNum1, @NonNull LayoutPwdStatusBinding pwdNum2,
      @NonNull LayoutPwdStatusBinding pwdNum3, @NonNull LayoutPwdStatusBinding pwdNum4,
      @NonNull LayoutPwdStatusBinding pwdNum5, @NonNull LayoutPwdStatusBinding pwdNum6,
      @NonNull RecyclerView rvKeyboard, @NonNull TextView title, @NonNull TextView tvCancel,
      @NonNull TextView tvGoToForget) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.pwdInput = pwdInput;
    this.pwdLayout = pwdLayout;
    this.pwdNum1 = pwdNum1;
    this.pwdNum2 = pwdNum2;
    this.pwdNum3 = pwdNum3;
    this.pwdNum4 = pwdNum4;
    this.pwdNum5 = pwdNum5;
    this.pwdNum6 = pwdNum6;
    this.rvKeyboard = rvKeyboard;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvGoToForget = tvGoToForget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. When attachToParent is true, the
    // root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pwd_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwdVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written here. The first null result breaks out with id naming that
    // view, and the code after the block turns it into the error message. Because the search stops
    // at the first gap, a layout missing several views reports only the earliest one. For example,
    // if both title and tv_cancel are absent, the message names title.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.pwd_input;
      EditText pwdInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdInput == null) {
        break missingId;
      }

      id = R.id.pwd_layout;
      LinearLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.pwd_num1;
      // This root is held as a plain View because it is only passed to
      // LayoutPwdStatusBinding.bind. The class keeps the returned binding, not the view.
      View pwdNum1 = ViewBindings.findChildViewById(rootView, id);
      if (pwdNum1 == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before any later id is looked up. Any
      // exception it raises leaves this method before the remaining ids are checked.
      LayoutPwdStatusBinding binding_pwdNum1 = LayoutPwdStatusBinding.bind(pwdNum1);

      id = R.id.pwd_num2;
      View pwdNum2 = ViewBindings.findChildViewById(rootView, id);
      if (pwdNum2 == null) {
        break missingId;
      }
      LayoutPwdStatusBinding binding_pwdNum2 = LayoutPwdStatusBinding.bind(pwdNum2);

      id = R.id.pwd_num3;
      View pwdNum3 = ViewBindings.findChildViewById(rootView, id);
      if (pwdNum3 == null) {
        break missingId;
      }
      LayoutPwdStatusBinding binding_pwdNum3 = LayoutPwdStatusBinding.bind(pwdNum3);

      id = R.id.pwd_num4;
      View pwdNum4 = ViewBindings.findChildViewById(rootView, id);
      if (pwdNum4 == null) {
        break missingId;
      }
      LayoutPwdStatusBinding binding_pwdNum4 = LayoutPwdStatusBinding.bind(pwdNum4);

      id = R.id.pwd_num5;
      View pwdNum5 = ViewBindings.findChildViewById(rootView, id);
      if (pwdNum5 == null) {
        break missingId;
      }
      LayoutPwdStatusBinding binding_pwdNum5 = LayoutPwdStatusBinding.bind(pwdNum5);

      id = R.id.pwd_num6;
      View pwdNum6 = ViewBindings.findChildViewById(rootView, id);
      if (pwdNum6 == null) {
        break missingId;
      }
      LayoutPwdStatusBinding binding_pwdNum6 = LayoutPwdStatusBinding.bind(pwdNum6);

      id = R.id.rv_keyboard;
      RecyclerView rvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_go_to_forget;
      TextView tvGoToForget = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToForget == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child lookup succeeded.
      return new FragmentPwdVerifyBinding((ConstraintLayout) rootView, confirm, pwdInput, pwdLayout,
          binding_pwdNum1, binding_pwdNum2, binding_pwdNum3, binding_pwdNum4, binding_pwdNum5,
          binding_pwdNum6, rvKeyboard, title, tvCancel, tvGoToForget);
    }
    // getResourceName gives the full resource name of the id that was missing, and that name is
    // appended to the message. The exception type is NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
