/*
 * Shows the service tab: a vertical list of configured service entries, where a tap leads to
 * login, the phone dialer, a location permission request, a mini program or an in-app web page.
 * The view model loads the service config list every time, and the maintenance id list only for a
 * logged-in user. A non-empty id list then triggers a banner fetch. A non-empty banner result
 * opens a pop-up, and tapping that pop-up reports the stored ids before opening the maintenance
 * page. A login event on the LiveDataBus reruns the loading, so the logged-in-only data arrives
 * without recreating the fragment.
 */
package com.evberex.karry.fragment.service

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.karry.R
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.adapter.ServiceAdapter
import com.evberex.karry.base.BaseFragment
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.FragmentServiceBinding
import com.evberex.karry.databinding.ViewServiceDialogLayoutBinding
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.repository.data.response.BannerEntity
import com.evberex.karry.repository.data.response.MaintainBean
import com.evberex.karry.repository.data.response.ServicemodularconfigItemEntity
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.LiveDataBus
import com.evberex.karry.util.LoginEvent
import com.evberex.karry.util.MiniProgramUtil
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.imageloader.ImageLoader
import kotlinx.coroutines.launch
import timber.log.Timber

class ServiceFragment : BaseFragment<FragmentServiceBinding, ServiceViewModel>() {

    companion object {
        val TAG = ServiceFragment::class.java.simpleName
    }

