/*
 * Shows the service screen: a list of server config entries from DiscoveryLogic and, for logged-in
 * users, a maintenance dialog built from banner data when maintenance ids are pending. initData
 * drives the flow. The config request fills ServerAdapter. The maintenance request stores its ids
 * in mIdList, then fetches banners and shows the dialog. Tapping the dialog banner reports those
 * ids as read and opens a web page. Menu taps from the first adapter cell either request location
 * permission and then open the given URL in WebViewActivity, or start a dialer intent.
 */
package com.evberex.karry.server

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.karry.BaseFragment
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.TransactionUtil
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.agent.AccountAgent
import com.evberex.karry.agent.ImageLoader
import com.evberex.karry.databinding.FragmentServerLayoutBinding
import com.evberex.karry.discovery.adapter.ServerAdapter
import com.evberex.karry.discovery.adapter.ServerFirstCellAdapter
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.repository.data.response.BannerEntity
import com.evberex.karry.model.discover.ServerConfigEntity
import com.evberex.karry.model.server.MaintainBean
import com.evberex.karry.util.Logger
import com.evberex.karry.util.NetworkUtils
import com.evberex.karry.util.ToastMaster
import com.evberex.karry.util.permission.DevicePermissionCenter
import com.evberex.karry.util.permission.DevicePermissionResultListener
import com.evberex.karry.util.permission.LocationPermissionRequest

class ServerFragment : BaseFragment(), ServerFirstCellAdapter.OnNativeMenuClickListener {

    private lateinit var mBinding: FragmentServerLayoutBinding
    /**
     * Passes this fragment to the adapter; because the fragment implements
     * OnNativeMenuClickListener, onMenuClick receives the first cell's menu taps.
     */
    private val mServerAdapter = ServerAdapter(this@ServerFragment)
    private val mDiscoveryLogic = DiscoveryLogic()
    /**
     * Created by the first showMaintenanceDialog call and reused afterwards, so later calls reshow
     * it instead of rebuilding it.
     */
    private var mDialog: AlertDialog? = null

