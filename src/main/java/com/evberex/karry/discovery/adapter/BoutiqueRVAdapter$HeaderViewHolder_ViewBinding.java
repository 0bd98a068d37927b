/*
 * Connects a HeaderViewHolder to the topic row. topicContainer is the block the adapter hides when
 * there are no themes, and rvTopic is the horizontal list it fills. unbind drops both references
 * and can run only once.
 */
package com.evberex.karry.discovery.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class BoutiqueRVAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private BoutiqueRVAdapter.HeaderViewHolder target;

  public BoutiqueRVAdapter$HeaderViewHolder_ViewBinding(BoutiqueRVAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.topicContainer = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'topicContainer'", LinearLayout.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topics, "field 'rvTopic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BoutiqueRVAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicContainer = null;
    target.rvTopic = null;
  }
}
