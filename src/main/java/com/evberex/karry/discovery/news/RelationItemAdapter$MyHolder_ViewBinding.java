/*
 * Binds the image and title fields of a RelationItemAdapter.MyHolder to the iv_round and
 * tv_cell_title views of the given item view, and nulls them in unbind.
 */
package com.evberex.karry.discovery.news;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.evberex.karry.widget.blurlayout.RoundCornerImageView;

public class RelationItemAdapter$MyHolder_ViewBinding implements Unbinder {
    private RelationItemAdapter.MyHolder target;

    public RelationItemAdapter$MyHolder_ViewBinding(RelationItemAdapter.MyHolder target, View source) {
        this.target = target;

        target.mRoundIv = Utils.findRequiredViewAsType(source, R.id.iv_round, "field 'mRoundIv'", RoundCornerImageView.class);
        target.mCellTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_cell_title, "field 'mCellTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        RelationItemAdapter.MyHolder target = this.target;
        // Guards against a second unbind: target is cleared on the first call, so a repeat throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRoundIv = null;
        target.mCellTitleTv = null;
    }
}
