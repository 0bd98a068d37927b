/*
 * Binds an array of key labels to a RecyclerView, one cell per entry, and passes the label of a
 * tapped cell to a listener.
 */
package com.evberex.karry.vehctl.pwd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;

/**
 * Number pad of the remote-control password screen: one cell a key, a tap hands the key on
 * (an empty key is a blank cell that takes no taps).
 */
public class KeyboardAdapter extends RecyclerView.Adapter<KeyboardAdapter.CellHolder> {

    public interface OnItemCellClickListener {
        void onKeyCellClick(String key);
    }

    private final Context mContext;
    private final String[] mKeys;
    private final OnItemCellClickListener mListener;

    public KeyboardAdapter(Context context, String[] keys, OnItemCellClickListener listener) {
        mContext = context;
        mKeys = keys;
        mListener = listener;
    }

    @NonNull
    @Override
    public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the cell take its layout params
        // from the RecyclerView.
        return new CellHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_keyboard_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CellHolder holder, int position) {
        String key = mKeys[position];
        holder.tvCell.setText(key);
        // Setting the listener on every bind, null for an empty key, keeps a recycled cell from
        // keeping the listener of the key it showed before. Entries must not be null, since
        // isEmpty is called on each one.
        holder.itemView.setOnClickListener(key.isEmpty() || mListener == null ? null : v -> mListener.onKeyCellClick(key));
    }

    @Override
    public int getItemCount() {
        // Blank entries count too, so the array alone sets how many cells the grid has.
        return mKeys.length;
    }

    static class CellHolder extends RecyclerView.ViewHolder {
        final TextView tvCell;

        CellHolder(View itemView) {
            super(itemView);
            tvCell = itemView.findViewById(R.id.tv_item_cell);
        }
    }
}
