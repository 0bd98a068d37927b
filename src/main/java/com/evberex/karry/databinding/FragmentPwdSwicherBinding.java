/*
 * Binds the fragment_pwd_swicher layout to typed fields. inflate builds the view tree from that
 * layout resource and passes its root to bind. bind looks up three required children by id and
 * hands them, with the root, to the private constructor. Callers that already have the inflated
 * tree can call bind directly and skip inflate.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.lib.widget.SwitchButton;

public final class FragmentPwdSwicherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton pwdSwitcher;

  @NonNull
  public final TextView switcherTitle;

  @NonNull
  public final TextView tvModifyPwd;

  private FragmentPwdSwicherBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton pwdSwitcher, @NonNull TextView switcherTitle,
      @NonNull TextView tvModifyPwd) {
    this.rootView = rootView;
    this.pwdSwitcher = pwdSwitcher;
    this.switcherTitle = switcherTitle;
    this.tvModifyPwd = tvModifyPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwdSwicherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwdSwicherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets parent supply layout params without
    // attaching. The attach is done by hand below, so attachToParent true needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pwd_swicher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwdSwicherBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the view that was
    // missing, so the error after the block names only the first absent id in this order. When all
    // three are found, the method returns inside the block.
    missingId: {
      id = R.id.pwd_switcher;
      SwitchButton pwdSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pwdSwitcher == null) {
        break missingId;
      }

      id = R.id.switcher_title;
      TextView switcherTitle = ViewBindings.findChildViewById(rootView, id);
      if (switcherTitle == null) {
        break missingId;
      }

      id = R.id.tv_modify_pwd;
      TextView tvModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPwd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout.
      return new FragmentPwdSwicherBinding((ConstraintLayout) rootView, pwdSwitcher, switcherTitle,
          tvModifyPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
