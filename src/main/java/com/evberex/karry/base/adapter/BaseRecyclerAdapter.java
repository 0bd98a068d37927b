/*
 * Holds the caller's list by reference and counts rows from it, treating null as empty.
 * onCreateViewHolder and onBindViewHolder hand off to getViewHolder and bindHolder. Each bind
 * first sets a row click listener that reads the holder's current position at click time.
 */
package com.evberex.karry.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over data-binding rows: subclasses make the holder (with {@link #getBinding})
 * and bind it; a click on a row goes to the item listener with the row's item.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Not copied, so changes to the caller's list show only after a notify call.
     */
    @Nullable
    private List<T> dataList;
    @Nullable
    private AdapterItemListener<T> itemListener;

    @Nullable
    public List<T> getDataList() {
        return dataList;
    }

    /** Keeps the caller's list and redraws all rows. */
    public void setDataList(@Nullable List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setItemListener(@Nullable AdapterItemListener<T> itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Unchecked cast: the caller's chosen B must match the binding generated for layoutId, or a
     * ClassCastException is thrown where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <B extends ViewDataBinding> B getBinding(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        return (B) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
    }

    public abstract VH getViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void bindHolder(@NonNull VH holder, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Reading the position at click time keeps clicks right after rows move without a rebind;
        // NO_POSITION, as for a row being removed, is ignored.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (itemListener != null && pos != RecyclerView.NO_POSITION) {
                // A position past the list's end gives a null item rather than an exception.
                itemListener.itemClick(dataList != null && pos < dataList.size() ? dataList.get(pos) : null, pos);
            }
        });
        bindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