    /**
     * Holds the ids from the latest non-empty maintenance list. loadShowResource fills it and
     * readyReadDialog sends it, so it must be filled before the dialog banner is tapped.
     */
    private val mIdList: ArrayList<String> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must exist before initView, which reads its views.
        mBinding = FragmentServerLayoutBinding.inflate(inflater, container, false)
        initView()
        return mBinding.root
    }

    private fun initView() {
        mBinding.rvServerContent.layoutManager = LinearLayoutManager(context)
        mBinding.rvServerContent.adapter = mServerAdapter
        // When the device is offline at creation, the no-network view stays visible until a config
        // load succeeds. Its refresh text reruns initData, which repeats both requests.
        if (!NetworkUtils.networkState(context)) {
            mBinding.viewNoNetwork.visibility = View.VISIBLE
            val goTo: TextView = mBinding.viewNoNetwork.findViewById(R.id.tv_goto_refresh)
            goTo.setOnClickListener {
                initData()
            }
        }
        mBinding.btnGoLocal.visibility = View.GONE
        mBinding.btnGoLocal.setOnClickListener {
            TransactionUtil.goTo(activity, H5LocalTestActivity::class.java)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after initView has set the layout manager and adapter, so the config result has an
        // adapter to fill.
        initData()
        Logger.d("ServerFragment", "onViewCreated")
    }


    @SuppressLint("CheckResult")
    private fun initData() {

        // Every user gets the config request. doAfterTerminate hides the progress bar after
        // success or error, but only a success reaches showConfigData.
        mDiscoveryLogic.serverConfigList
            .doOnSubscribe {
                showLottieProgressBar()
            }.doAfterTerminate {
                dismissLottieProgressBar()
            }
            .doOnSuccess { configEntities ->
                showConfigData(configEntities)
            }
            .subscribe(Subscriber.create())

        // 未登录直接返回
        if (!AccountAgent.getInstance().isLogin) {
            // Users who are not logged in never get the maintenance request, so mIdList stays
            // empty and no dialog appears.
            return
        }

        mDiscoveryLogic.maintenanceList
            .doOnSubscribe { showLottieProgressBar() }
            .doAfterTerminate { dismissLottieProgressBar() }
            .doOnSuccess {
                if (it != null) {
                    loadShowResource(it)
                }
            }
            .subscribe(Subscriber.create())
    }

    private fun loadShowResource(list: List<String>) {
        Logger.d("handleDialogData", list.size)
        // An empty list leaves mIdList and the banner request untouched. For example, [] keeps any
        // ids stored earlier.
        if (list.isEmpty()) {
            return
        }
        // Clearing before adding keeps only this response's ids. A rerun with ["a","b"] after
        // ["a"] leaves exactly ["a","b"], with no duplicates.
        mIdList.clear()
        mIdList.addAll(list)
        mDiscoveryLogic.getHomeAd(17)
            .doOnSubscribe {
                showLottieProgressBar()
            }.doAfterTerminate {
                dismissLottieProgressBar()
            }.doOnSuccess {
                showMaintenanceDialog(it)
            }
            .subscribe(Subscriber.create())
    }


    private fun showConfigData(configEntities: MutableList<ServerConfigEntity>) {
        mServerAdapter.setDataList(configEntities)
        // The offline view disappears only after a successful load, not when the refresh text is
        // tapped.
        mBinding.viewNoNetwork.visibility = View.GONE
    }

    @SuppressLint("InflateParams")
    private fun showMaintenanceDialog(list: MutableList<BannerEntity>) {

        // The content, the banner click handler and the image are set only on the first call.
        // Later calls ignore the new list and reshow the existing dialog.
        if (mDialog == null) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.view_service_dialog_layout, null, false)

            // Because the dialog is not cancelable, a back press or outside touch does not close
            // it. Only the delete icon or a banner tap does.
            mDialog = AlertDialog.Builder(context).setView(view).setCancelable(false).create()
            mDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
            val deleteImage = view.findViewById<ImageView>(R.id.iv_maintenance_delete)
            deleteImage.setOnClickListener {
                mDialog?.dismiss()
            }

            // With an empty banner list the dialog still shows, with only the delete icon wired.
            if (list.isNotEmpty()) {
                val entity = list[0]
                val bgImage = view.findViewById<ImageView>(R.id.iv_maintenance_bg)
                bgImage.setOnClickListener {

                    // Reports the stored ids as read before opening the web page. The request runs
                    // alongside the navigation and does not gate it.
                    readyReadDialog()

                    val bundle = Bundle()
                    bundle.putString("title", entity.title)
                    bundle.putString("loadUrl", "https://manager.example/app/uni/h5/#/pages/sub_pages_wbjl/sub_pages_wbjl/sub_pages_wbjl")
                    TransactionUtil.goToWithBundle(
                        activity,
                        WebViewActivity::class.java,
                        bundle
                    )
                    mDialog?.dismiss()

                }
                ImageLoader.getInstance().show(context, entity.image, bgImage)
            }
        }
        mDialog?.show()
    }


    private fun readyReadDialog() {
        // Wraps mIdList in a MaintainBean for readyReadMaintenance. It uses the plain progress
        // bar, not the Lottie one.
        val bean = MaintainBean()
        bean.dmsOrderIds = mIdList
        mDiscoveryLogic.readyReadMaintenance(bean)
            .doOnSubscribe {
                showProgressBar()
            }
            .doAfterTerminate {
                dismissProgressBar()
            }
            .subscribe(Subscriber.create<Any>())
    }

    override fun onMenuClick(menuName: String?, url: String?) {
        // TextUtils.equals accepts a null menuName. Both listed names go through the location
        // permission request and then open the URL.
        if (TextUtils.equals(menuName, "网点查询") || TextUtils.equals(menuName, "预约维保")) {

            DevicePermissionCenter.request(
                LocationPermissionRequest(
                    activity,
                    object : DevicePermissionResultListener {
                        override fun onRequestPermissionsGranted(requestCode: Int) {
                            gotoOnline(url)
                        }

                        // A rejection shows a toast and still opens the page, so the URL opens
                        // whether or not permission is granted.
                        override fun onRequestPermissionsRejected(requestCode: Int) {
                            ToastMaster.showToastMsg("$menuName" + "需要定位权限")
                            gotoOnline(url)
                        }
                    }
                )
            )
        } else if (menuName == "一键救援") {
            // ACTION_DIAL only prefills the dialer and needs no call permission.
            val intent = Intent(Intent.ACTION_DIAL);
            val data = Uri.parse("tel: 4000000000");
            intent.data = data;
            activity?.startActivity(intent)
        }
    }

    private fun gotoOnline(url: String?) {
        val bundle = Bundle()
        // The title is the first menu name even when the other menu led here, and the toolbar is
        // hidden.
        bundle.putString("title", "网点查询")
        bundle.putBoolean("canShowToolbar", false)
        bundle.putString("loadUrl", url)
        TransactionUtil.goToWithBundle(
            activity,
            WebViewActivity::class.java,
            bundle
        )
    }

}
