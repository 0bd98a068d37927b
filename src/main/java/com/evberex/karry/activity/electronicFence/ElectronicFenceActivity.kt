/*
 * Shows the vehicle on an AMap map and lets the user draw, list, inspect, create and switch
 * electronic fences. onCreate reads the vehicle status, keeps its position both as raw WGS84 (the
 * fence centre that gets submitted) and converted for AMap (what gets drawn), and places the car
 * marker once the address lookup returns. initViewData wires the title bar and the draw button,
 * registers the password-result launcher, attaches the LiveData observers and requests the fence
 * list. Every successful add, switch or matching remote-control result reloads that list, and the
 * list observer decides whether the fence-list popup or the draw button is shown. Switching a
 * fence on requires a valid control password, which may come back through ctrlPwdLauncher.
 */
package com.evberex.karry.activity.electronicFence

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.evberex.karry.R
import com.evberex.karry.activity.vehCtrlPwd.VehCtrlPwdActivity
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityElectronicFenceBinding
import com.evberex.karry.fragment.belovedVehicle.BelovedVehicleViewModel
import com.evberex.karry.repository.data.Fence
import com.evberex.karry.tbox.RemoteCtrlPwd
import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.tbox.bean.VehicleStatusBean
import com.evberex.karry.tbox.common.SimpleListener
import com.evberex.karry.ui.widgets.CommonAlertDialog
import com.evberex.karry.ui.widgets.popup.CreateFenceBottomPopup
import com.evberex.karry.ui.widgets.popup.FenceDetailBottomPopup
import com.evberex.karry.ui.widgets.popup.FenceListBottomPopup
import com.evberex.karry.util.VehToastUtil
import com.evberex.karry.util.AMapUtil
import com.evberex.karry.vehctl.util.VehCtlUtil
import com.lib.ut.util.NumberUtils
import com.lib.ut.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.zenrilia.winmunet.bean.FenceInfo
import kotlin.math.cos
import timber.log.Timber

class ElectronicFenceActivity : BaseActivity<ActivityElectronicFenceBinding, ElectronicFenceViewModel>() {

    /**
     * Address text of the vehicle or of the last tapped point, set asynchronously by the address
     * lookup; the popups check isInitialized and pass an empty string until it arrives.
     */
    private lateinit var curVehLocation: String
    /**
     * Popup references are kept so the same popup can later be dismissed with smartDismiss from
     * another callback.
     */
    private var fenceDetailBottomPopup: FenceDetailBottomPopup? = null
    private var vehicleStatus: VehicleStatusBean? = null
    private var fenceListBottomPopup: FenceListBottomPopup? = null
    private var createFenceBottomPopup: CreateFenceBottomPopup? = null
    /**
     * The fence circle and flag marker are each added to the map once and then moved or resized in
     * place by drawCircleAndMarker.
     */
    private var circle: Circle? = null
    private var marker: Marker? = null
    /**
     * Fence whose switch was last requested; the password-result callback reads it after
     * VehCtrlPwdActivity returns, so it must be set before that screen is launched.
     */
    private var curFence: Fence? = null

    val belovedVehicleViewModel by viewModels<BelovedVehicleViewModel>()
    /**
     * Raw WGS84 point sent as the fence centre; each map tap replaces it with the converted tap
     * position.
     */
    private lateinit var WGS84LatLng: LatLng
    /**
     * Vehicle position in AMap coordinates, used for the car marker, the camera and the default
     * circle centre.
     */
    private lateinit var carLatLng: LatLng
    private lateinit var mAMap: AMap
    private lateinit var ctrlPwdLauncher: ActivityResultLauncher<Intent>

    companion object {
        val TAG: String = ElectronicFenceActivity::class.java.simpleName

        // Enabled fences use one RGB colour: opaque for the stroke and alpha 0x10 for the fill;
        // disabled fences use grey and black at low alpha.
        val enableStrokeColor= Color.parseColor("#FF559DF1")

        val enableFillColor= Color.parseColor("#10559DF1")

        val unEnableStrokeColor= Color.parseColor("#3D000000")

        val unEnableFillColor= Color.parseColor("#1A333333")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_electronic_fence
    }