    private lateinit var serviceAdapter :ServiceAdapter
    /**
     * Set by every list click before the permission request is launched, because the permission
     * result callback has no other way to know which entry asked for location.
     */
    private lateinit var currentItem:ServicemodularconfigItemEntity;
    /**
     * Ids from the latest non-empty maintenance list emission; readyReadDialog sends them when the
     * pop-up image is tapped.
     */
    private val mIdList = ArrayList<String>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_service
    }

    override fun getViewModelId(): Int {
        return 39
    }

    override fun initViewData() {
        // Registered here rather than in the click handler, because activity result launchers must
        // be registered before the fragment reaches STARTED.
        val requestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isEmpty()){
                goServiceItem(currentItem)
                return@registerForActivityResult
            }
            // At the first denied permission it shows a toast and still opens the entry, so every
            // result path ends in goServiceItem.
            for (entry in permissions.entries) {
                if (!entry.value){
                    ToastTool.get().show("${currentItem.name}需要定位权限")
                    goServiceItem(currentItem)
                    return@registerForActivityResult
                }
            }
            goServiceItem(currentItem)
        }

        binding?.let { binding ->
            binding.rvService.layoutManager = LinearLayoutManager(context)
            serviceAdapter = ServiceAdapter(requireContext()) { item ->
                Timber.d("itemClick: $item")
                currentItem = item
                HuaWeiASTools.putEvent("karry_app_servePage_click",HashMap())
                // 判断是否登录
                if (!AccountUser.INSTANCE.isLogin()) {
                    startActivity(Intent(context, LoginActivity::class.java))
                    return@ServiceAdapter
                }

                // 判断是否一键救援
                if (TextUtils.equals(item.name, "一键救援")) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data: Uri = Uri.parse("tel: 4000000000")
                    intent.data = data
                    startActivity(intent)
                    return@ServiceAdapter
                }

                //网点查询 预约维保 需要获取定位权限
                if (TextUtils.equals(item.name, "网点查询") || TextUtils.equals(item.name, "预约维保")){
                    // The callback registered above continues with currentItem once the user
                    // answers.
                    requestPermissionsLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                    return@ServiceAdapter;
                }
                goServiceItem(item)
            }
            binding.rvService.adapter = serviceAdapter
        }

        // 初始化数据
        initData()
        initObservers()

        // When the bus posts the string "login", initData runs again, so the maintenance list,
        // which is skipped while logged out, gets requested.
        LiveDataBus.with(LoginEvent::class.java)
            .observe<String>(this) { res ->
                if (TextUtils.equals("login", res)) {
                    initData()
                }
            }
    }

    private fun initData() {
        Timber.d("initData: ")
        if (AccountUser.INSTANCE.isLogin()) {
            viewModel?.getMaintenanceCommentList()
        }
        // The config list is requested whether or not the user is logged in.
        viewModel?.getServerConfigList()
    }

    /**
     * Tries three targets in order. A non-empty userName means a mini program. Otherwise an empty
     * skipurl shows a "coming soon" toast. Anything else opens WebViewActivity with "title" and
     * "loadUrl" extras.
     */
    private fun goServiceItem(item: ServicemodularconfigItemEntity){
        // 判断是否小程序
        if (!TextUtils.isEmpty(item.userName)) {
            // This one userName opens without a token; any other userName first fetches a code
            // from DataRepository.
            if (TextUtils.equals("gh_000000000000", item.userName)) {
                MiniProgramUtil.goMiniProgram(item.userName.toString(), item.skipurl.toString(),"")
                return
            }
            // The fetch runs in lifecycleScope, so it is cancelled if the fragment is destroyed
            // before it returns.
            lifecycleScope.launch {
                val hykToken = DataRepository.getHaoYongCode()
                MiniProgramUtil.goMiniProgram(item.userName ?: "", item.skipurl ?: "",hykToken)
            }
            return
        }

        // 判断是否为url
        if (item.skipurl.isNullOrEmpty()) {
            ToastTool.get().show("敬请期待")
            return
        }
        val intent = Intent(context, WebViewActivity::class.java)
        val bundle = Bundle()
        intent.putExtra("title", item.name)
        intent.putExtra("loadUrl", item.skipurl)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun initObservers() {

        // Null or empty emissions are ignored, so the adapter keeps the list it last received.
        viewModel?.configListData?.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                serviceAdapter.setData(it)
            }
        }
        viewModel?.commentListData?.observe(viewLifecycleOwner) {
            Timber.d("commentListData: $it")
            if (!it.isNullOrEmpty()) {
                // Each non-empty emission replaces the ids of the one before; the maintenance
                // banner (ad type 17) is then fetched for the pop-up.
                mIdList.clear()
                mIdList.addAll(it)
                viewModel?.getHomeAd()
            }
        }
        viewModel?.bannerListData?.observe(viewLifecycleOwner) {
            Timber.d("bannerListData: $it")
            // Every non-empty emission builds and shows a new dialog.
            if (!it.isNullOrEmpty()) {
                showMaintenanceDialog(it)
            }
        }
    }

    /**
     * Only the first banner is used. The dialog is not cancelable, so it closes only through the
     * delete icon or a tap on the image.
     */
    private fun showMaintenanceDialog(bannerList: List<BannerEntity>) {
        val binding =
            DataBindingUtil.inflate<ViewServiceDialogLayoutBinding>(layoutInflater,
                R.layout.view_service_dialog_layout,
                null,
                false)
        var dialog: Dialog? = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(false).create()
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        if (bannerList.isNotEmpty()) {
            val bannerEntity = bannerList[0]
            binding.ivMaintenanceBg.setOnClickListener {
                // The ids are reported before navigation. The page loads Constants.URL_MAINTAINCE,
                // and only the title comes from the banner.
                readyReadDialog()
                val intent = Intent(requireActivity(), WebViewActivity::class.java)
                intent.putExtras(bundleOf("title" to bannerEntity.title,
                    "loadUrl" to Constants.URL_MAINTAINCE))
                startActivity(intent)
                dialog?.dismiss()
            }
            binding.ivMaintenanceDelete.setOnClickListener {
                dialog?.dismiss()
            }

            ImageLoader.getInstance()
                .show(context, bannerEntity.image, binding.ivMaintenanceBg)
            dialog?.show()
        }
    }

    private fun readyReadDialog() {
        // Wraps the stored ids as dmsOrderIds, the payload that handleDeductPopupCount takes.
        val maintainBean = MaintainBean().apply {
            dmsOrderIds = mIdList
        }
        viewModel?.handleDeductPopupCount(maintainBean)
    }

}
