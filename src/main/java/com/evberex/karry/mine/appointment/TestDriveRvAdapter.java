/*
 * RecyclerView adapter for test-drive enrollments. Each row shows the budget followed by "万", the
 * service provider, the appointment time, the car type, and the name with the phone. The name and
 * phone sit on one tab-separated line, or on two lines when they are wider than the name view. The
 * name view's width is measured once and cached for all rows. setData either replaces the list or
 * appends to it.
 */
package com.evberex.karry.mine.appointment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.model.tbox.TestDriveEnrollNew;
import com.evberex.karry.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class TestDriveRvAdapter extends RecyclerView.Adapter<TestDriveRvAdapter.ViewHolder>{
    /**
     * setData(false, ...) keeps the caller's list object itself, so a later append adds into that
     * same list.
     */
    private List<TestDriveEnrollNew> dataList;
    /**
     * 0 means the name view has not been measured yet; after the first measurement every row
     * reuses the cached width.
     */
    private int tvNameWidth = 0;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_item_test_drive, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestDriveEnrollNew tden = dataList.get(position);
        holder.tv_budget.setText(String.format("%s万", tden.budget));
        holder.tv_address.setText(tden.serviceProviderName);
        if (tvNameWidth == 0) {
            // The first bind posts the work so it runs after layout, when getMeasuredWidth returns
            // the real width.
            holder.tv_name.post(() -> {
                tvNameWidth = holder.tv_name.getMeasuredWidth();
                int nameAndPhoneWidth = (int) TextUtil.getTextWidth(String.format("%s\t%s", tden.name, tden.phone));
                holder.tv_name.setText(getStringByWidth(nameAndPhoneWidth, tden));
            });
        } else {
            int nameAndPhoneWidth = (int) TextUtil.getTextWidth(String.format("%s\t%s", tden.name, tden.phone));
            holder.tv_name.setText(getStringByWidth(nameAndPhoneWidth, tden));
        }
        holder.tv_time.setText(tden.appointmentTimeStr);
        holder.tv_model_name.setText(tden.carTypeName);
    }

    private String getStringByWidth(int nameAndPhoneWidth, TestDriveEnrollNew data) {
        // Example: with tvNameWidth 300 and a text width of 420, the result is "name\nphone" on
        // two lines; with a text width of 250 it is "name\tphone" on one line.
        return tvNameWidth < nameAndPhoneWidth ? String.format("%s\n%s", data.name, data.phone) : String.format("%s\t%s", data.name, data.phone);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    public void setData(boolean isLoadMore, List<TestDriveEnrollNew> orders) {
        if (!isLoadMore) {
            // Replaces the whole list and redraws every row.
            this.dataList = orders;
            notifyDataSetChanged();
        } else {
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            }
            // start is the old size; for example, 10 rows plus 5 new ones gives start 10, the
            // first appended position.
            int start = this.dataList.size();
            this.dataList.addAll(orders);
            notifyItemChanged(start);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_budget)
        TextView tv_budget;
        @BindView(R.id.tv_model_name)
        TextView tv_model_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_address)
        TextView tv_address;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