    override fun getViewModelId(): Int {
        return 23
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Vehicle status arrives as a Parcelable extra under "tbox.vehicle.status" and may be null
        // if the extra is absent.
        vehicleStatus = intent.getParcelableExtra("tbox.vehicle.status")
        Timber.tag("TSP").i("vehicleStatus:$vehicleStatus ")

        //当前车辆WGS84的位置点，用于提交围栏中心
        WGS84LatLng = LatLng(NumberUtils.parseDouble(vehicleStatus?.latitude), NumberUtils.parseDouble(vehicleStatus?.longitude))
        //当前车辆高德地图的位置点，用于绘制圆形区域和动态marker
        carLatLng = AMapUtil.convertWGS84ToGaoDe(this@ElectronicFenceActivity,
            NumberUtils.parseDouble(vehicleStatus?.longitude), NumberUtils.parseDouble(vehicleStatus?.latitude))

        val mapView = binding!!.mapCarTrack
        // MapView must receive onCreate with the saved state before its map is used; the overrides
        // below forward the remaining lifecycle calls.
        mapView.onCreate(savedInstanceState)
        val aMap = mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false
        mAMap = aMap

        //地图的点击处理
        aMap.setOnMapClickListener {
            // A tap looks up the tapped point's address, then records it and its WGS84 equivalent
            // and moves the circle and flag there.
            AMapUtil.covertFromAMAPToLocation(this, it.latitude, it.longitude, object : SimpleListener<String> {
                override fun onDone(data: String) {
                    //车辆当前的位置信息
                    curVehLocation = data
                    //车辆当前的WGS84信息
                    WGS84LatLng = AMapUtil.gaoDeToWGS84(it.latitude, it.longitude)
                    // The circle stores metres, so dividing by 1000 keeps the current radius in
                    // kilometres, e.g. 3000.0 m becomes 3.0; with no circle yet the radius is 5.0
                    // km.
                    drawCircleAndMarker(it, radius = circle?.radius?.div(1000) ?: 5.0)
                }

            })
        }
        //添加车辆maker在对应位置
        AMapUtil.covertFromAMAPToLocation(this, carLatLng.latitude, carLatLng.longitude, { curLocation ->
            mAMap.addMarker(
                MarkerOptions().position(carLatLng)
                    .title(curLocation)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_car_marker)))
                    .draggable(false)
            )
            // Zoom level 15 centred on the car; the last two arguments are tilt and bearing.
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(carLatLng, 15f, 0f, 30f))
            mAMap.moveCamera(cameraUpdate)
            // The vehicle's address is stored only after the lookup completes, so a popup opened
            // earlier receives an empty string.
            curVehLocation = curLocation
            Timber.tag("TSP").i("curVehLocation: $curVehLocation")

        })
    }

    override fun onResume() {
        super.onResume()
        binding?.mapCarTrack?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapCarTrack?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapCarTrack?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map view is destroyed before the base class's teardown runs.
        binding?.mapCarTrack?.onDestroy()
        super.onDestroy()
    }

    override fun initViewData() {
        binding?.run {
            titleBar.titleView.setTitle(getString(R.string.veh_fence))
            titleBar.titleView.titleTv.setTypeface(null, Typeface.BOLD)
            titleBar.titleView.titleTv.setTextColor(titleBar.titleView.titleTv.resources.getColor(R.color.black_242629))
            titleBar.lineView.visibility = View.GONE
            titleBar.leftView.setIcon(R.drawable.ic_back)
            titleBar.leftView.setOnClickListener { finish() }
            // Drawing a new fence hides this button, opens the create popup, frames 5 km around
            // the car and puts a 5 km circle on the car.
            tvDrawElectronicFence.setOnClickListener {
                binding?.run {
                    tvDrawElectronicFence.visibility = View.GONE
                }
                showCreateFencePopup()
                showFenceView()
                drawCircleAndMarker(carLatLng)
            }
        }

        // On RESULT_OK the password returned under "key_pwd" is stored in TBoxManager and the
        // pending curFence is switched, followed by a list reload.
        ctrlPwdLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback {
            if (it.resultCode == Activity.RESULT_OK) {
                Timber.tag("TSP").d("data: ${it.data}")
                val remoteCtrlPWd = it.data?.getStringExtra("key_pwd")
                TBoxManager.getInstance().updateRemoteCtrlPwd(RemoteCtrlPwd(remoteCtrlPWd))
                if (curFence != null) {
                    viewModel?.switchElectronicFence(curFence!!, {
                        viewModel?.getFenceList()
                    })
                }
            }

        })
        initObservers()

        //获取围栏
        viewModel?.getFenceList()


        // mRemoteCtrl, observed in initObservers, belongs to this same view model.
        belovedVehicleViewModel.startListenerMqtt()
    }

    private fun showFenceView(radius: Double = 5.0) {
        val boundsBuilder = LatLngBounds.Builder()
        // The radius is given in kilometres and converted to metres here; the bounds are always
        // built around carLatLng, not around the circle's centre.
        calculateBounds(boundsBuilder, carLatLng, radius * 1000)

        val bounds = boundsBuilder.build()
        // 100 pixels of padding keep the fence edge away from the screen border.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
    }

    /**
     * Colours are applied only when the circle is first created; later calls change just its
     * centre and radius (km times 1000), so fenceEnable has no effect on an existing circle.
     */
    private fun drawCircleAndMarker(itLatLng: LatLng, fenceEnable: Boolean = true, radius: Double = 5.0) {
        if (circle == null) {
            circle = mAMap.addCircle(
                CircleOptions()
                    .center(itLatLng)
                    .radius(radius * 1000)
                    .strokeColor(if (fenceEnable) enableStrokeColor else unEnableStrokeColor)
                    .fillColor(if (fenceEnable) enableFillColor else unEnableFillColor)
                    .strokeWidth(5f)
            )
        } else {
            circle?.center = itLatLng
            circle?.radius = radius * 1000
        }

        if (marker == null) {
            // Anchor (0.2, 1.0) puts the flag icon's bottom edge, near its left side, on the fence
            // centre.
            marker = mAMap.addMarker(
                MarkerOptions().position(itLatLng).anchor(0.2f, 1.0f)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_flag)))
                    .draggable(false)
            )
        } else {
            marker?.position = itLatLng
        }
    }

    /**
     * Adds four points, one radius away from the centre along each axis, so the built bounds
     * contain the whole circle.
     */
    private fun calculateBounds(boundsBuilder: LatLngBounds.Builder, center: LatLng, radius: Double) {
        val latitude = center.latitude
        val longitude = center.longitude

        // Convert the radius in meters to degrees
        val lat = 360 / (4.003017359204114E7 * cos((Math.PI * latitude) / 180)) * radius
        // Worked number: a 5 km radius gives 360 / 4.003017359204114E7 * 5000 ≈ 0.045 degrees; the
        // cosine-scaled value from the line above is about 0.090 degrees at latitude 60, where cos
        // is 0.5.
        val lon = 360 / 4.003017359204114E7 * radius

        // Create a LatLng point for each edge of the circle
        val east = LatLng(latitude, longitude - lat)
        // The cosine-scaled offset shifts longitude and the unscaled one shifts latitude.
        val west = LatLng(latitude, longitude + lat)
        val north = LatLng(latitude + lon, longitude)
        val south = LatLng(latitude - lon, longitude)

        // Add each point to the LatLngBounds.Builder object
        boundsBuilder.include(east)
        boundsBuilder.include(west)
        boundsBuilder.include(north)
        boundsBuilder.include(south)
    }

    private fun initObservers() {
        belovedVehicleViewModel.mRemoteCtrl.observe(this) { result ->
            Timber.tag("TSP").i("mRemoteCtrl: $result")
            VehToastUtil.ifShowVehErrorToast(result)

            val operation = result?.cmdCode
            // Only a successful remote-control result whose cmdCode equals "00635" triggers a
            // reload; all results still go to the error-toast helper first.
            if (result != null && result.success && TextUtils.equals(operation, "00635")) {
                viewModel?.getFenceList()
            }
        }

        // Only an add result of exactly true reloads; false or null leaves the list as it is.
        viewModel?.fenceAddResult?.observe(this) { result ->
            if(result == true){
                viewModel?.getFenceList()
            }
        }
        viewModel?.fenceListData?.observe(this) { result ->
            Timber.tag("TSP").i("fenceList: $result")
            // A non-empty list hides the draw button and shows the list popup; an empty or null
            // list dismisses the popup and shows the draw button again.
            if (!result.isNullOrEmpty()) {
                binding?.run {
                    tvDrawElectronicFence.visibility = View.GONE
                }
                // Both branches show a new popup built from the latest list; a visible one is
                // dismissed first, so at most one list popup is on screen.
                if (fenceListBottomPopup == null || fenceListBottomPopup?.visibility != View.VISIBLE) {
                    showFenceListPopup(result)
                } else {
                    fenceListBottomPopup?.smartDismiss()
                    showFenceListPopup(result)
                }
            } else {
                fenceListBottomPopup?.smartDismiss()
                binding?.run {
                    tvDrawElectronicFence.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun showFenceListPopup(fences: List<Fence>) {
        // The popup is non-modal: no shadow, touches pass through to the map, and it stays open on
        // outside taps; isDestroyOnDismiss(false) keeps it reusable after dismissal.
        val popup = XPopup.Builder(this)
            .hasShadowBg(false)
            .isViewMode(true)
            .isDestroyOnDismiss(false)
            .isClickThrough(true)
            .dismissOnTouchOutside(false)
            .asCustom(FenceListBottomPopup(this, fences, { it ->
                switchFence(it)

            }, {
                Timber.d("showFenceListPopup: $it")
                showDetailFencePopup(it)
            }))
        // asCustom returns the base popup type, so the cast restores the concrete type for the
        // stored reference.
        fenceListBottomPopup = popup as FenceListBottomPopup
        popup.show()
    }

    private fun showDetailFencePopup(fence: Fence) {
        val popup = XPopup.Builder(this)
            .hasShadowBg(false)
            .isViewMode(true)
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(false)
            .isClickThrough(true)
            .asCustom(FenceDetailBottomPopup(
                this, fence, if (::curVehLocation.isInitialized) curVehLocation else ""
            ) {
                // Editing from the detail view closes it and reopens the create popup pre-filled
                // with that fence.
                fenceDetailBottomPopup?.smartDismiss()
                showCreateFencePopup(it)
            })
        fenceDetailBottomPopup = popup as FenceDetailBottomPopup
        popup.show()

    }

    /**
     * A null fence means a new fence is being created; otherwise the popup edits the given one and
     * is destroyed after one use.
     */
    private fun showCreateFencePopup(fence: Fence? = null) {
        val popup = XPopup.Builder(this)
            .hasShadowBg(false)
            .isViewMode(true)
            .isClickThrough(true)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(
                CreateFenceBottomPopup(
                    this,
                    if (::curVehLocation.isInitialized) curVehLocation else "", fence,
                    {
                        createFenceBottomPopup?.smartDismiss()
                        // Cancelling restores the draw button only in create mode; in edit mode
                        // the list popup stays in charge.
                        if (fence == null) {
                            binding?.run {
                                tvDrawElectronicFence.visibility = View.VISIBLE
                            }
                        }
                    }, { startTime, endTime, radius ->
                        Timber.d("$startTime,$endTime,$radius")
                        createFenceBottomPopup?.smartDismiss()
                        binding?.run {
                            tvDrawElectronicFence.visibility = View.VISIBLE
                        }
                        // The name joins the prefix with whatever VehCtlUtil.getAfterLengthStr
                        // returns for the default VIN and 8.
                        val name = "APP围栏${
                            VehCtlUtil.getAfterLengthStr(
                                TBoxManager.getInstance().defaultVin, 8
                            )
                        }"

                        // The centre is WGS84LatLng, i.e. the last tapped point or the vehicle's
                        // initial position, never the AMap-converted coordinates; the radius is
                        // passed in the same unit the popup supplies.
                        val fenceInfo = FenceInfo(
                            TBoxManager.getInstance().defaultVin,
                            radius.toDouble(),
                            WGS84LatLng.longitude.toString(),
                            WGS84LatLng.latitude.toString(),
                            name,
                            startTime,
                            endTime
                        )
                        viewModel?.addFenceInfo(fenceInfo)
                    }, {
                        Timber.d("showCreateFencePopup: $it")
                        // The popup reports radius changes in kilometres; the camera reframes
                        // around the car and the existing circle is resized in metres, e.g. 2
                        // becomes 2000.0.
                        showFenceView(it.toDouble())
                        circle?.radius = it.toDouble() * 1000
                    })
            )
        createFenceBottomPopup = popup as CreateFenceBottomPopup
        popup.show()

    }

    private fun switchFence(fence: Fence) {
        curFence = fence
        // Turning a fence off needs only a confirmation dialog; turning it on goes through the
        // control-password check.
        if (fence.fenceSwitchIsOn()) {
            CommonAlertDialog(this)
                .showCloseDialog(
                    "关闭电子围栏",
                    "关闭后将不再收到APP预警信息",
                    object : CommonAlertDialog.DialogCallBack {
                        override fun confirm() {
                            viewModel?.switchElectronicFence(fence, {
                                viewModel?.getFenceList()
                            })
                        }

                        override fun cancel() {
                        }

                    })
        } else {
            // The stored remote-control password is cleared before the validity check runs.
            TBoxManager.getInstance().updateRemoteCtrlPwd(null)
            VehCtlUtil.checkCtrlPwdValid { isValid ->
                if (isValid) {
                    // After the asynchronous check reports valid, the synchronous check is
                    // consulted again and must also pass before switching.
                    if (VehCtlUtil.checkCtrlPwdValid()) {
                        viewModel?.switchElectronicFence(fence, {
                            viewModel?.getFenceList()
                        })
                    } else {
                        ToastUtils.showLong("密码错误")
                    }
                } else {
                    val intent = Intent(this, VehCtrlPwdActivity::class.java)
                    // If VehCtrlPwdActivity is already in the task, CLEAR_TOP with SINGLE_TOP
                    // reuses that instance and clears the activities above it instead of stacking
                    // a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    // Action code 3 is passed to the password screen; its result is handled by
                    // ctrlPwdLauncher using curFence.
                    intent.putExtra("key_action_pwd", 3)
                    ctrlPwdLauncher.launch(intent)
                }
            }
        }

    }
}
