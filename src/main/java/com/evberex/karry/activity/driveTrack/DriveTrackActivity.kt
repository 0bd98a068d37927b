/*
 * Shows one recorded drive: the trip summary passed in the intent fills the text views, and the
 * trip's GPS points are drawn on an AMap map. After the title bar is set up, the observer is
 * registered and initData asks the view model for the points. The observer hands them to
 * rectifyTrace, which converts each valid point to AMap coordinates and sends them to
 * LBSTraceClient for correction. When correction finishes, it draws the corrected line, start and
 * end markers and a moving car marker. The map and overlay fields are shared between onCreate,
 * rectifyTrace and onDestroy.
 */
package com.evberex.karry.activity.driveTrack

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.amap.api.trace.LBSTraceClient
import com.amap.api.trace.TraceListener
import com.amap.api.trace.TraceLocation
import com.evberex.karry.R
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityDriveTrackBinding
import com.evberex.karry.tbox.bean.DriveDehaviorBeanBehaviorTrips
import com.evberex.karry.tbox.bean.DriveJourneyDehaviorBeanJourneys
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.AMapUtil
import timber.log.Timber
import java.math.BigDecimal

class DriveTrackActivity : BaseActivity<ActivityDriveTrackBinding, DriveTrackViewModel>() {
    companion object {
        val TAG: String = DriveTrackActivity::class.java.simpleName
    }
    /**
     * Set in onCreate and used later from the trace callback, so it must be initialised before any
     * journey data arrives.
     */
    private lateinit var mAMap: AMap
    /**
     * Gathers every converted raw point across calls to rectifyTrace, and the camera fits to these
     * bounds rather than to the corrected line.
     */
    private var mBoundsBuilder: LatLngBounds.Builder =
        LatLngBounds.Builder()
    /**
     * Kept only so onDestroy can stop the car animation before the map itself is destroyed.
     */
    private var mMoveOverlay: MovingPointOverlay? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_drive_track
    }

    override fun getViewModelId(): Int {
        return 21
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView must receive each lifecycle call from the activity; this one needs the saved
        // state before the map is read.
        binding?.mapCarTrack?.onCreate(savedInstanceState)
        // The !! throws if the binding or map is null, so every later use of mAMap can assume a
        // live map.
        val map = binding?.mapCarTrack?.map!!
        map.uiSettings.isZoomControlsEnabled = false
        mAMap = map
    }

    override fun onResume() {
        super.onResume()
        binding?.mapCarTrack?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapCarTrack?.onPause()
    }

    override fun onDestroy() {
        // The overlay is destroyed before the MapView, so the animation never runs against a
        // destroyed map.
        mMoveOverlay?.destroy()
        mMoveOverlay = null
        binding?.mapCarTrack?.onDestroy()
        super.onDestroy()
    }

    override fun initViewData() {
        binding?.let {
            it.titleBar.titleView.setTitle(getString(R.string.drive_track))
            val titleTv = it.titleBar.titleView.titleTv
            titleTv.setTypeface(null, Typeface.BOLD)
            titleTv.setTextColor(titleTv.resources.getColor(R.color.black_242629))
            it.titleBar.lineView.visibility = View.GONE
            val leftView = it.titleBar.leftView
            leftView.setIcon(R.drawable.ic_back)
            leftView.setOnClickListener {
                finish()
            }
        }
        // Observers are registered before initData starts the request, so the result has a
        // listener ready.
        initObservers()
        initData()
    }

    private fun initObservers() {
        viewModel?.journeyData?.observe(this) { journeysData ->
            if (!journeysData.isNullOrEmpty()) {
                rectifyTrace(journeysData)
            }
        }
    }

    private fun initData() {
        // If the extra is missing or of another type, the cast yields null and nothing loads or is
        // shown.
        val driveItem = intent.getSerializableExtra("drive_track_item") as DriveDehaviorBeanBehaviorTrips?
        driveItem?.let {
            viewModel?.loadDriveBehaviorList(it.id)
            binding?.let { bind ->
                bind.tvDriveDate.text = DateUtil.formatTime("yyyy/MM/dd HH:mm:ss",it.tripStartTime)
                bind.tvTotalMileage.text = it.tripMileage
                bind.tvScore.text = it.tripScore
                // Addresses resolve asynchronously and fall back to a fixed placeholder when the
                // result is empty.
                AMapUtil.covertFromWGS84ToLocation(this,it.startLatitude,it.startLongitude) { res ->
                    bind.tvStartAddress.text = if (TextUtils.isEmpty(res)) "未知" else res
                }
                AMapUtil.covertFromWGS84ToLocation(this,it.endLatitude,it.endLongitude) { res ->
                    bind.tvEndAddress.text = if (TextUtils.isEmpty(res)) "未知" else res
                }
                // Divides the millisecond difference by 1000, for example 5,400,000 ms gives 5400
                // seconds.
                val time= (it.tripEndTime-it.tripStartTime)/1000
                bind.tvDriveTotalTime.text = DateUtil.getFormatDuration(time)
                bind.tvAccelerate.text = it.rapidAcceleraSum
                bind.tvDecelerate.text = it.rapidSlowDownSum
                bind.tvBrake.text = it.brakeSum
                bind.tvAverageSpeedValue.text = it.averageSpeed
            }
        }
    }

    /**
     * Any exception here, such as an unparsable coordinate or timestamp, is caught below and
     * abandons the whole trace, so no line is drawn.
     */
    private fun rectifyTrace(journeysList : List<DriveJourneyDehaviorBeanJourneys?>) {
        try {
            val traceLocationList = mutableListOf<TraceLocation>()
            for (item in journeysList) {
                if (item == null) continue
                // Only points whose isValid equals the string "0" are kept; every other value is
                // skipped.
                if (!TextUtils.equals(item.isValid, "0")) continue
                val traceLocation = TraceLocation()
                val bigLatitude = BigDecimal(item.latitude)
                val bigLongitude = BigDecimal(item.longitude)
                // Converts from GPS coordinates to AMap's system, with longitude passed before
                // latitude.
                val location =
                    AMapUtil.convertToGaoDe(
                        this,
                        bigLongitude.toDouble(),
                        bigLatitude.toDouble(),
                        CoordinateConverter.CoordType.GPS
                    )
                // A null conversion drops just that point; it is neither traced nor added to the
                // bounds.
                location?.let {
                    traceLocation.latitude = it.latitude
                    traceLocation.longitude = it.longitude
                    mBoundsBuilder.include(it)
                    val bigTimestamp = BigDecimal(item.acquisitionTime)
                    // toLong drops any fractional part of the timestamp.
                    traceLocation.time = bigTimestamp.toLong()
                    // Bearing and speed are zeroed because the source data supplies only position
                    // and time.
                    traceLocation.bearing = 0f
                    traceLocation.speed = 0f
                    traceLocationList.add(traceLocation)
                }
            }
            // The converted list goes to the trace client for correction, and only the onFinished
            // result is drawn.
            LBSTraceClient.getInstance(this)
                .queryProcessedTrace(
                    0, traceLocationList, 1,
                    object : TraceListener {
                        // Failures and progress updates are ignored, so a failed correction leaves
                        // the map empty.
                        override fun onRequestFailed(i: Int, s: String?) {

                        }

                        override fun onTraceProcessing(i: Int, i1: Int, list: MutableList<LatLng>?) {

                        }

                        override fun onFinished(i: Int, list: MutableList<LatLng>, i1: Int, i2: Int) {
                            // An empty corrected list returns early, so the list[0] and last-index
                            // reads below never fail.
                            if (list.isEmpty()) return
                            // Map calls are posted with runOnUiThread so they run on the main
                            // thread whichever thread delivers the callback.
                            runOnUiThread {
                                mAMap.addPolyline(
                                    PolylineOptions().addAll(list)
                                        .width(DensityUtil.dip2px(application, 6f).toFloat())
                                        .color(Color.argb(0xEB, 0x37, 0xE8, 0xC3))
                                )
                                mAMap.addMarker(
                                    MarkerOptions().position(LatLng(list[0].latitude, list[0].longitude))
                                        .icon(
                                            BitmapDescriptorFactory.fromBitmap(
                                                BitmapFactory.decodeResource(
                                                    resources,
                                                    R.drawable.ic_blue_start_location
                                                )
                                            )
                                        ).draggable(false)
                                )
                                mAMap.addMarker(
                                    MarkerOptions().position(LatLng(list[list.size - 1].latitude, list[list.size - 1].longitude))
                                        .icon(
                                            BitmapDescriptorFactory.fromBitmap(
                                                BitmapFactory.decodeResource(
                                                    resources,
                                                    R.drawable.ic_blue_end_location
                                                )
                                            )
                                        ).draggable(false)
                                )
                                // Fits the camera to the raw-point bounds with 100 pixels of
                                // padding.
                                mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mBoundsBuilder.build(), 100)) // 移动镜头以显示整条轨迹
                                //设置车的图标
                                val marker = mAMap.addMarker(
                                    MarkerOptions()
                                        .position(LatLng(list[0].latitude, list[0].longitude))
                                        .rotateAngle(0f)
                                        .icon(
                                            BitmapDescriptorFactory
                                                .fromBitmap(BitmapFactory.decodeResource(
                                                    resources,
                                                    R.drawable.ic_car_marker))
                                        )
                                        .draggable(false)
                                )
                                // The car marker starts on the first corrected point, and the
                                // overlay moves it smoothly along the whole list.
                                val moveOverlay = MovingPointOverlay(mAMap, marker)
                                moveOverlay.setPoints(list)
                                moveOverlay.setMoveListener { dis -> Timber.d("move() called with: v = [$dis]") }
                                moveOverlay.startSmoothMove()
                                mMoveOverlay = moveOverlay
                            }
                        }
                    })
        } catch (e: Exception) {
            // Logs the exception and its message only; the screen keeps whatever was drawn before.
            Timber.e(e,e.message)
        }
    }

}
