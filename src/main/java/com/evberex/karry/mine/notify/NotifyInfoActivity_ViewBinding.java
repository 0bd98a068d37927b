/*
 * Assigns NotifyInfoActivity's six view fields from the views with matching ids, either under the
 * activity window's decor view or under a given root, and nulls them all on unbind. Construction
 * must come after the content view is set, or the required lookups fail.
 */
package com.evberex.karry.mine.notify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class NotifyInfoActivity_ViewBinding implements Unbinder {
  private NotifyInfoActivity target;

  @UiThread
  public NotifyInfoActivity_ViewBinding(NotifyInfoActivity target) {
    // Uses the window's decor view as the search root, so every view set through setContentView is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyInfoActivity_ViewBinding(NotifyInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required; a missing id or a wrong view class throws here, with the field name
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.text_conetnt_mag, "field 'mContentTv'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_notify_user_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_notify_user_name, "field 'tvAuthorName'", TextView.class);
    target.ivAuthorSign = Utils.findRequiredViewAsType(source, R.id.iv_author_sign, "field 'ivAuthorSign'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyInfoActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mContentTv = null;
    target.ivAvatar = null;
    target.tvAuthorName = null;
    target.ivAuthorSign = null;
    target.tvTime = null;
  }
}
