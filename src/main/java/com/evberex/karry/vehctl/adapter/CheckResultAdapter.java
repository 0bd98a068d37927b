/*
 * Lists vehicle check results followed by one extra footer row. getItemCount adds one to the list
 * size and getItemViewType marks the last position as the footer. onCreateViewHolder and
 * onBindViewHolder pick the layout and holder type from that, so all three must stay in step:
 * result holders are cast to CheckResultViewHolder and the footer to CheckResultBottomViewHolder.
 * Passing results show green and enabled, failing ones red and disabled. The footer opens a web
 * page and is hidden when RsDataUtils.checkVehicleList accepts the list.
 */
package com.evberex.karry.vehctl.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.tbox.bean.VehicleMedicalBeanItem;
import com.evberex.karry.tbox.tool.RsDataUtils;

import java.util.List;

public class CheckResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType; onCreateViewHolder inflates the footer for any value
     * other than NORMAL_VIEW.
     */
    private static final int NORMAL_VIEW = 0;
    private static final int FOOT_VIEW = 1;
    private List<VehicleMedicalBeanItem> mCheckResultList;

    public CheckResultAdapter (List<VehicleMedicalBeanItem> checkResultList) {
        mCheckResultList = checkResultList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NORMAL_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_result, parent, false);
            return new CheckResultViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_status_tip, parent, false);
            return new CheckResultBottomViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemCount is zero for a null list, so no row is bound in that case anyway.
        if (mCheckResultList == null) return;
        // Positions below the size are result rows; with 3 results, positions 0 to 2 bind here and
        // position 3 is the footer handled below.
        if (mCheckResultList.size() > position) {
            VehicleMedicalBeanItem checkResultBean = mCheckResultList.get(position);
            if (checkResultBean != null) {
                CheckResultViewHolder viewHolder = (CheckResultViewHolder) holder;
                viewHolder.mItemNameTv.setText(checkResultBean.getMeasure());
                // Text colour, icon and container all follow isCheckPass, so each result gives one
                // consistent pass or fail look across its row.
                viewHolder.mItemNameTv.setTextColor(checkResultBean.isCheckPass()
                        ? holder.itemView.getContext().getResources().getColor(R.color.green_00B42A)
                        : holder.itemView.getContext().getResources().getColor(R.color.red_EF4034)
                );
                viewHolder.mCarStatusIv.setEnabled(checkResultBean.isCheckPass());
                viewHolder.mCarTootStatusRv.setEnabled(checkResultBean.isCheckPass());
                // Holders are recycled, so GONE must be set explicitly on the other rows;
                // otherwise a reused first-row holder would keep its header visible.
                viewHolder.mHeaderView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        }
        // The footer sits at the position equal to the list size, the extra slot that getItemCount
        // adds.
        if (position == mCheckResultList.size()) {
            CheckResultBottomViewHolder bottomViewHolder = (CheckResultBottomViewHolder) holder;
            bottomViewHolder.itemView.setOnClickListener(view -> {
                // Opens WebViewActivity through TransactionUtil with a fixed title and page
                // address in the Bundle.
                Bundle bundle = new Bundle();
                bundle.putString("title", "网点查询");
                bundle.putString("loadUrl", "https://manager.vendor.example/uni/h5/#/pages/sub_pages_BranchInquiry/sub_pages_BranchInquiry?activeTab=service");
                TransactionUtil.goToWithBundle(view.getContext(), WebViewActivity.class,bundle);
            });
            // Visibility is recomputed from the whole list on each bind, so the footer reflects
            // changed results only after the adapter is notified.
            bottomViewHolder.itemView.setVisibility(RsDataUtils.checkVehicleList(mCheckResultList) ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list getItemCount is 1, so position 0 is the footer and no result rows
        // appear.
        if (position == getItemCount() - 1) {
            return FOOT_VIEW;
        }
        return NORMAL_VIEW;
    }

    @Override
    public int getItemCount() {
        // One slot more than the data, for the footer; a null list gives zero, so no footer
        // either.
        return mCheckResultList == null ? 0 : mCheckResultList.size() + 1;
    }

    public static class CheckResultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_name)
        public TextView mItemNameTv;
        @BindView(R.id.iv_car_status)
        public ImageView mCarStatusIv;
        @BindView(R.id.rv_car_root_status)
        public RelativeLayout mCarTootStatusRv;
        @BindView(R.id.view_header)
        public View mHeaderView;

        public CheckResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the footer row; it binds no fields and uses only itemView.
     */
    public static class CheckResultBottomViewHolder extends RecyclerView.ViewHolder {

        public CheckResultBottomViewHolder(View itemView) {
            super(itemView);

        }
    }
}
