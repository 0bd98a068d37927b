/*
 * Fragment showing a list of products in a two-column grid. The list goes in through the
 * constructor's arguments bundle, is read back each time the view is created, and becomes the
 * adapter data. The view fields are bound with ButterKnife in onCreateView and released in
 * onDestroyView.
 */
package com.evberex.karry.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evberex.karry.BaseFragment;
import com.evberex.karry.R;
import com.evberex.karry.discovery.video.widget.SpacesItemDecoration;
import com.evberex.karry.model.store.ProductListEntity;
import com.evberex.karry.store.adapter.ProductRvAdapter;
import com.evberex.karry.util.DensityUtil;

import java.io.Serializable;
import java.util.List;

public class CategoryFragment extends BaseFragment {

    @BindView(R.id.rv_store_item)
    public RecyclerView mStoreItemRv;
    /**
     * Set from the arguments in initView; null when there are none.
     */
    private List<ProductListEntity> mList;
    private Unbinder unBinder;

    /**
     * The framework makes the page again with this after a rotation or a process restore; its
     * products come back from the arguments.
     */
    public CategoryFragment() {
    }

    public CategoryFragment(List<ProductListEntity> mList) {
        Bundle args = new Bundle();
        // The cast requires the passed list to be Serializable, as ArrayList is; any other list
        // type throws ClassCastException here.
        args.putSerializable("list", (Serializable) mList);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_category, container, false);
        unBinder = ButterKnife.bind(this, contentView);
        initView();
        return contentView;
    }

    private void initView() {
        mList = getArguments() == null ? null : (List<ProductListEntity>) getArguments().getSerializable("list");
        mStoreItemRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Spacing of 6 dp is converted to pixels for the current screen density.
        mStoreItemRv.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(getContext(), 6)));
        // Without a list no adapter is set and the grid stays empty.
        if (null != mList) {
            mStoreItemRv.setAdapter(new ProductRvAdapter(mList));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != unBinder) {
            unBinder.unbind();
            // Clearing the reference stops a later onDestroyView from unbinding a second time,
            // which would throw.
            unBinder = null;
        }
    }

}
