/*
 * Looks up the RecyclerView with id recyclerView in the source view and stores it in the
 * fragment's rv field. unbind nulls both that field and the held target, so a second unbind throws
 * IllegalStateException.
 */
package com.evberex.karry.discovery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class ImageFolderFragment_ViewBinding implements Unbinder {
  private ImageFolderFragment target;

  public ImageFolderFragment_ViewBinding(ImageFolderFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ImageFolderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
