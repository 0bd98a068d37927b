/*
 * Shows a list of maintenance reservations. setData supplies or appends MyReserveBean items, and
 * onBindViewHolder writes each item's plate, dealer, type label, status label and arrival time
 * into a ViewHolder. Two taps on a row open WebViewActivity through TransactionUtil, started with
 * the context given to the constructor. The list is shared by setData, getItemCount and
 * onBindViewHolder, and getItemCount reports zero until data arrives.
 */
package com.evberex.karry.mine.appointment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.model.tbox.MyReserveBean;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceRvAdapter extends RecyclerView.Adapter<MaintenanceRvAdapter.ViewHolder> {
  /**
   * Null until the first setData. After a non-append setData it is the caller's list object
   * itself.
   */
  private List<MyReserveBean> mDataList;
  private Context mContext;

  public MaintenanceRvAdapter(Context context) {
    mContext = context;
  }

  @Override public MaintenanceRvAdapter.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_item_maintaince_appointment, parent, false);
    return new MaintenanceRvAdapter.ViewHolder(view);
  }

  @Override public void onBindViewHolder(MaintenanceRvAdapter.ViewHolder holder,
      int position) {
    // Returns early for a null list or a position past the end, leaving the holder's previous text
    // in place.
    if (mDataList == null || mDataList.size() <= position) return;
    MyReserveBean item = mDataList.get(position);
    // A null entry likewise leaves the recycled holder unchanged.
    if (item == null) return;

    holder.mCarLicenseTv.setText("车牌号："+item.licensePlate);
    holder.mCarServiceTv.setText(item.dealerName);
    holder.mCarServiceTypeTv.setText(getTypeName(item.repairType));
    holder.mCarServiceStatusTv.setText(getReserveName(item.status));
    holder.mCarServiceTimeTv.setText(item.planArriveTimeStr);
    // Only status 2 shows the handle view. For example, status 4 gives GONE, so that row offers no
    // evaluation tap.
    holder.mCarServiceHandleTv.setVisibility(item.status == 2 ? View.VISIBLE : View.GONE);

    // The listener is set again on every bind, so a recycled holder opens the URL of its current
    // item and not a previous one.
    holder.mCarServiceHandleTv.setOnClickListener(v -> {
      Bundle bundle = new Bundle();
      bundle.putString("title","评价");
      bundle.putString("loadUrl",item.dmsEvaluateUrl);
      TransactionUtil.goToWithBundle(mContext, WebViewActivity.class,bundle);
    });

    // Opens the dealer page with the toolbar hidden, passing the item's dealerName as a query
    // parameter.
    holder.mCarServiceAddressTv.setOnClickListener(v ->{
      Bundle bundle = new Bundle();
      bundle.putBoolean("canShowToolbar",false);
      bundle.putString("loadUrl","https://portal.example/uni/h5/#/pages/sub_pages_BranchInquiry/sub_pages_BranchInquiry?dealerName="+item.dealerName+"&fromApp=1");
      TransactionUtil.goToWithBundle(mContext, WebViewActivity.class,bundle);
    });
  }

  @Override public int getItemCount() {
    return mDataList == null ? 0 : mDataList.size();
  }

  /**
   * When isLoadMore is false, the list is replaced and all rows are redrawn. When it is true, data
   * is appended and only the new range is notified. For example, 10 existing items plus a page of
   * 5 inserts positions 10 to 14.
   */
  public void setData(boolean isLoadMore, List<MyReserveBean> data) {
    if (!isLoadMore) {
      mDataList = data;
      notifyDataSetChanged();
    } else {
      // Appending before any replace starts from an empty list, so the first insert begins at
      // position 0.
      if (mDataList == null) mDataList = new ArrayList<>();
      int startIndex = mDataList.size();
      mDataList.addAll(data);
      notifyItemRangeInserted(startIndex, data.size());
    }
  }

  /**
   * Maps status codes 1 to 4 to fixed labels. Any other code yields an empty label rather than
   * failing.
   */
  private String getReserveName(int status){
    if (status == 1) return "待维保";
    if (status == 2) return "已维保";
    if (status == 3) return "已取消";
    if (status == 4) return "已评价";
    return "";
  }

  /**
   * Types other than 1 and 2 show an empty label.
   */
  private String getTypeName(int type){
    if (type == 1) return "保养";
    if (type == 2) return "维修";
    return "";
  }

  /**
   * ButterKnife.bind in the constructor fills these fields from the item view, and throws if any
   * id is missing.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_car_license) public TextView mCarLicenseTv;
    @BindView(R.id.tv_car_service_value) public TextView mCarServiceTv;
    @BindView(R.id.tv_car_service_address) public TextView mCarServiceAddressTv;
    @BindView(R.id.tv_car_service_type_value) public TextView mCarServiceTypeTv;
    @BindView(R.id.tv_car_status_value) public TextView mCarServiceStatusTv;
    @BindView(R.id.tv_car_time_value) public TextView mCarServiceTimeTv;
    @BindView(R.id.tv_car_service_handle) public TextView mCarServiceHandleTv;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
