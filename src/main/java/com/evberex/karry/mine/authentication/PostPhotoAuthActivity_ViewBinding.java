/*
 * Binds the activity's toolbar and four image slots. The constructor looks each view up by ID in
 * the given root and assigns it to the matching public field, failing if one is missing or of the
 * wrong type, and unbind clears those fields again.
 */
package com.evberex.karry.mine.authentication;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class PostPhotoAuthActivity_ViewBinding implements Unbinder {
  private PostPhotoAuthActivity target;

  public PostPhotoAuthActivity_ViewBinding(PostPhotoAuthActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PostPhotoAuthActivity_ViewBinding(PostPhotoAuthActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mXXZImageBtnF = Utils.findRequiredViewAsType(source, R.id.updata_xxz_front, "field 'mXXZImageBtnF'", ImageView.class);
    target.mXXZImageBtnB = Utils.findRequiredViewAsType(source, R.id.updata_xxz_back, "field 'mXXZImageBtnB'", ImageView.class);
    target.mIdcarImageBtnF = Utils.findRequiredViewAsType(source, R.id.updata_idcar_front, "field 'mIdcarImageBtnF'", ImageView.class);
    target.mIdcarImageBtnB = Utils.findRequiredViewAsType(source, R.id.updata_idcar_back, "field 'mIdcarImageBtnB'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostPhotoAuthActivity target = this.target;
    // A second unbind throws, because the first one already cleared target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mXXZImageBtnF = null;
    target.mXXZImageBtnB = null;
    target.mIdcarImageBtnF = null;
    target.mIdcarImageBtnB = null;
  }
}
