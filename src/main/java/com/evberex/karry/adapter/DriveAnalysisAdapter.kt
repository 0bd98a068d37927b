/*
 * Lists recorded trips, one row per trip, showing start time, duration, mileage, score and the
 * start and end addresses. The time fields are formatted through DateUtil. Each address comes from
 * an AMapUtil lookup that converts the trip's WGS84 coordinates, and its callback fills the
 * address view, writing "未知" when the result is null or empty.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.evberex.karry.R
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.base.adapter.BaseViewHolder
import com.evberex.karry.databinding.ItemDriveAnalysisBinding
import com.evberex.karry.tbox.bean.DriveDehaviorBeanBehaviorTrips
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.AMapUtil

class DriveAnalysisAdapter(private val context: Context) : BaseRecyclerAdapter<DriveDehaviorBeanBehaviorTrips, DriveAnalysisAdapter.DriveAnalysisViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): DriveAnalysisViewHolder {
        return DriveAnalysisViewHolder(
            getBinding(parent, R.layout.item_drive_analysis) as ItemDriveAnalysisBinding
        )
    }

    override fun bindHolder(holder: DriveAnalysisViewHolder, position: Int) {
        // dataList!! throws if no list has been set. The let below guards only against a null
        // entry.
        val driveDehaviorBeanBehaviorTrips = dataList!![position]
        val binding = holder.binding
        driveDehaviorBeanBehaviorTrips?.let {
            binding.tvTripStartTime.text = DateUtil.formatTime("yyyy/MM/dd HH:mm:ss", it.tripStartTime)
            // The difference is divided by 1000 before getFormatDuration is called. For example, a
            // gap of 5,400,000 between end and start is passed on as 5400.
            var time = it.tripEndTime - it.tripStartTime
            binding.tvDriveTotalTime.text = DateUtil.getFormatDuration(time / 1000)
            binding.tvScoreMileage.text = it.tripMileage
            binding.tvScore.text = it.tripScore
            //设置地址
            AMapUtil.covertFromWGS84ToLocation(context, it.startLatitude, it.startLongitude) {
                if (TextUtils.isEmpty(it)) binding.tvStartAddress.text = "未知" else binding.tvStartAddress.text = it
            }
            AMapUtil.covertFromWGS84ToLocation(context, it.endLatitude, it.endLongitude) {
                if (TextUtils.isEmpty(it)) binding.tvEndAddress.text = "未知" else binding.tvEndAddress.text = it
            }
        }
    }

    class DriveAnalysisViewHolder(binding: ItemDriveAnalysisBinding) :
        BaseViewHolder<ItemDriveAnalysisBinding>(binding)

}
