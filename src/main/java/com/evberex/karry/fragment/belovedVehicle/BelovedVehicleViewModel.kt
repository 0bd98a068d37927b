/*
 * Keeps the state behind a vehicle home screen. It loads banners and vehicle data, connects to
 * MQTT, and republishes remote-control replies and vehicle status as observable events. Most
 * requests start in a viewModelScope coroutine and pass this view model to a listener object that
 * posts results back into its live data. Once MQTT is ready, two listeners are created once and
 * then reused. One turns remote-control replies into RemoteCtrlCallback events, and the other
 * merges partial status JSON into mVehicleStatusBean. A main-looper Handler whose messages are
 * keyed by a sendId hash carries command timeouts, and a matching reply removes that message.
 */
package com.evberex.karry.fragment.belovedVehicle

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.evberex.karry.activity.chargeCenter.ChargeViewModel
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.AppOtaVo
import com.evberex.karry.repository.data.response.BannerBean
import com.evberex.karry.tbox.ObjectPartialUpdate
import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.tbox.TBoxRmtCtrl
import com.evberex.karry.tbox.bean.RemoteCtrlResponse
import com.evberex.karry.tbox.bean.VehFuncListBean
import com.evberex.karry.tbox.bean.VehicleBean
import com.evberex.karry.tbox.bean.VehicleStatusBean
import com.evberex.karry.tbox.bean.VehicleSwitchListBean
import com.evberex.karry.tbox.request.LionRequestListener
import com.evberex.karry.vehctl.RemoteCtrlCallback
import com.lib.ut.util.NumberUtils
import com.zenrilia.winmunet.bean.AirConditionerBean
import com.zenrilia.winmunet.bean.ColdMachineControlBean
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class BelovedVehicleViewModel(application: Application) : BaseViewModel(application) {
    /**
     * INTERVAL is in milliseconds, so 15 * 1000 gives 15000.
     */
    companion object {
        //未知错误
        const val UNKNOWN_ERROR = Int.MIN_VALUE

        //间隔时间 15秒
        const val INTERVAL: Long = 15 * 1000
    }

    val bannerListData = SingleLiveEvent<List<BannerBean>>()

    //请求首页车辆信息(mqtt)
    var mVehicleInfo = MutableLiveData<VehicleBean>()

    //请求车辆功能(mqtt)
    var mFunctions = SingleLiveEvent<VehFuncListBean>()

    //mqtt连接状态
    var mTBoxReady = SingleLiveEvent<Boolean>()

    //车辆状态回调 (订阅mqtt)
    var mVehicleStatusData = SingleLiveEvent<VehicleStatusBean?>()
    var vehicleSwitchListData = SingleLiveEvent<List<VehicleSwitchListBean>?>()
    var updateSuccess =
        SingleLiveEvent<Boolean>()
    /**
     * It is seeded in init, so observers see a non-null default before any cold machine command is
     * sent.
     */
    var controlData = SingleLiveEvent<ColdMachineControlBean?>()
    var mAppOtaVoData = SingleLiveEvent<AppOtaVo?>()

    /**
     * This runs after the property initializers above, so controlData already exists. It uses
     * value rather than postValue, so the default is set synchronously during construction.
     */
    init {
        //冷机设置默认值
        controlData.value = ColdMachineControlBean()
    }

    /**
     * Holds the accumulated status that each MQTT delta is merged into. Writes happen under the
     * class lock in the status listener, and Volatile lets other threads read the latest
     * reference.
     */
    @Volatile
    internal var mVehicleStatusBean: VehicleStatusBean? = null

    /**
     * Posts a complete bean directly but leaves mVehicleStatusBean untouched, so the next MQTT
     * delta is merged onto that field, not onto this data.
     */
    fun initVehicleStatus(data: VehicleStatusBean) {
        synchronized(ChargeViewModel::class.java) {
            mVehicleStatusData.postValue(data)
        }
    }

    /**
     * 获取首页广告图
     */
    fun getCarBanner() {
        viewModelScope.launch {
            val resultList = DataRepository.getCarBanner()
            // postValue lets the coroutine hand the list over for delivery on the main thread.
            bannerListData.postValue(resultList)
        }
    }

    /**
     * 请求首页车辆配置信息接口
     */
    fun getDefaultVehicleInfo() {
        viewModelScope.launch {
            //获取车牌号信息
            val licenseList = viewModelScope.async {
                // Calling async and then await at once suspends until the license list is fetched,
                // so it is ready before any TBox request is made.
                fetchDefaultLicenseList()
            }.await()

            val defaultVehicle =
                TBoxManager.getInstance().defaultVehicle
            // For example, a default vehicle with a non-empty modelCode uses the vehicle list
            // request. If the default vehicle is null or its modelCode is empty, the code falls
            // through to the VIN lookup, which still receives defaultVehicle even when it is null.
            if (defaultVehicle != null && !TextUtils.isEmpty(defaultVehicle.modelCode)) {
                //请求车辆列表接口
                TBoxApi.getVehicleList(
                    BelovedVehicleViewModelGetDefaultVehicleInfoListener(
                        defaultVehicle,
                        licenseList,
                        this@BelovedVehicleViewModel
                    )
                )
                // This ends only the coroutine, so the VIN fallback below is skipped.
                return@launch
            }

            //默认车辆没有modelCode时按vin请求车辆信息
            val defaultVin = TBoxManager.getInstance().defaultVin
            Timber.tag("TSP").d("defaultVin: $defaultVin")
            TBoxApi.getVehicleInfo(defaultVin,
                DefaultVehicleInfoListener(
                    defaultVin,
                    licenseList,
                    defaultVehicle,
                    this@BelovedVehicleViewModel
                )
            )
        }
    }

    /**
     * 请求车辆列表信息
     */
    fun getVehicleList() {
        viewModelScope.launch {
            //获取车牌号信息
            val licenseList = viewModelScope.async {
                // This follows the same await-then-request order as getDefaultVehicleInfo, but it
                // uses fetchVehicleLicenseList and has no default-vehicle branch.
                fetchVehicleLicenseList()
            }.await()

            Timber.tag("TSP").i("licenseList: $licenseList")
            TBoxApi.getVehicleList(VehicleListListener(licenseList, this@BelovedVehicleViewModel))
        }
    }

    //请求车辆状态信息
    fun queryVehicleStatus() {
        viewModelScope.launch {
            TBoxApi.getVehicleStatus(VehicleStatusListener(this@BelovedVehicleViewModel))
        }
    }

    /**
     * 请求车辆功能接口
     */
    fun queryVehicleFunctions() {
        viewModelScope.launch {
            TBoxApi.getVehFunctions(VehicleFunctionsListener(this@BelovedVehicleViewModel))
        }
    }

    fun updateDefaultVehicle(vehicle: VehicleSwitchListBean) {
        viewModelScope.launch {
            updateDefaultVehicleInfo(vehicle,this@BelovedVehicleViewModel)
        }
    }

    /**
     * 1.连接mqtt服务
     * 2.监听实时车辆上报消息/远程控制回调消息(监听状态)
     */
    fun startListenerMqtt() {
        Timber.tag("TSP").d("startListenerMqtt:")
        // When MQTT is already connected, readiness is posted and the listeners are registered at
        // once. Otherwise both steps wait for the connectMqtt result.
        if (TBoxManager.getInstance().isMqttConnected) {
            mTBoxReady.postValue(true)
            realListenerMqtt()
        } else {
            //增加mqtt连接成功回调 开始订阅
            TBoxManager.getInstance().connectMqtt { result ->
                val connectSuccess = result as Boolean
                // Readiness is posted before any registration, so observers also learn of a
                // failure. A failed connect registers no listeners, so startListenerMqtt must be
                // called again to subscribe.
                mTBoxReady.postValue(connectSuccess)

                if (connectSuccess) {
                    Timber.tag("TSP").i("startListenerMqtt: connectMqtt 连接成功")
                    realListenerMqtt()
                } else {
                    Timber.tag("TSP").e("startListenerMqtt: connectMqtt 未连接上")
                }
            }
        }
    }

    /**
     * This can run on every startListenerMqtt call, and each run registers the same two listener
     * instances again.
     */
    private fun realListenerMqtt() {
        listenerMqttOP() //远控操作监听
        listenerMqttVehStatus() //状态改变监听
    }

    private var mRmtCtrlListener: LionRequestListener<RemoteCtrlResponse>? = null //收到远程控制响应回调
    private var mVehStatusListener: LionRequestListener<JSONObject>? = null //收到车辆状态改变回调
    /**
     * Holds the what codes of messages sent through mHandler. Entries are added but never removed
     * here, so the set grows with each distinct code.
     */
    private val mMsgPool: MutableSet<Int> = HashSet()

    private fun listenerMqttOP() {
        // The listener is built on the first call only, but listenerOpCallback below receives it
        // on every call.
        if (mRmtCtrlListener == null) {
            mRmtCtrlListener = object : LionRequestListener<RemoteCtrlResponse> {
                override fun onSuccess(data: RemoteCtrlResponse?, msg: String?) {
                    Timber.tag("TSP")
                        .i("监听远控操作  onSuccess() called with: data = ${JSON.toJSONString(data)} msg = $msg ")
                    // A null reply is ignored, and any pending timeout message stays queued.
                    if (data == null) return
                    // Only the code "1000" means success. For example, "1000" gives success true
                    // and code 1000, while a null code gives success false and code UNKNOWN_ERROR.
                    val success = "1000" == data.code
                    val code = if (data.code != null) NumberUtils.parseInt(data.code)
                        else UNKNOWN_ERROR
                    // The listener's msg is kept unless the response carries a reply text; success
                    // uses message and failure uses filedReason.
                    var finalMsg = msg
                    if ((if (success) data.message else data.filedReason) != null) {
                        finalMsg = if (success) data.message else data.filedReason
                    }
                    // The sendId hash serves as the Handler message what, and a null sendId maps
                    // to 0. Removing it cancels the pending timeout, so no timeout event follows
                    // this reply.
                    val hashCode = if (data.sendId != null) data.sendId.hashCode() else 0
                    mHandler.removeMessages(hashCode)
                    handleMqttRemoteCtrlCallback(data.cmdCode,
                        data.sendId,
                        success,
                        code,
                        finalMsg)
                }

                // Failures are only logged, and no event reaches mRemoteCtrl.
                override fun onFailure(errorCode: Int, msg: String?) {
                    Timber.tag("TSP")
                        .e("监听远控操作 onFailure() called with: errorCode = $errorCode, msg = $msg")
                }
            }
        }
        TBoxManager.getInstance().listenerOpCallback(mRmtCtrlListener)
    }

    /**
     * Checks each code recorded in mMsgPool and returns true as soon as mHandler still has one
     * queued. It returns false when the pool is empty or nothing is pending.
     */
    internal fun hasUnHandlerMessages(): Boolean {
        val iterator: Iterator<Int> = mMsgPool.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (mHandler.hasMessages(key)) {
                return true
            }
        }
        return false
    }

    /**
     * Every message delivered to mHandler produces the same timeout event: empty cmdCode and
     * sendId, success false, UNKNOWN_ERROR and a null msg.
     */
    private fun onHandleMessage(message: Message) {
        if (message.obj != null && message.obj is Boolean) {
            val timeout = message.obj as Boolean
        }
        handleRemoteCtrlTimeoutCallback("",
            "",
            false,
            UNKNOWN_ERROR,
            null)
    }

    /**
     * Bound to the main looper, so timeout handling always runs on the main thread. Every message
     * sent through it is recorded in mMsgPool, which hasUnHandlerMessages reads.
     */
    var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // The handler uses the main looper, so this callback and the timeout event it raises run
        // on the main thread.
        override fun handleMessage(msg: Message) {
            onHandleMessage(msg)
        }

        // sendMessage, sendMessageDelayed and the sendEmptyMessage variants all pass through
        // sendMessageAtTime, so this override records their codes. sendMessageAtFrontOfQueue does
        // not pass through it.
        override fun sendMessageAtTime(msg: Message, uptimeMillis: Long): Boolean {
            // The code is added before enqueueing, so it is pooled even if super returns false.
            mMsgPool.add(msg.what)
            return super.sendMessageAtTime(msg, uptimeMillis)
        }
    }

    //同步操作
    private fun listenerMqttVehStatus() {
        if (mVehStatusListener == null) {
            mVehStatusListener = object : LionRequestListener<JSONObject> {
                override fun onSuccess(data: JSONObject, msg: String?) {
                    // The lock is the class object, which all instances share. It makes the read,
                    // merge and write of mVehicleStatusBean one step against concurrent status
                    // messages.
                    synchronized(BelovedVehicleViewModel::class.java) {
                        //增量更新合并
                        val mergeRst = ObjectPartialUpdate.merge(mVehicleStatusBean, data)
                        Timber.tag("TSP")
                            .i("mqtt 消息刷新UI: 合并后的数据 onSuccess: result = ${JSON.toJSONString(mergeRst)}")
                        mVehicleStatusBean = mergeRst

                        //订阅模式上报
                        mVehicleStatusData.postValue(mVehicleStatusBean) //赋值bean
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    // Failures are only logged, and mVehicleStatusBean keeps its last merged
                    // value.
                    Timber.tag("TSP").e("listenerMqttVehStatus errorCode = $errorCode, msg = $msg")
                }
            }
        }
        TBoxManager.getInstance().listenerVehicleStatusChanged(mVehStatusListener)
    }

    //处理mqtt远程控制响应
    fun handleMqttRemoteCtrlCallback(cmdCode: String?, sendId: String?, success: Boolean, errorCode: Int, msg: String?) {
        // MQTT replies always pass timeOut false and bleCtrl false.
        handleRemoteCtrlCallback(cmdCode, sendId, success, errorCode, msg, false, false)
    }

    //远程控制指令超时
    private fun handleRemoteCtrlTimeoutCallback(cmdCode: String,
                                                sendId: String,
                                                success: Boolean,
                                                errorCode: Int,
                                                msg: String?) {
        // Timeouts pass timeOut true. The caller here gives an empty cmdCode and sendId.
        handleRemoteCtrlCallback(cmdCode, sendId, success, errorCode, msg, true, false)
    }

    /**
     * Both paths end here. Each call builds a new RemoteCtrlCallback and posts it, so observers of
     * mRemoteCtrl see replies and timeouts through one stream.
     */
    private fun handleRemoteCtrlCallback(cmdCode: String?,
                                         sendId: String?,
                                         success: Boolean,
                                         errorCode: Int,
                                         msg: String?,
                                         timeOut: Boolean,
                                         bleCtrl: Boolean) {
        Timber.tag("TSP")
            .i("handleRemoteCtrlCallback() called with: cmdCode  = $cmdCode  , sendId = $sendId, success = $success, errorCode = $errorCode , msg = $msg, bleCtrl = $bleCtrl, timeOut = $timeOut")
        val remoteCtrlCallback = RemoteCtrlCallback()
        remoteCtrlCallback.cmdCode = cmdCode
        // The hash comes from cmdCode, which is an empty string for timeouts raised by mHandler.
        remoteCtrlCallback.cmdCodeHash = TBoxManager.coverRemoteCmdCode(cmdCode)
        remoteCtrlCallback.success = success
        remoteCtrlCallback.errorCode = errorCode
        remoteCtrlCallback.msg = msg
        remoteCtrlCallback.sendId = sendId
        remoteCtrlCallback.bleCtrl = bleCtrl
        remoteCtrlCallback.timeout = timeOut
        // postValue lets this run from MQTT callback threads as well as from the main-thread
        // handler.
        mRemoteCtrl.postValue(remoteCtrlCallback)
    }

    //控制指令回调(订阅mqtt)
    var mRemoteCtrl = SingleLiveEvent<RemoteCtrlCallback>()

    /**
     * 车辆登录信息
     */
    fun carLogin() {
        viewModelScope.launch {
            carLoginTask()
        }
    }

    /**
     * 断开Mqtt连接
     */
    fun mqttDisconnect() {
        // The listener fields are kept after disconnecting, so a later startListenerMqtt registers
        // the same instances again.
        TBoxManager.getInstance().disconnectMqtt()
    }

    //远程控制--车门设防
    fun cmdVehicleFortification(lock: Boolean,
                                failCallback: ((errorCode: Int, errorMsg: String) -> Unit) = { _, _ -> }) {
        Timber.e("车门设防操作 lock = $lock")
        viewModelScope.launch {
            // The default failCallback ignores both arguments, so callers that omit it get no
            // failure notice.
            cmdVehicleFortificationRequest(lock, failCallback)
        }
    }

    //远程控制--寻车
    fun cmdFindVeh(failCallback: ((errorCode: Int, errorMsg: String) -> Unit) = { _, _ -> }) {
        Timber.tag("TSP").d("远程寻车")
        viewModelScope.launch {
            // The listener receives both this view model and failCallback.
            TBoxRmtCtrl.cmdFindVeh(BelovedVehicleViewModelCmdFindVehListener(this@BelovedVehicleViewModel, failCallback))
        }
    }

    //远程控制--车灯控制
    fun cmdDippedHeadLight(open: Boolean,
                           failCallback: ((errorCode: Int, errorMsg: String) -> Unit) = { _, _ -> }) {
        viewModelScope.launch {
            // This lambda turns a null message into "", because failCallback takes a non-null
            // String.
            dippedHeadLightCoroutine(open) { code, msg -> failCallback(code, msg ?: "") }
        }
    }

    /**
     * 冷机设置
     */
    fun cmdColdMachineCtrl(controlBean: ColdMachineControlBean) {
        viewModelScope.launch {
            coldMachineCtrlCoroutine(controlBean)
        }
    }

    /**
     * 快速热车控制
     *
     * @param isOpen
     */
    fun cmdQuickWarmUp(isOpen: Boolean = true) {
        viewModelScope.launch {
            // isOpen defaults to true, so a call with no argument requests warm-up on.
            cmdQuickWarmUpRequest(isOpen)
        }
    }

    /**
     * 快速冷车控制
     *
     * @param isOpen
     */
    fun cmdQuickCoolDown(isOpen: Boolean = true) {
        viewModelScope.launch {
            // isOpen defaults to true, so a call with no argument requests cool-down on.
            cmdQuickCoolDownRequest(isOpen)
        }
    }

    /**
     * 空调控制 (对应空调开关控制)
     *
     * @param acBean 不空时，表示进行二级设置，如目标温度、风速、风向等
     */
    fun cmdAirCondition(isOpen: Boolean = false, acBean: AirConditionerBean? = null) {
        viewModelScope.launch {
            // With the defaults, isOpen is false and acBean is null. A non-null acBean carries the
            // secondary settings.
            airConditionCoroutine(isOpen,acBean)
        }
    }

    /**
     * 自动AA模式控制 (对应自动AA模式开关控制)
     *
     * @param isOpen 是否开启自动AA模式
     */
    fun cmdAutoAirCondition(isOpen: Boolean = false) {
        viewModelScope.launch {
            // isOpen defaults to false, so a call with no argument requests the mode off.
            autoAirConditionCoroutine(isOpen)
        }
    }

    /**
     * 获取AppOta 最新版本
     */
    fun getAppOtaVersion() {
        viewModelScope.launch {
            // The listener is given this view model.
            TBoxRmtCtrl.getAppOtaVersion(BelovedVehicleViewModelGetAppOtaVersionListener(this@BelovedVehicleViewModel))
        }
    }
}
