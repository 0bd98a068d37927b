/*
 * Binds an EditorActivity's toolbar, input field and clear icon from a root view, sends debounced
 * clicks on the icon to clearInput, and undoes all of it in unbind, which throws if called a
 * second time.
 */
package com.evberex.karry.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class EditorActivity_ViewBinding implements Unbinder {
  private EditorActivity target;

  /**
   * Held so unbind can still remove the click listener after the activity's clear field has been
   * nulled.
   */
  private View clearView;

  public EditorActivity_ViewBinding(EditorActivity target) {
    // Searches the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public EditorActivity_ViewBinding(final EditorActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'clearInput'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearInput();
      }
    });
  }

  @Override
  public void unbind() {
    EditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.input = null;
    target.clear = null;

    clearView.setOnClickListener(null);
    clearView = null;
  }
}
