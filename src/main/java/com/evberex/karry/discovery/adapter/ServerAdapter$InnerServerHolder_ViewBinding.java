/*
 * Finds the section title and the nested RecyclerView of a ServerAdapter row by resource id and
 * stores them in an InnerServerHolder; unbind clears both fields.
 */
package com.evberex.karry.discovery.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class ServerAdapter$InnerServerHolder_ViewBinding implements Unbinder {
  private ServerAdapter.InnerServerHolder target;

  public ServerAdapter$InnerServerHolder_ViewBinding(ServerAdapter.InnerServerHolder target,
      View source) {
    this.target = target;

    target.mServerTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_server_title, "field 'mServerTitleTv'", TextView.class);
    // Throws, naming the field, if server_item_layout lacks rv_server_item_content or that view is
    // not a RecyclerView.
    target.mServerContentRv = Utils.findRequiredViewAsType(source, R.id.rv_server_item_content, "field 'mServerContentRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServerAdapter.InnerServerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServerTitleTv = null;
    target.mServerContentRv = null;
  }
}
