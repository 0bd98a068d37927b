/*
 * Binds the four annotated fields of InformationFragment to views found by id in the source view,
 * and clears them again in unbind. The lookups use the required-view helpers, so a missing id or a
 * wrong view type fails at bind time instead of leaving a null field.
 */
package com.evberex.karry.discovery.news;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InformationFragment_ViewBinding implements Unbinder {
    private InformationFragment target;

    public InformationFragment_ViewBinding(InformationFragment target, View source) {
        this.target = target;

        target.mRelationshipRv = Utils.findRequiredViewAsType(source, R.id.rv_relationship, "field 'mRelationshipRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty_relation, "field 'mEmptyLl'", LinearLayout.class);
        target.mNoNetworkView = Utils.findRequiredView(source, R.id.view_no_network, "field 'mNoNetworkView'");
    }

    @Override
    public void unbind() {
        InformationFragment target = this.target;
        // unbind works once: the first call clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRelationshipRv = null;
        target.refreshLayout = null;
        target.mEmptyLl = null;
        target.mNoNetworkView = null;
    }
}
