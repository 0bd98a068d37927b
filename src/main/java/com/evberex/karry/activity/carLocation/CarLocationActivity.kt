/*
 * Shows a vehicle's position, passed in as latitude and longitude strings, next to the device's
 * own location on an AMap map view. The map view receives each lifecycle callback, and aMap is
 * taken from it in onCreate. initViewData reads the coordinates, sets up the title bar and asks
 * for location permissions. Only when none is denied does a location fix reach handleMap, which
 * places both markers, wires the buttons and frames both points.
 */
package com.evberex.karry.activity.carLocation

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapException
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.NaviPara
import com.evberex.karry.R
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityCarLocationBinding
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.LocationUtil
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.AMapUtil
import com.solsalix.template.bar.TitleBar
import com.solsalix.template.bar.TitleBarItem
import java.math.BigDecimal
import java.util.HashMap
import kotlin.properties.Delegates

class CarLocationActivity : BaseActivity<ActivityCarLocationBinding, CarLocationViewModel>() {
    companion object {
        val TAG: String = CarLocationActivity::class.java.simpleName
    }

    /**
     * Assigned only when the binding and its map view exist in onCreate; handleMap reads it, so it
     * must be set before the first location fix arrives.
     */
    private lateinit var aMap: AMap
    /**
     * Vehicle coordinates from the intent; notNull makes any read before initViewData assigns them
     * throw IllegalStateException.
     */
    private var mLatitude by Delegates.notNull<Double>()
    private var mLongitude by Delegates.notNull<Double>()

    override fun getLayoutId(): Int {
        return R.layout.activity_car_location
    }

    override fun getViewModelId(): Int {
        return 10
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view must get onCreate with the saved state before its map is fetched; the later
        // lifecycle methods forward to it the same way.
        binding?.mapView?.let {
            it.onCreate(savedInstanceState)
            aMap = it.map
        }

    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        binding?.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun initViewData() {
        mLatitude = BigDecimal(intent.getStringExtra("vehicle_latitude")).toDouble()
        mLongitude = BigDecimal(intent.getStringExtra("vehicle_longitude")).toDouble()

        binding?.let {
            val titleBar: TitleBar = it.titleBar
            titleBar.titleView.setTitle("车辆位置")
            val titleTv = titleBar.titleView.titleTv
            titleTv.setTypeface(null, Typeface.BOLD)
            titleTv.setTextColor(titleTv.resources.getColor(R.color.black_242629))
            titleBar.lineView.visibility = View.GONE
            val leftView: TitleBarItem = titleBar.leftView
            leftView.setIcon(R.drawable.ic_back)
            leftView.setOnClickListener {
                finish()
            }
        }
        val activity = this
        // The result API requires registration before the activity is started; the callback runs
        // once the user answers the prompt.
        val requestMultiplePermissions = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { map ->
            for ((_, isGranted) in map) {
                if (!isGranted) {
                    ToastTool.get().show("未授予所需权限，无法执行相应操作")
                    return@registerForActivityResult
                }
            }
            LocationUtil.startLocation(activity) { aLocation ->
                activity.handleMap(aLocation)
            }
        }
        requestMultiplePermissions.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )

    }

    private fun handleMap(aLocation: AMapLocation?) {
        // Without a fix nothing is drawn and no button listener is set.
        if (aLocation == null) return
        // These locals shadow the vehicle fields: bare mLatitude here is the device position,
        // while this.mLatitude is the vehicle's.
        val mLatitude = aLocation.latitude
        val mLongitude = aLocation.longitude
        binding?.let {
            it.tvCarLocationIcon.setOnClickListener {
                HuaWeiASTools.putEvent("karry_app_car_control_navigation", HashMap())
                val para = NaviPara()
                // Navigation targets the vehicle; if opening AMap navigation throws AMapException,
                // getLatestAMapApp is called instead.
                para.targetPoint = LatLng(this.mLatitude, this.mLongitude)
                try {
                    AMapUtils.openAMapNavi(para, applicationContext)
                } catch (e: AMapException) {
                    AMapUtils.getLatestAMapApp(applicationContext)
                }
            }
            it.llMyCarLocation.setOnClickListener {
                HuaWeiASTools.putEvent("karry_app_car_control_my_car_location", HashMap())
                // CameraPosition takes target, zoom 15, tilt 0 and bearing 30, so both buttons
                // show the same rotated close-up of their point.
                aMap.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(LatLng(this.mLatitude, this.mLongitude), 15f, 0f, 30f)
                    )
                )
            }
            it.llLocation.setOnClickListener {
                HuaWeiASTools.putEvent("karry_app_car_control_my_location", HashMap())
                aMap.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(LatLng(mLatitude, mLongitude), 15f, 0f, 30f)
                    )
                )
            }

        }
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isScaleControlsEnabled = false
        // The vehicle marker is added only when this callback delivers its string, which becomes
        // both the marker title and the address text; the marker sits at the intent coordinates
        // themselves.
        AMapUtil.covertFromWGS84ToLocation(
            this, this.mLatitude.toString(), this.mLongitude.toString()
        ) { s ->
            aMap.addMarker(
                MarkerOptions()
                    .position(
                        LatLng(
                            this@CarLocationActivity.mLatitude,
                            this@CarLocationActivity.mLongitude
                        )
                    )
                    .title(s)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(resources, R.drawable.ic_car_marker)
                        )
                    ).draggable(true)
            )
            binding?.tvCarLocationAddress?.text = s
        }
        // The device marker takes the fix's own address as its title, which the info window later
        // shows.
        val address = aLocation.address
        //定位点
        aMap.addMarker(
            MarkerOptions()
                .position(LatLng(mLatitude, mLongitude))
                .title(address)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.ic_car_control_blue_location
                        )
                    )
                ).draggable(true)
        )

        // Since getInfoWindow returns a non-null view, that view replaces the whole default
        // window; getInfoContents returns the same view.
        aMap.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? {
                return getInfoWindowView(marker)
            }

            override fun getInfoContents(marker: Marker): View? {
                return getInfoWindowView(marker)
            }
        })

        // Bounds span the vehicle and device points, and 260 is the padding in pixels around them,
        // so both markers fit on screen together.
        val bounds = LatLngBounds.Builder()
            .include(
                LatLng(
                    this@CarLocationActivity.mLatitude,
                    this@CarLocationActivity.mLongitude
                )
            )
            .include(LatLng(mLatitude, mLongitude))
            .build()
        aMap.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds,
                260
            )
        )
    }

    /**
     * Inflated fresh on each call with no parent; the second text view shows the title stored in
     * the marker's options, so each marker displays the string it was added with.
     */
    private fun getInfoWindowView(marker: Marker): View {
        val view =
            layoutInflater.inflate(R.layout.view_info_window_view, null)
        view.setBackgroundResource(R.drawable.translucent_shape)
        val tvMyCarAddress = view.findViewById<TextView>(R.id.tv_second_view)
        tvMyCarAddress?.text = marker.options.title
        return view
    }
}
