/*
 * Shows driving trips as a paged list: setAnalysisList starts a new list on page 1, appends later
 * pages, then redraws everything. Each row shows the start time, duration, mileage and score, and
 * resolves the start and end coordinates to place names through callbacks. A tap logs an event and
 * opens DriveTrackActivity with the trip. setNew chooses between two row backgrounds and affects
 * only holders created after it is called.
 */
package com.evberex.karry.vehctl.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.tbox.bean.DriveDehaviorBeanBehaviorTrips;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.vehctl.drive.DriveTrackActivity;
import com.evberex.karry.util.AMapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DriveAnalysisAdapter extends RecyclerView.Adapter<DriveAnalysisAdapter.AnalysisViewHolder> {

    private List<DriveDehaviorBeanBehaviorTrips> mAnalysisList;
    private Context mContext;
    /**
     * Read only in onCreateViewHolder: true selects radius_4dp_white, false selects
     * bg_f7_with_4dp.
     */
    private boolean newView = false;

    public DriveAnalysisAdapter (Context context) {
        mContext = context;
    }

    /**
     * pageNum 1 replaces the list with a fresh one; any other page appends to the existing list,
     * so page 1 must be loaded first. A null page adds nothing but still notifies, so page 1 with
     * null empties the list.
     */
    public void setAnalysisList(List<DriveDehaviorBeanBehaviorTrips> analysisList, long pageNum) {
        if (pageNum == 1) {
            mAnalysisList = new ArrayList<>();
        }
        if (analysisList != null) {
            mAnalysisList.addAll(analysisList);
        }
        notifyDataSetChanged();
    }

    @Override
    public AnalysisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drive_analysis, parent, false);
        if (newView) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radius_4dp_white));
        } else {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_f7_with_4dp));
        }
        return new AnalysisViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AnalysisViewHolder holder, int position) {
        if (null == mAnalysisList || mAnalysisList.size() <= position) return;
        DriveDehaviorBeanBehaviorTrips analysisBean = mAnalysisList.get(position);
        if (analysisBean == null) return;
        // Records the tap with an empty parameter map, then passes the whole trip under
        // drive_track_item.
        holder.itemView.setOnClickListener(view -> {
            HuaWeiASTools.putEvent("karry_app_car_control_drive_analyse_item", new HashMap<>());
            Intent intent = new Intent(mContext, DriveTrackActivity.class);
            intent.putExtra("drive_track_item", analysisBean);
            mContext.startActivity(intent);
        });
        holder.mStartTimeTv.setText(DateUtil.formatTime("yyyy/MM/dd HH:mm:ss", analysisBean.tripStartTime));
        // End minus start is taken as milliseconds and divided by 1000 to get seconds; a start of
        // 1,000,000 and an end of 4,600,000 pass 3600 to getFormatDuration.
        holder.mDriveTotalTimeTv.setText(DateUtil.getFormatDuration((analysisBean.tripEndTime - analysisBean.tripStartTime) / 1000L));
        holder.mScoreMileageTv.setText(analysisBean.getTripMileage());
        holder.mScoreTv.setText(analysisBean.getTripScore());
        // Each address arrives through a callback; an empty or null name shows a fixed placeholder
        // text instead.
        AMapUtil.covertFromWGS84ToLocation(mContext, analysisBean.startLatitude, analysisBean.startLongitude, aMapDriveName -> {
            holder.mStartAddressTv.setText(TextUtils.isEmpty(aMapDriveName) ? "未知" : aMapDriveName);
        });
        AMapUtil.covertFromWGS84ToLocation(mContext, analysisBean.endLatitude, analysisBean.endLongitude, aMapDriveName -> {
            holder.mEndAddressTv.setText(TextUtils.isEmpty(aMapDriveName) ? "未知" : aMapDriveName);
        });


    }

    @Override
    public int getItemCount() {
        return mAnalysisList == null ? 0 : mAnalysisList.size();
    }

    protected class AnalysisViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_trip_start_time)
        public TextView mStartTimeTv;
        @BindView(R.id.tv_drive_total_time)
        public TextView mDriveTotalTimeTv;
        @BindView(R.id.tv_score_mileage)
        public TextView mScoreMileageTv;
        @BindView(R.id.tv_start_address)
        public TextView mStartAddressTv;
        @BindView(R.id.tv_end_address)
        public TextView mEndAddressTv;
        @BindView(R.id.tv_score)
        public TextView mScoreTv;

        public AnalysisViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Call this before rows are created; existing holders keep the background they were inflated
     * with.
     */
    public void setNew(boolean newView) {
        this.newView = newView;
    }
}
