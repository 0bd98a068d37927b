/*
 * Binds the cltx_layout_activity_fence_notify_msg_list layout: a LinearLayout root with a Toolbar,
 * a SmartRefreshLayout and a RecyclerView. inflate builds the tree and bind resolves each child by
 * id. A caller gets either a binding whose three fields are all non-null, or a
 * NullPointerException naming the first missing id.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CltxLayoutActivityFenceNotifyMsgListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    private CltxLayoutActivityFenceNotifyMsgListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CltxLayoutActivityFenceNotifyMsgListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CltxLayoutActivityFenceNotifyMsgListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout root while
        // parent still shapes its layout params. The manual addView covers attachment, and a null
        // parent there throws.
        View root = inflater.inflate(R.layout.cltx_layout_activity_fence_notify_msg_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CltxLayoutActivityFenceNotifyMsgListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches the subtree below rootView, not just its direct children.
            // So the list is found wherever it is nested, including inside the refresh layout if
            // it sits there.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The field is named toolbar but the id it reads is cltx_toolbar, so the layout must
            // use that exact id or the lookup fails here.
            id = R.id.cltx_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new CltxLayoutActivityFenceNotifyMsgListBinding((LinearLayout) rootView, recyclerView,
                    refreshLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
