/*
 * Renders the vehicle tab in one of two modes: a control dashboard for the T-Box SDK's default
 * vehicle, or a no-car view with a model banner and shop links. showVehicleMainView picks the mode
 * from a local flag and the SDK's default-vehicle check, and login events re-run it. The dashboard
 * path builds both grids and then calls initData, which registers view-lifetime observers once and
 * asks the view model for vehicle info, status, the vehicle list and MQTT updates. Status data
 * drives the map marker, the mileage counter, the battery display and the door-warning ring.
 * Vehicle info triggers the function query that fills both grids, and remote commands pass a
 * password check and a one-at-a-time busy flag on curItem.
 */
package com.evberex.karry.fragment.belovedVehicle

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.evberex.karry.R
import com.evberex.karry.activity.airControl.AirControlActivity
import com.evberex.karry.activity.carAuth.CarAuthActivity
import com.evberex.karry.activity.carLocation.CarLocationActivity
import com.evberex.karry.activity.cargoBoxRefrigeration.CargoBoxRefrigerationActivity
import com.evberex.karry.activity.chargeAnalysis.ChargeAnalysisActivity
import com.evberex.karry.activity.chargeCenter.ChargeCenterActivity
import com.evberex.karry.activity.commonCtrl.CommonControlActivity
import com.evberex.karry.activity.driveAnalysis.DriveAnalysisActivity
import com.evberex.karry.activity.electronicFence.ElectronicFenceActivity
import com.evberex.karry.activity.tboxOTA.OtaActivity
import com.evberex.karry.activity.vehCtrlPwd.VehCtrlPwdActivity
import com.evberex.karry.activity.vehicleCheck.VehicleCheckActivity
import com.evberex.karry.activity.vehicleStatus.VehicleStatusActivity
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.adapter.CarBannerAdapter
import com.evberex.karry.adapter.FunctionAdapter
import com.evberex.karry.adapter.VehicleControlAdapter
import com.evberex.karry.base.BaseFragment
import com.evberex.karry.base.adapter.AdapterItemListener
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.FragmentBelovedVehicleBinding
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.repository.data.OtaUpdateFlag
import com.evberex.karry.repository.data.response.BannerBean
import com.evberex.karry.tbox.RemoteCtrlPwd
import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.tbox.VehicleStatusHelper
import com.evberex.karry.tbox.bean.VehicleStatusBean
import com.evberex.karry.tbox.bean.VehicleSwitchListBean
import com.evberex.karry.ui.widgets.popup.VehicleListBottomPopup
import com.evberex.karry.util.CarLoginEvent
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.LiveDataBus
import com.evberex.karry.util.LoginEvent
import com.evberex.karry.util.SharedPrefProvider
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.VehToastUtil
import com.evberex.karry.util.VehicleImageType
import com.evberex.karry.util.VehicleObsUtil
import com.evberex.karry.util.AMapUtil
import com.evberex.karry.vehctl.CtrlItem
import com.evberex.karry.vehctl.CtrlItemHelper
import com.evberex.karry.vehctl.FunListItem
import com.evberex.karry.vehctl.FunListItemHelper
import com.evberex.karry.vehctl.RemoteCtrlCallback
import com.evberex.karry.vehctl.util.VehCtlUtil
import com.lib.ut.util.ActivityUtils
import com.lib.ut.util.ConvertUtils
import com.lib.ut.util.TimeUtils
import com.lib.ut.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.youth.banner.listener.OnPageChangeListener

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class BelovedVehicleFragment : BaseFragment<FragmentBelovedVehicleBinding, BelovedVehicleViewModel>() {

    /**
     * When true, showVehicleMainView shows the no-car view even if a default vehicle exists;
     * tvBuyCar sets it and tvCarControl clears it.
     */
    private var isShowEmptyVehicle = false

    private lateinit var mAMap: AMap

    private lateinit var mFunListAdapter: FunctionAdapter

    /**
     * Nullable because it is only created when the dashboard is shown; the initData observers call
     * it through safe calls.
     */
    private var mVehCtlAdapter: VehicleControlAdapter? = null

    /**
     * The control item of the latest command. Status 1 marks a command in flight and makes
     * onVehItemClick reject further taps; the view-model callbacks in sendRemoteCtrlCmd and the
     * mRemoteCtrl observer set it back to 0.
     */
    private var curItem: CtrlItem? = null

    /**
     * Keeps initData from registering its observers twice on the same view; onDestroyView resets
     * it because those observers end with viewLifecycleOwner.
     */
    private var dataObserversAdded = false

    /**
     * Held so that a new status update can cancel a mileage count that is still running.
     */
    private var mileageAnimJob: Job? = null

    /**
     * Both are filled by the bannerListData observer in showNoCarView; the banner click handlers
     * check currBanner.isInitialized before reading it.
     */
    private lateinit var bannerList: List<BannerBean>
    private lateinit var currBanner: BannerBean

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is started. On RESULT_OK the password returned under key_pwd is stored in
     * TBoxManager and curItem, the command that needed it, is sent again; other result codes send
     * nothing.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Timber.d("data: " + result.data)
                val data = result.data
                val pwd = data?.getStringExtra("key_pwd")
                TBoxManager.getInstance().updateRemoteCtrlPwd(RemoteCtrlPwd(pwd))
                curItem?.let { sendRemoteCtrlCmd(it) }
            }
        }

    /**
     * Model codes whose rear doors are also checked in getErrorStatusCount.
     */
    private val mFourDoorsList = mutableListOf("KT52EV")

    override fun getLayoutId(): Int {
        return R.layout.fragment_beloved_vehicle
    }

    override fun getViewModelId(): Int {
        return 6
    }

    override fun initViewData() {
        Timber.d("initViewData: " + AccountUser.INSTANCE.isLogin())
        // Both bus observers use the fragment's own lifecycle, not the view's, and re-render only
        // when the event string equals login or carLogin exactly.
        LiveDataBus.with(LoginEvent::class.java).observe(this) { res: String ->
            if (TextUtils.equals("login", res)) {
                showVehicleMainView()
            }
        }
        LiveDataBus.with(CarLoginEvent::class.java).observe(this) { res: String ->
            Timber.d("initCarLogin CarLoginEvent: ")
            if (TextUtils.equals("carLogin", res)) {
                showVehicleMainView()
            }
        }
        // The first render runs before initCarLogin, so a logged-in user with no SDK vehicle sees
        // the no-car view until a carLogin event arrives.
        showVehicleMainView()
        initCarLogin()
    }

    /**
     * 车主登录
     */
    private fun initCarLogin() {
        // A vehicle login is requested only when the account is logged in and the T-Box SDK has no
        // default vehicle yet.
        Timber.d("initCarLogin: " + AccountUser.INSTANCE.isLogin())
        if (AccountUser.INSTANCE.isLogin() && !TBoxManager.getInstance().existSdkDefaultVehicle()) {
            viewModel?.carLogin()
        }
    }

    /**
     * Example: isShowEmptyVehicle true gives the no-car view whatever the SDK holds; false with a
     * default vehicle gives the dashboard; false with none gives the no-car view.
     */
    private fun showVehicleMainView() {
        Timber.d("showVehicleMainView: 1")
        if (isShowEmptyVehicle) {
            showNoCarView()
            return
        }
        Timber.d("showVehicleMainView: 2")
        if (TBoxManager.getInstance().existSdkDefaultVehicle()) {
            showCarControlView()
        } else {
            Timber.d("showVehicleMainView: 3")
            showNoCarView()
        }
    }

    /**
     * 展示车辆控制界面
     */
    private fun showCarControlView() {
        // Each call reattaches the listeners and builds new adapters for both grids, then calls
        // initData. The observers that initData registered earlier read mVehCtlAdapter and
        // mFunListAdapter when they fire, so they fill the newest adapters.
        Timber.d("showCarControlView: ")
        binding?.clNotVehicleOwner?.visibility = View.GONE
        binding?.content?.visibility = View.VISIBLE

        //切换车辆
        binding?.ivSwitch?.setOnClickListener {
            // With no cached list, this tap only shows loading and starts getVehicleList. The
            // dialog opens on a tap made once vehicleSwitchListData holds entries.
            val list = viewModel?.vehicleSwitchListData?.value
            if (list.isNullOrEmpty()) {
                showLottieLoading()
                viewModel?.getVehicleList()
            } else {
                showVehicleListDialog(viewModel?.vehicleSwitchListData?.value!!)
            }
        }

        //购车
        binding?.tvBuyCar?.setOnClickListener {
            HuaWeiASTools.putEvent("karry_app_car_control_buy_car", hashMapOf())
            // Switching to the no-car view keeps the vehicle; tvCarControl in showNoCarView clears
            // the flag and brings the dashboard back.
            isShowEmptyVehicle = true
            showVehicleMainView()
        }

        //车辆状态刷新
        binding?.statusRefresh?.refreshBtn?.setOnClickListener {
            Timber.d("refresh")
            viewModel?.queryVehicleStatus()
        }

        //车辆控制列表
        binding?.rvCtlList?.apply {
            // Control buttons are laid out four per row.
            layoutManager = GridLayoutManager(requireContext(), 4)
            mVehCtlAdapter = VehicleControlAdapter(context)
            mVehCtlAdapter?.setItemListener(object : AdapterItemListener<CtrlItem> {
                override fun itemClick(item: CtrlItem?, position: Int) {
                    Timber.d("itemClick: " + item?.title)
                    item?.let { onVehItemClick(it) }
                }
            })
            adapter = mVehCtlAdapter
        }

        //充电中心
        binding?.llChargeCenter?.setOnClickListener {
            HuaWeiASTools.putEvent("karry_app_car_control_charge_center", hashMapOf())
            startActivity(ChargeCenterActivity::class.java)
        }

        //充电地图
        binding?.clChargeMap?.setOnClickListener {
        }

        //车况
        binding?.llMyCarStatus?.setOnClickListener {
            startActivity(VehicleStatusActivity::class.java)
            HuaWeiASTools.putEvent("karry_app_car_control_car_status", hashMapOf())
        }

        //车辆功能列表
        binding?.rvFunList?.apply {
            // Function entries are laid out two per row; the spacing is added by the decoration in
            // onActivityCreated.
            layoutManager = GridLayoutManager(context, 2)
            mFunListAdapter = FunctionAdapter(requireContext())
            mFunListAdapter.setItemListener(object : AdapterItemListener<FunListItem> {
                override fun itemClick(item: FunListItem?, position: Int) {
                    onFunctionItemClick(item)
                }
            })
            adapter = mFunListAdapter
        }
        initData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Even adapter positions are the left column and get 4dp on the right; odd positions get
        // 4dp on the left. Example: position 3 gives 3 % 2 = 1, so 4dp on the left. Every cell
        // also gets 4dp above and below.
        binding?.rvFunList?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val pos = (parent.getChildAdapterPosition(view) % 2)
                if (pos == 0) {
                    outRect.right = DensityUtil.dip2px(context, 4f)
                } else if (pos == 1) {
                    outRect.left = DensityUtil.dip2px(context, 4f)
                }
                outRect.top = DensityUtil.dip2px(context, 4f)
                outRect.bottom = DensityUtil.dip2px(context, 4f)
            }
        })
    }

    private fun showVehicleListDialog(vehicleList: List<VehicleSwitchListBean>) {
        Timber.d("showVehicleListDialog: $vehicleList")

        // Picking the vehicle that is already the default does nothing. Any other pick goes to
        // updateDefaultVehicle, and its success comes back through the updateSuccess observer in
        // initData.
        XPopup.Builder(requireContext())
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .autoFocusEditText(false)
            .moveUpToKeyboard(false)
            .asCustom(VehicleListBottomPopup(requireContext(), vehicleList) { pos, bean ->
                Timber.d("切换车辆: $pos, $bean ")
                if (bean.vin != TBoxManager.getInstance().defaultVin) {
                    viewModel?.updateDefaultVehicle(bean)
                }
            }).show()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Observers are added only on the first call per view; the loading calls below still run
        // on every call.
        if (!dataObserversAdded) {
        dataObserversAdded = true
        viewModel?.updateSuccess?.observe(viewLifecycleOwner) { b ->
            Timber.tag("TSP").i("updateSuccess: $b")
            // After a default-vehicle switch, MQTT is disconnected and the view re-renders. That
            // path reaches initData again, which reloads info, status and list and restarts the
            // MQTT listener for the new vehicle.
            viewModel?.mqttDisconnect()
            showVehicleMainView()
        }
        viewModel?.mVehicleInfo?.observe(viewLifecycleOwner) { bean ->
            Timber.tag("TSP").i("mVehicleInfo: $bean")
            // An empty licence number falls back to the default_car_no string; a failed image load
            // shows bg_veh_kl_71.
            binding?.tvModel?.text = bean.modelName
            binding?.tvCarLicense?.text =
                if (TextUtils.isEmpty(bean.licenseNo)) getString(R.string.default_car_no) else bean.licenseNo
            val url = VehicleObsUtil.obsUrl(bean.modelCode, vehicleImageType = VehicleImageType.main)
            Glide.with(requireContext()).load(url).error(R.drawable.bg_veh_kl_71).into(binding?.ivCarPic!!)
            // Functions are queried only after vehicle info arrives, so the mFunctions observer
            // can read ownerVeh from mVehicleInfo.
            viewModel?.queryVehicleFunctions()
        }
        viewModel?.mVehicleStatusData?.observe(viewLifecycleOwner) { bean ->
            hideLottieLoading()
            Timber.tag("TSP").i("mVehicleStatusData: $bean")

            if (bean == null) {
                return@observe
            }

            // Coordinates arrive as strings and are parsed through BigDecimal, which throws
            // NumberFormatException on non-numeric text. The converted point is reverse-geocoded,
            // and the map moves only once the address callback fires.
            if (!bean.longitude.isNullOrEmpty() && !bean.latitude.isNullOrEmpty()) {
                val latLng = AMapUtil.convertWGS84ToGaoDe(context, BigDecimal(bean.longitude).toDouble(), BigDecimal(bean.latitude).toDouble())
                latLng?.let {
                    AMapUtil.covertFromWGS84ToLocation(context, it.latitude.toString(), it.longitude.toString()) { address ->
                        binding?.tvLoc?.text = address
                        binding?.tvLoc?.isSelected = true
                        moveTopCarLocation(it.latitude, it.longitude)
                    }
                }
            }

            //更新时间，年-月-日 时：分
            val uploadTime = TimeUtils.millis2String(bean.uploadTime, "yyyy-MM-dd HH:mm")
            // uploadTime is treated as epoch milliseconds and shown as yyyy-MM-dd HH:mm.
            binding?.statusRefresh?.updateTime?.text = getString(R.string.veh_status_update_time, uploadTime)
            binding?.ivEngineStatus?.setImageResource(
                if (VehicleStatusHelper.isEngineOn(bean.vehStatus))
                    R.drawable.ic_engine_started
                else
                    R.drawable.ic_engine_stopped
            )
            // Strength picks one of four icons. Example: 40 falls in 26..50 and gives
            // icon_online_2. A negative value matches no range and falls to the else branch,
            // icon_online_4, as values above 75 do.
            binding?.ivOnlineStatus?.setImageResource(
                when (bean.networkSignalStrength) {
                    in 0L..25L -> R.drawable.icon_online_1
                    in 26L..50L -> R.drawable.icon_online_2
                    in 51L..75L -> R.drawable.icon_online_3
                    else -> R.drawable.icon_online_4
                }
            )

            //里程
            val drivMileage = VehCtlUtil.getIntNum(bean.drivMileage)
            // drivMileage is passed to the counter as the remaining range shown in
            // tvRemainMileage.
            startRemainMileageAnim(drivMileage)

            //电量
            binding?.chargingPb?.progress = VehCtlUtil.getIntNum(bean.soc)
            // The bar uses getIntNum on soc, while the label uses getSoc with the model code, so
            // bar and text come from separate helpers. The charging icon and the label prefix both
            // follow isBatteryCharging.
            binding?.ivCharge?.visibility = if (!VehicleStatusHelper.isBatteryCharging(bean.chargeStatus)) View.INVISIBLE else View.VISIBLE
            binding?.tvChargeCount?.text = if (VehicleStatusHelper.isBatteryCharging(bean.chargeStatus))
                "充电中：${VehCtlUtil.getSoc(bean.soc, TBoxManager.getInstance().getCarModelCode())}%" else
                "剩余电量：${VehCtlUtil.getSoc(bean.soc, TBoxManager.getInstance().getCarModelCode())}%"

            //异常提示
            handleVehicleStatus(bean)
        }
        // A null function bean leaves both grids unchanged.
        viewModel?.mFunctions?.observe(viewLifecycleOwner) { bean ->
            bean?.let {
                Timber.tag("TSP").i("vehicleFunctionListBean: $bean")
                val funs = it.funs
                for (funBean in funs) {
                    val code = funBean.cmdCode
                    val name = funBean.cmdName
                    "code = $code, name = $name"
                }
                // The control grid is rebuilt from the function list.
                mVehCtlAdapter?.setDataList(CtrlItemHelper.initDefaultCtrlItems(requireContext(), it))
                // If vehicle info is not loaded, the vehicle counts as not owned, and
                // onFunctionItemClick then blocks every function entry.
                val isOwnerVeh = viewModel?.mVehicleInfo?.value?.ownerVeh ?: false
                mFunListAdapter.setDataList(FunListItemHelper.initFunListItems(isOwnerVeh, bean))
                //有OTA功能，查询最新版本，然后决定是否展示红点
                if (FunListItemHelper.hasOtaFunItem(it)) {
                    // The app OTA version is queried only when the list has an OTA entry; its
                    // result marks that entry in the mAppOtaVoData observer below.
                    viewModel?.getAppOtaVersion()
                }
                // This is also called at the end of initData, so the listener can be started more
                // than once per load.
                viewModel?.startListenerMqtt()
            }
        }

        //远程控制回调
        viewModel?.mRemoteCtrl?.observe(viewLifecycleOwner) { result: RemoteCtrlCallback? ->
            Timber.tag("TSP").i("remoteCtrlCallback: $result")
            // Error toasts are delegated to VehToastUtil for every result. The block below only
            // reacts to command codes 00622, 00623, 00625, 00627 or an empty code.
            VehToastUtil.ifShowVehErrorToast(result)
            result?.let {
                if (it.success) {
                    // For these codes a success toast is shown, curItem's busy status is cleared
                    // and the grid is redrawn; the failure branch does the same with a failure
                    // toast and an error log.
                    if ((it.cmdCode == "00623" || it.cmdCode == "00622" || it.cmdCode == "00627" || it.cmdCode == "00625" || it.cmdCode == "")) {
                        ToastTool.get().show("指令反馈成功")
                        curItem?.status = 0
                        mVehCtlAdapter?.notifyDataSetChanged()
                        Timber.tag("TSP").i("远控指令回调成功: code =" + it.cmdCode + " msg = " + it.msg)
                    }
                } else {
                    if ((it.cmdCode == "00623" || it.cmdCode == "00622" || it.cmdCode == "00627" || it.cmdCode == "00625" || it.cmdCode == "")) {
                        ToastTool.get().show("指令反馈失败")
                        curItem?.status = 0
                        mVehCtlAdapter?.notifyDataSetChanged()
                        Timber.tag("TSP").e("远控指令回调失败: code =" + it.cmdCode + " msg = " + it.msg)
                    }
                }
            }
        }

        //查询App最新版本回调
        viewModel?.mAppOtaVoData?.observe(viewLifecycleOwner) {
            // With an empty function list there is no entry to mark, so the observer returns.
            it?.let { ota ->
                mFunListAdapter.dataList?.let { list ->
                    if (list.isEmpty()) {
                        return@observe
                    }
                    // Entry id 7 is the one onFunctionItemClick opens as OtaActivity; it gets the
                    // update marker only when appUpgradeFlag equals TO_BE_CONFIRMED.
                    list.forEach { item ->
                        if (item != null && item.id == 7) {
                            if (ota.appUpgradeFlag == OtaUpdateFlag.TO_BE_CONFIRMED.value) {
                                item.otaUpdate = true
                                mFunListAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
        }
        // Loading stays visible until the first vehicle status arrives, because hideLottieLoading
        // runs in the mVehicleStatusData observer.
        showLottieLoading()
        viewModel?.getDefaultVehicleInfo()
        viewModel?.queryVehicleStatus()
        viewModel?.getVehicleList()
        viewModel?.startListenerMqtt()
    }

    /**
     * Passes the current status bean and model code to the started screen. Either extra is null if
     * its data has not loaded. Calls that pass an Intent go to the Fragment's own startActivity,
     * not to this overload.
     */
    private fun startActivity(actClass: Class<*>) {
        val intent = Intent(context, actClass)
        intent.putExtra("tbox.vehicle.status", viewModel?.mVehicleStatusData?.value)
        intent.putExtra("modelCode", viewModel?.mVehicleInfo?.value?.modelCode)
        ActivityUtils.startActivity(intent)
    }

    /**
     * 处理车辆状态数据
     */
    private fun handleVehicleStatus(vehicleStatus: VehicleStatusBean) {
        // totalCount is the most errors getErrorStatusCount can report: three checks, plus two
        // rear doors for KT52EV, the only entry in mFourDoorsList.
        val modelCode = viewModel?.mVehicleInfo?.value?.modelCode
        var totalCount = 3
        if (modelCode == "KT52EV") {
            totalCount = 5
        }
        val count = getErrorStatusCount(vehicleStatus)
        binding?.run {
            tvCarErrorTip.text = if (count == 0) "您的车辆状态非常棒,请继续保持!" else "您的车辆状态异常，请及时查看!"
            tvCarRedTip.setTextColor(tvCarRedTip.resources.getColor(if (count > 0) R.color.red_EF4034 else R.color.font_grey))
            tvCarRedTip.text = if (count == 0) "车况状态良好" else "车况状态异常"
            ivErrorStatus.visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
            carErrorPb.max = totalCount
            carErrorPb.progressDrawable =
                if (count > 0) carErrorPb.resources.getDrawable(R.drawable.progress_circle_red) else carErrorPb.resources.getDrawable(
                    R.drawable.progress_circle_green
                )
            // With no errors the ring is drawn full and green. Otherwise it is red and filled
            // count out of totalCount. Example: 2 errors on KT52EV gives 2 of 5.
            carErrorPb.progress = if (count == 0) totalCount else count
        }
    }

    /**
     * 获得异常状态数量
     */
    private fun getErrorStatusCount(vehicleStatus: VehicleStatusBean): Int {
        // Counts open front doors and an unlocked state, plus open rear doors for models in
        // mFourDoorsList. The result ranges from 0 to 3, or 0 to 5 for those models.
        var errorCount = 0

        //左前
        if (VehicleStatusHelper.hasUnClosedDoor(vehicleStatus.lfbfDoor)) {
            errorCount++
        }
        //右前
        if (VehicleStatusHelper.hasUnClosedDoor(vehicleStatus.rhbfDoor)) {
            errorCount++
        }
        //锁止开关
        if (VehicleStatusHelper.hasUnLockDoor(vehicleStatus)) {
            errorCount++
        }

        // Despite its name, this holds the whole vehicle-info bean; while info is missing the rear
        // doors are not checked.
        val modelCode = viewModel?.mVehicleInfo?.value
        if (modelCode != null && mFourDoorsList.contains(modelCode.modelCode)) {
            //左后
            if (VehicleStatusHelper.hasUnClosedDoor(vehicleStatus.lrbfDoor)) {
                errorCount++
            }
            //右后
            if (VehicleStatusHelper.hasUnClosedDoor(vehicleStatus.rrbfDoor)) {
                errorCount++
            }
        }
        return errorCount
    }

    private fun onFunctionItemClick(item: FunListItem?) {
        item?.run {
            Timber.tag("TSP").d("itemClick: $item")
            // Vehicles that are not owned get a toast and no navigation for every entry.
            if (!isOwner) {
                ToastTool.get().show("被授权车辆无法查看")
                return
            }
            // Ids 1 to 9 each open one screen, and only ids 1 to 4 log an analytics event; any
            // other id does nothing.
            when (id) {
                1 -> {
                    HuaWeiASTools.putEvent("karry_app_car_control_car_check", hashMapOf())
                    startActivity(VehicleCheckActivity::class.java)
                }

                2 -> {
                    HuaWeiASTools.putEvent("karry_app_car_control_car_authorization", hashMapOf())
                    startActivity(CarAuthActivity::class.java)
                }

                3 -> {
                    HuaWeiASTools.putEvent("karry_app_car_control_drive_analyse", hashMapOf())
                    startActivity(DriveAnalysisActivity::class.java)
                }

                4 -> {
                    HuaWeiASTools.putEvent("karry_app_car_control_charge_analyse", hashMapOf())
                    startActivity(ChargeAnalysisActivity::class.java)
                }

                5 -> {
                    startActivity(CargoBoxRefrigerationActivity::class.java)
                }

                6 -> {
                    startActivity(ElectronicFenceActivity::class.java)
                }

                7 -> {
                    startActivity(OtaActivity::class.java)
                }

                8 -> {
                    startActivity(AirControlActivity::class.java)
                }

                9 -> {
                    startActivity(CommonControlActivity::class.java)
                }

                else -> {}
            }
        }
    }

    private fun onVehItemClick(item: CtrlItem) {
        // A command still in flight blocks new taps on any control button, not only on the same
        // one.
        if (this.curItem != null && this.curItem!!.status == 1) {
            ToastUtils.showShort(R.string.click_too_fast)
            return
        }
        this.curItem = item
        // curItem is set before the password check so the result launcher can resend it after the
        // password screen.
        VehCtlUtil.checkCtrlPwdValid { isValid: Boolean ->
            if (isValid) {
                sendRemoteCtrlCmd(item)
            } else {
                val intent = Intent(requireContext(), VehCtrlPwdActivity::class.java)
                // The action value 3 is passed to the password screen as it stands.
                intent.putExtra("key_action_pwd", 3)
                activityResultLauncher.launch(intent)
            }
        }
    }

    private fun sendRemoteCtrlCmd(item: CtrlItem) {
        // Marks the item busy and redraws before dispatching. Each branch's completion callback
        // clears the busy status again.
        this.curItem = item
        curItem?.status = 1
        mVehCtlAdapter?.notifyDataSetChanged()
        // 00622 and 00623 call cmdVehicleFortification with true and false, 00625 calls cmdFindVeh
        // and 00627 calls cmdDippedHeadLight(true). Any other code leaves the item busy until an
        // mRemoteCtrl result with a handled code clears it.
        when (item.remoteCmdCode) {
            "00622" -> {
                viewModel?.cmdVehicleFortification(true) { _, _ ->
                    curItem?.status = 0
                    mVehCtlAdapter?.notifyDataSetChanged()
                }
                HuaWeiASTools.putEvent("karry_app_car_control_car_close", hashMapOf())
            }

            "00623" -> {
                viewModel?.cmdVehicleFortification(false) { _, _ ->
                    curItem?.status = 0
                    mVehCtlAdapter?.notifyDataSetChanged()
                }
                HuaWeiASTools.putEvent("karry_app_car_control_car_open", hashMapOf())
            }

            "00625" -> {
                viewModel?.cmdFindVeh { _, _ ->
                    curItem?.status = 0
                    mVehCtlAdapter?.notifyDataSetChanged()
                }
                HuaWeiASTools.putEvent("karry_app_car_control_car_search_car", hashMapOf())
            }

            "00627" -> {
                viewModel?.cmdDippedHeadLight(true) { _, _ ->
                    curItem?.status = 0
                    mVehCtlAdapter?.notifyDataSetChanged()
                }
                HuaWeiASTools.putEvent("karry_app_car_control_car_light", hashMapOf())
            }

            else -> {}
        }
    }

    /**
     * Becomes false only when a full count-up finishes; a count cancelled by a newer status keeps
     * it true, so the next update counts up again from 1.
     */
    var firstAnim = true

    /**
     * 开场续航动画
     */
    private fun startRemainMileageAnim(remainMileage: Int) {
        // The width is fixed for the final value first, so the counting digits do not resize the
        // view. Any running count is cancelled before a new one starts.
        setRemainMileageWidth(remainMileage)
        mileageAnimJob?.cancel()
        if (firstAnim) {
            mileageAnimJob = lifecycleScope.launch(Dispatchers.Main) {
                // Counts up one step per 16ms frame. Example: 120 takes 120 steps, about 1.9
                // seconds. A value of 0 or less skips the loop, leaves the old text and clears
                // firstAnim.
                for (i in 0 until remainMileage) {
                    binding?.tvRemainMileage?.text = (i + 1).toString()
                    delay(16)
                }
                firstAnim = false
            }
        } else {
            binding?.tvRemainMileage?.text = remainMileage.toString()
        }
    }

    /**
     * 设置剩余续航宽度
     */
    private fun setRemainMileageWidth(remainMileage: Int) {
        // The width is the measured width of the final number at the view's text size plus 12dp.
        // The layout params object is changed in place.
        val lp: ViewGroup.LayoutParams = binding!!.tvRemainMileage.layoutParams
        val paint = Paint()
        paint.textSize = binding!!.tvRemainMileage.textSize
        lp.width = paint.measureText(remainMileage.toString()).toInt() + ConvertUtils.dp2px(12f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The AMap privacy consent calls run before the map is obtained and created.
        AMapLocationClient.updatePrivacyShow(
            SharedPrefProvider.getApplicationContext(), true, true
        )
        AMapLocationClient.updatePrivacyAgree(SharedPrefProvider.getApplicationContext(), true)
        mAMap = binding!!.mapView.map
        binding!!.mapView.onCreate(savedInstanceState)
        val uiSettings = mAMap.uiSettings
        uiSettings.isScaleControlsEnabled = false
        // All gestures and controls are turned off, so the map is a static preview; taps are
        // handled by the listener set in moveTopCarLocation.
        uiSettings.setAllGesturesEnabled(false)
        uiSettings.isScaleControlsEnabled = false
        uiSettings.isZoomControlsEnabled = false
    }

    /**
     * MapView needs the fragment's resume, pause and destroy events forwarded to it, matching the
     * onCreate call in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onPause() {
        binding?.mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding?.mapView?.onDestroy()
        // Resetting the guard lets the next view register its observers again in initData.
        dataObserversAdded = false
        super.onDestroyView()
    }

    private fun moveTopCarLocation(lat: Double, lng: Double) {
        // Clearing first keeps a single car marker on the map.
        mAMap.clear()
        val markerOptions = MarkerOptions()
        markerOptions.position(LatLng(lat, lng)).icon(
            BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_car_marker))
        )
        markerOptions.draggable(true)
        mAMap.addMarker(markerOptions)
        //改变视角
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(lat, lng), 15f, 0f, 30f
            )
        )
        // The camera centres on the car at zoom 15 with tilt 0 and bearing 30, following
        // CameraPosition's order of target, zoom, tilt and bearing.
        mAMap.moveCamera(cameraUpdate)
        // The click listener is replaced on each move, so CarLocationActivity always receives the
        // latest coordinates as strings.
        mAMap.setOnMapClickListener {
            HuaWeiASTools.putEvent("karry_app_car_control_car_location", hashMapOf())
            val intent = Intent(
                context, CarLocationActivity::class.java
            )
            val bundle = Bundle()
            bundle.putString("vehicle_latitude", lat.toString())
            bundle.putString("vehicle_longitude", lng.toString())
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * 展示无车辆视图
     */
    private fun showNoCarView() {
        // Each call reattaches the click handlers, requests the banner list and adds another page
        // listener to the banner.
        Timber.tag("TSP").d("showNoCarView: ")
        binding?.content?.visibility = View.GONE
        binding?.clNotVehicleOwner?.visibility = View.VISIBLE

        binding?.tvCarHall?.setOnClickListener {
            HuaWeiASTools.putEvent("karry_app_car_hall", hashMapOf())
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", getString(R.string.car_exhibition_hall))
            intent.putExtra("loadUrl", Constants.URL_CAR_EXHIBITION_HALL)
            startActivity(intent)
        }
        // The way back to the dashboard is shown only when the user is logged in and a default
        // vehicle exists.
        binding?.tvCarControl?.visibility =
            if (AccountUser.INSTANCE.isLogin() && TBoxManager.getInstance().existSdkDefaultVehicle()) View.VISIBLE else View.GONE
        binding?.tvCarControl?.setOnClickListener {
            isShowEmptyVehicle = false
            showVehicleMainView()
        }
        binding?.tvGoDetail?.setOnClickListener {
            HuaWeiASTools.putEvent("karry_app_know_car_detail", hashMapOf())
            val intent = Intent(context, WebViewActivity::class.java)
            if (!::currBanner.isInitialized) return@setOnClickListener
            intent.putExtra("title", getString(R.string.car_control_detail))
            // The banner title is URI-encoded; the model id is appended as it stands.
            val url = Constants.URL_CAR_DETAIL + "?title=" + android.net.Uri.encode(currBanner.title) + "&id=" + currBanner.carModerId
            intent.putExtra("loadUrl", url)
            startActivity(intent)
        }
        binding?.tvBuyNow?.setOnClickListener {
            HuaWeiASTools.putEvent("karry_app_buy_car_now", hashMapOf())
            if (!::currBanner.isInitialized) return@setOnClickListener
            var url = ""
            // skipType 1 opens the banner's own link; any other type builds the buy-now URL from
            // the model id and order type.
            if (currBanner.skipType == 1) {
                url = currBanner.skipLink
            } else {
                url = Constants.URL_CAR_BUY_NOW + "?id=" + currBanner.carModerId + "&type=" + currBanner.orderType
            }
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", getString(R.string.car_control_buy))
            intent.putExtra("loadUrl", url)
            startActivity(intent)
        }

        // Empty or null lists are ignored, so the previous banner and currBanner stay.
        viewModel?.bannerListData?.observe(this) { list ->
            Timber.tag("TSP").d("bannerListData: $list")
            if (!list.isNullOrEmpty()) {
                bannerList = list
                // the first page shows before any page change is reported
                currBanner = list[0]
                binding?.carBanner?.setAdapter(CarBannerAdapter(list))
            }
        }

        viewModel?.getCarBanner()

        binding?.carBanner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // bannerList is read here, so page events are expected only after the observer
                // above has set it.
                currBanner = bannerList[position]
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
    }

    /**
     * Flips from frontView to backView: X scales from 1 to 0 about the centre over 250ms, the
     * views swap visibility, then backView scales from 0 to 1 over another 250ms. Y stays at 1
     * throughout, and the whole flip takes 500ms.
     */
    private fun flipView(frontView: View, backView: View) {
        val animation = ScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 250L
            interpolator = AccelerateDecelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    frontView.visibility = View.GONE
                    backView.visibility = View.VISIBLE
                    val animation = ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                    animation.duration = 250L
                    animation.interpolator = AccelerateDecelerateInterpolator()
                    backView.startAnimation(animation)
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })
        }
        frontView.startAnimation(animation)
    }
}
