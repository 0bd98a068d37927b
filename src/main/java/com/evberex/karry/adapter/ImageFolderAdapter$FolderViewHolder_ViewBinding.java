/*
 * Binds the four views of a folder row to a FolderViewHolder's fields by resource id, and sets
 * those fields back to null on unbind.
 */
package com.evberex.karry.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class ImageFolderAdapter$FolderViewHolder_ViewBinding implements Unbinder {
  private ImageFolderAdapter.FolderViewHolder target;

  public ImageFolderAdapter$FolderViewHolder_ViewBinding(ImageFolderAdapter.FolderViewHolder target,
      View source) {
    this.target = target;

    // A view that is missing from the row, or is of the wrong type, makes this lookup throw,
    // naming the field in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_name, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'count'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv'", ImageView.class);
    target.selected = Utils.findRequiredView(source, R.id.selected, "field 'selected'");
  }

  @Override
  public void unbind() {
    ImageFolderAdapter.FolderViewHolder target = this.target;
    // A second unbind fails loudly instead of doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.count = null;
    target.iv = null;
    target.selected = null;
  }
}
