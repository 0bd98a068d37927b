/*
 * ButterKnife binding for CategoryFragment: the constructor finds the product RecyclerView in the
 * given view and assigns it to the fragment; unbind clears it and may be called only once.
 */
package com.evberex.karry.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class CategoryFragment_ViewBinding implements Unbinder {
    private CategoryFragment target;

    public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
        this.target = target;

        target.mStoreItemRv = Utils.findRequiredViewAsType(source, R.id.rv_store_item, "field 'mStoreItemRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CategoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStoreItemRv = null;
    }
}
