/*
 * Runs the discovery home tab: a search bar, a camera button that leads to post creation, a
 * pull-to-refresh header and a five-page pager with matching tabs. A refresh gesture is forwarded
 * over LiveDataBus to whichever child page is selected, and a later HomeRefreshFinishEvent stops
 * the spinner. Scroll events from the first page fade the header and switch its colours, while the
 * other tabs get a fixed white header. For a logged-in user, four view model requests run at start
 * and again after a login event. Their LiveData results open amount, car-auth, car-report and
 * coupon dialogs that link to web pages.
 */
package com.evberex.karry.fragment.discovery

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.evberex.karry.R
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.base.BaseFragment
import com.evberex.karry.base.adapter.Pager2Adapter
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.FragmentDiscoveryBinding
import com.evberex.karry.databinding.LayoutAmountDifferDialogBinding
import com.evberex.karry.databinding.LayoutCarAuthDialogBinding
import com.evberex.karry.databinding.LayoutUserCarReportDialogBinding
import com.evberex.karry.databinding.PopupCouponGivenBinding
import com.evberex.karry.fragment.activity.ActivityFragment
import com.evberex.karry.fragment.boutique.BoutiqueFragment
import com.evberex.karry.fragment.circle.CircleFragment
import com.evberex.karry.fragment.dynamic.DynamicFragment
import com.evberex.karry.fragment.special_area.SpecialAreaFragment
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.model.AmountBean
import com.evberex.karry.repository.data.response.CarAuthEntity
import com.evberex.karry.repository.data.response.CarUseReportEntity
import com.evberex.karry.repository.data.response.GivenCouponDialog
import com.evberex.karry.ui.widgets.popup.TopMessagePopup
import com.evberex.karry.util.ActivityEvent
import com.evberex.karry.util.BoutiqueRefreshEvent
import com.evberex.karry.util.CircleRefreshEvent
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.DynamicRefreshEvent
import com.evberex.karry.util.HomeRefreshFinishEvent
import com.evberex.karry.util.LiveDataBus
import com.evberex.karry.util.LoginEvent
import com.evberex.karry.util.SearchBarEvent
import com.evberex.karry.util.SpecialAreaEvent
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.imageloader.ImageLoader
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.math.BigDecimal
import timber.log.Timber

/**
 * 首页-发现
 */
class DiscoveryFragment : BaseFragment<FragmentDiscoveryBinding, DiscoveryViewModel>() {
    /**
     * Assigned in initViewData before any click can reach it. Its callback always ends in the
     * post-creation web page.
     */
    private lateinit var permissionResultLauncher: ActivityResultLauncher<Array<String>>


    override fun getLayoutId(): Int {
        return R.layout.fragment_discovery
    }

    override fun getViewModelId(): Int {
        return 19
    }


    /**
     * Wires every listener, the pager and the tabs, then registers the observers before initData
     * starts the requests. It also subscribes to the login, refresh-finish and search-bar bus
     * events.
     */
    override fun initViewData() {
        // registerForActivityResult must be called before the fragment reaches STARTED, so
        // registration happens here at setup time rather than inside the click handler.
        permissionResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { resultMap ->
                val intent = Intent(requireActivity(), WebViewActivity::class.java)
                // The post editor opens whatever the user answered. The result map is checked only
                // afterwards, to show a toast when any requested permission came back false.
                val bundle = bundleOf(
                    "title" to "发帖",
                    "loadUrl" to Constants.URL_CREATE_POST,
                    "NEED_VIDEO_CAPTURE" to true,
                )
                intent.putExtras(bundle)
                startActivity(intent)
                if (resultMap != null && resultMap.isNotEmpty()) {
                    if (resultMap.values.contains(false)) {
                        ToastTool.get().show("未授予所需权限，无法执行相应操作")
                    }
                }
            }
        binding?.apply {
            // The search bar is only a trigger. Tapping it opens the search web page with an empty
            // title rather than taking text input here.
            etSearch.setOnClickListener {
                val intent = Intent(requireActivity(), WebViewActivity::class.java)
                val bundle = bundleOf(
                    "title" to "",
                    "loadUrl" to Constants.URL_HOME_SEARCH,
                )
                intent.putExtras(bundle)
                startActivity(intent)
            }

            ivPhoto.setOnClickListener {
                // Guests are sent to the login screen, and the return stops the handler before any
                // permission request.
                if (!AccountUser.INSTANCE.isLogin()) {
                    startActivity(Intent(requireActivity(), LoginActivity::class.java))
                    return@setOnClickListener
                }

                // The explanatory popup is shown only when fine location is not yet granted, and
                // it closes itself after 6000 ms.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .popupAnimation(PopupAnimation.TranslateFromTop)
                        .asCustom(
                            TopMessagePopup(
                                requireContext(),
                                "位置权限用于发帖展示、搜索周边服经销商/服务站用于预约试驾、预约维保、购买维保套餐、车辆订购、获取底价功能，以便为您提供附近的车主服务，开瑞汽车使用该功能需要申请相关权限。\n\"开瑞汽车使用该功能需要申请相关权限。\""
                            )
                        )
                        .show()
                        .delayDismiss(6000)
                }
                // Launched in both branches. If both permissions are already granted, the system
                // returns them as granted without a prompt, so the callback opens the editor
                // straight away.
                permissionResultLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }

            // Only pull-to-refresh is acted on. The gesture is turned into a bus event for the
            // child page, and the spinner keeps running until HomeRefreshFinishEvent arrives.
            homeRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // The position-to-event mapping follows the order of fragmentList below: 0
                    // boutique, 1 dynamic, 2 circle, 3 special area. Any other position, in
                    // practice 4, goes to the activity page.
                    when (tabLayout.selectedTabPosition) {
                        0 -> {
                            LiveDataBus.with(BoutiqueRefreshEvent::class.java)
                                .postValue(tabLayout.selectedTabPosition)
                        }

                        1 -> {
                            LiveDataBus.with(DynamicRefreshEvent::class.java)
                                .postValue(tabLayout.selectedTabPosition)
                        }

                        2 -> {
                            LiveDataBus.with(CircleRefreshEvent::class.java)
                                .postValue(tabLayout.selectedTabPosition)
                        }

                        3 -> {
                            LiveDataBus.with(SpecialAreaEvent::class.java)
                                .postValue(tabLayout.selectedTabPosition)
                        }

                        else -> {
                            LiveDataBus.with(ActivityEvent::class.java)
                                .postValue(tabLayout.selectedTabPosition)
                        }
                    }
                    Timber.d("onRefresh: ${tabLayout.selectedTabPosition}")
                }

                // Load-more is left empty, so only refresh gestures reach the child pages.
                override fun onLoadMore(refreshLayout: RefreshLayout) {

                }

            })

            viewpager.apply {
                // The default limit keeps only the visible page attached. The other pages are
                // created when their tab is selected.
                offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                // Swiping is disabled, so pages change only through tab taps. That keeps
                // selectedTabPosition in step with the page the refresh event is meant for.
                isUserInputEnabled = false
                // The five fragments are added in a fixed order that the tab titles, the refresh
                // mapping and the position-0 header logic all rely on.
                val fragmentAdapter = Pager2Adapter(requireActivity())
                val fragmentList = mutableListOf<Fragment>()
                fragmentList.add(BoutiqueFragment())
                fragmentList.add(DynamicFragment())
                fragmentList.add(CircleFragment())
                fragmentList.add(SpecialAreaFragment())
                fragmentList.add(ActivityFragment())
                fragmentAdapter.setData(fragmentList)
                adapter = fragmentAdapter
            }
            // Titles are indexed by pager position, so this array must keep the same order as
            // fragmentList.
            val tabs = arrayOf(
                getString(R.string.boutique),
                getString(R.string.dynamic),
                getString(R.string.circle),
                getString(R.string.special_area),
                getString(R.string.activity)
            )
            // attach() links the tab strip to the pager, so a tab tap switches the page.
            TabLayoutMediator(tabLayout, viewpager) { tab, position ->
                tab.text = tabs[position]
            }.attach()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    Timber.d("onTabSelected: ${tab?.position}")
                    tab?.apply {
                        // Tabs other than the first get the fixed header from homeHeaderStyle. The
                        // first tab's look is driven by SearchBarEvent below instead.
                        if (position != 0) {
                            homeHeaderStyle()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    Timber.d("onTabUnselected: ")
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    Timber.d("onTabReselected: ")
                }

            })
        }


        // The observers are registered first, so the LiveData fields already have listeners when
        // initData triggers the loads.
        initObservers()
        initData()

        // Only the exact string "login" reruns initData. Any other value on this bus is ignored.
        LiveDataBus.with(LoginEvent::class.java).observe<String>(this) {
            if (TextUtils.equals("login", it)) {
                initData()
            }
        }

        // Stops the header spinner only if it is still refreshing, so an event that arrives with
        // no refresh in progress does nothing.
        LiveDataBus.with(HomeRefreshFinishEvent::class.java)
            .observerSticky(viewLifecycleOwner, true) {
                Timber.d("HomeRefreshFinishEvent: ")
                if (binding?.homeRefreshLayout?.isRefreshing == true) {
                    binding?.homeRefreshLayout?.finishRefresh()
                }
            }

        // Applied only while the first tab is selected. scrollDy sets the header background
        // opacity, and canScroll picks between the white and the dark icon and text set.
        LiveDataBus.with(SearchBarEvent::class.java).observe<SearchBarEvent>(this,
        { searchBarData ->
            if (binding?.tabLayout?.selectedTabPosition == 0) {
                var scree = 1f
                // The ratio divides scrollDy by minus the pixel size of 200dp. For example, if
                // dip2px returns 400, a scrollDy of -200 gives 0.5. Ratios above 1 are clamped to
                // 1.
                val alpha =
                    "${searchBarData.scrollDy}".toFloat() / "${-DensityUtil.dip2px(activity, 200f)}".toFloat()
                if (alpha > 1) {
                    scree = 1f
                } else {
                    scree = "${searchBarData.scrollDy}".toFloat() / "${-DensityUtil.dip2px(activity, 200f)}".toFloat()
                }
                // Continuing the example, 255 × 0.5 = 127.5. BigDecimal.toInt drops the fraction,
                // giving an alpha of 127 on the white header background.
                val headerAlpha = (255 * scree).toDouble()
                val alphaInt = BigDecimal(headerAlpha).toInt()
                binding?.apply {
                    tabLayout.apply {
                        // 头部背景色
                        binding?.llHeaderContent?.setBackgroundColor(
                            Color.argb(
                                alphaInt,
                                255,
                                255,
                                255
                            )
                        )
                        // When canScroll is false, the indicator, text and icons use blue and
                        // gray. When it is true, they all turn white, matching the transparent
                        // header.
                        setSelectedTabIndicator(
                            if (!searchBarData.canScroll) {
                                ColorDrawable(resources.getColor(R.color.blue_559DF1))
                            } else {
                                ColorDrawable(resources.getColor(R.color.white))
                            }
                        )
                        setTabTextColors(
                            if (!searchBarData.canScroll) {
                                resources.getColor(R.color.gray_8C8C8C)
                            } else {
                                resources.getColor(R.color.white)
                            }, if (!searchBarData.canScroll) {
                                resources.getColor(R.color.black_333333)
                            } else {
                                resources.getColor(R.color.white)
                            }
                        )

                        // 搜索框背景色
                        etSearch.setBackgroundResource(
                            if (!searchBarData.canScroll) R.drawable.bg_gray_discovery_search else R.drawable.bg_discovery_search
                        )
                        // 搜索框提示文字色
                        etSearch.setHintTextColor(
                            if (!searchBarData.canScroll) {
                                resources.getColor(R.color.gray_C6C6C6)
                            } else {
                                resources.getColor(R.color.white)
                            }
                        )
                        etSearch.setCompoundDrawablesWithIntrinsicBounds(
                            resources.getDrawable(
                                if (!searchBarData.canScroll) R.drawable.ic_toolbar_search_gray else R.drawable.ic_toolbar_search
                            ), null, null, null
                        )
                        //搜索框右侧照相icon色
                        ivPhoto.setImageResource(
                            if (!searchBarData.canScroll) R.drawable.ic_camera_black else R.drawable.ic_camera
                        )
                    }
                }
            }
        })
    }

    /**
     * Does nothing for guests. For a logged-in user it starts the four loads whose results arrive
     * through the observers set up in initObservers.
     */
    private fun initData() {
        if (AccountUser.INSTANCE.isLogin()) {
            viewModel?.loadTodayRemind()
            viewModel?.getCarAuth() //车型授权
            viewModel?.getCarUserReport() //用车报告
            viewModel?.getGivenCoupon()//转赠
        }

    }

    /**
     * Gives the same dark text and icon set as the canScroll == false branch, but on a fully
     * opaque white background. The tab indicator colour is left unchanged.
     */
    private fun homeHeaderStyle() {
        Timber.d("homeHeaderStyle: ")
        //头部背景色
        binding?.apply {
            tabLayout.apply {
                binding?.llHeaderContent?.setBackgroundColor(resources.getColor(R.color.white))
                setTabTextColors(resources.getColor(R.color.gray_8C8C8C), resources.getColor(R.color.black_333333))
                etSearch.setBackgroundResource(R.drawable.bg_gray_discovery_search)
                etSearch.setHintTextColor(resources.getColor(R.color.gray_C6C6C6))
                etSearch.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_toolbar_search_gray), null, null, null)
                ivPhoto.setImageResource(R.drawable.ic_camera_black)

            }
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so the dialogs are only shown while the view
     * exists.
     */
    private fun initObservers() {
        viewModel?.apply {
            // 获取车型授权列表
            amountList?.observe(viewLifecycleOwner, Observer { content -> // 授权成功后，显示授权的额度
                Timber.d("loadUserAmount: $content")
                // A non-empty amount list shows the amount dialog first, and that dialog's cancel
                // button then calls setCarAuth. A null or empty list calls setCarAuth straight
                // away, so the car-auth check follows in both cases.
                if (!content.isNullOrEmpty()) {
                    showAmountDifferDialog(content)
                } else {
                    // 获取车型授权记录
                    viewModel?.setCarAuth()
                }
            })

            // A null value is skipped, so no auth dialog appears.
            carAuthData?.observe(viewLifecycleOwner, Observer { carAuthData -> // 检查车型授权
                if (carAuthData != null) {
                    showCarAuthDialog(carAuthData)
                }
            })

            carUserReportData?.observe(viewLifecycleOwner, Observer { carUserReportData ->
                // 获取用车报告
                Timber.d("loadUserCarReport: $carUserReportData")
                // The dialog needs a non-empty url because that url is the image loaded into it.
                // skipUrl, used by the button, is not checked here.
                if (carUserReportData != null && !TextUtils.isEmpty(carUserReportData.url)) {
                    showUserCarReport(carUserReportData)
                }
            })

            givenCouponData?.observe(viewLifecycleOwner, Observer {
                // The coupon dialog appears only when the entity is non-null and its
                // showTransferDialog flag is set.
                if (it != null && it.showTransferDialog) {
                    showCouponGivenDialog(it)
                }
            }
            )
        }
    }

    /**
     * 卡券转赠弹窗
     */
    private fun showCouponGivenDialog(
        givenCouponDialog: GivenCouponDialog
    ) {
        // Builds a non-cancelable dialog. It can only be closed through the close icon or a tap on
        // its body, and both paths call updateGivenCoupon.
        val mActivityCouponGivenBinding: PopupCouponGivenBinding =
            DataBindingUtil.inflate(
                layoutInflater, R.layout.popup_coupon_given, null,
                false
            )
        val couponGivenDialog =
            AlertDialog.Builder(context).setCancelable(false)
                .setView(mActivityCouponGivenBinding.root).create()
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        couponGivenDialog.window!!.setBackgroundDrawableResource(R.color.transparent)

        // The close icon reports the dialog through updateGivenCoupon with no follow-up action
        // before dismissing.
        mActivityCouponGivenBinding.ivClose.setOnClickListener {
            viewModel?.updateGivenCoupon()
            couponGivenDialog.dismiss()

        }
        // When activityDialog is null, the bundled drawable is shown instead of the server image.
        ImageLoader.getInstance().show(
            requireContext(), if (givenCouponDialog.activityDialog == null)
                R.drawable.bg_coupon_given else givenCouponDialog.activityDialog,
            mActivityCouponGivenBinding.ivBg
        )
        // The coupon list page is opened from the updateGivenCoupon callback, while the dialog is
        // dismissed right away without waiting for that callback.
        mActivityCouponGivenBinding.root.setOnClickListener {
            viewModel?.updateGivenCoupon {
                startActivity(
                    Intent(
                        requireActivity(), WebViewActivity::class.java
                    ).apply {
                        val bundle = bundleOf(
                            "title" to "卡券",
                            "loadUrl" to Constants.COUPON_CARD_LIST
                        )
                        putExtras(bundle)
                    })
            }

            couponGivenDialog.dismiss()
        }
        couponGivenDialog.show()
    }

    /**
     * 展示用车报告
     */
    private fun showUserCarReport(
        carAuthEntity: CarUseReportEntity
    ) {
        // Builds a cancelable dialog whose single image is the report picture. Tapping that image
        // just closes the dialog.
        val mActivityUserCarReportDialogBinding: LayoutUserCarReportDialogBinding =
            DataBindingUtil.inflate(
                layoutInflater, R.layout.layout_user_car_report_dialog, null,
                false
            )
        val userCarReportDialog = AlertDialog.Builder(context)
            .setCancelable(true).setView(mActivityUserCarReportDialogBinding.root).create()
        userCarReportDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        mActivityUserCarReportDialogBinding.ivUserCarReport?.setOnClickListener { userCarReportDialog.dismiss() }
        Timber.d("showUserCarReport: ${carAuthEntity.url}")
        ImageLoader.getInstance().show(
            context,
            carAuthEntity.url, mActivityUserCarReportDialogBinding.ivUserCarReport
        )
        // Dismisses first, then opens skipUrl in the web view with an empty title.
        mActivityUserCarReportDialogBinding.tvGotoReport?.setOnClickListener {
            userCarReportDialog.dismiss()
            val intent = Intent(activity, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", "")
            bundle.putString("loadUrl", carAuthEntity.skipUrl)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        userCarReportDialog.show()
    }

    /**
     * Builds a non-cancelable dialog, so tvCancel is the only way out. Closing it is what moves
     * the flow on to the car-auth check.
     */
    private fun showAmountDifferDialog(
        amountBeanList: List<AmountBean?>
    ) {
        val amountDifferDialogBinding: LayoutAmountDifferDialogBinding =
            DataBindingUtil.inflate(
                layoutInflater, R.layout.layout_amount_differ_dialog, null,
                false
            )
        val amountDifferDialog =
            AlertDialog.Builder(context).setCancelable(false)
                .setView(amountDifferDialogBinding.getRoot()).create()
        amountDifferDialog.window?.setBackgroundDrawableResource(R.color.transparent)

        // Each non-null entry switches on one of three rows by its type: 1, 2 or 3. Any other type
        // is skipped. If two entries share a type, the later one's text overwrites the earlier
        // one's.
        for (amountBean in amountBeanList) {
            if (amountBean == null) continue
            if (amountBean.type == 1) {
                amountDifferDialogBinding.tvAddAmount?.visibility = View.VISIBLE
                // num is formatted into the string resource, and Html.fromHtml turns any markup in
                // that resource into styled text.
                amountDifferDialogBinding.tvAddAmount?.text = Html.fromHtml(
                    getString(
                        R.string.str_obtaion_amount,
                        amountBean.num
                    )
                )
            }
            if (amountBean.type == 2) {
                amountDifferDialogBinding.tvPlusAmount?.visibility = View.VISIBLE
                amountDifferDialogBinding.tvPlusAmount?.text = Html.fromHtml(
                    getString(
                        R.string.str_plus_amount, amountBean.num
                    )
                )
            }
            if (amountBean.type == 3) {
                amountDifferDialogBinding.tvChanceTime?.visibility = View.VISIBLE
                amountDifferDialogBinding.tvChanceTime?.text = Html.fromHtml(
                    getString(
                        R.string.str_chance_times, amountBean.num
                    )
                )
            }
        }

        // Calls setCarAuth after dismissal. This is the same follow-up that the empty-list branch
        // in initObservers calls directly.
        amountDifferDialogBinding.tvCancel?.setOnClickListener {
            amountDifferDialog.dismiss()
            //获取车型授权记录
            viewModel?.setCarAuth()
        }
        amountDifferDialog.show()
    }

    /**
     * 显示车型授权弹窗
     */
    private fun showCarAuthDialog(carAuthEntity: CarAuthEntity) {
        // Builds a cancelable auth dialog filled from the entity's remind fields. The image gets
        // rounded corners of 16dp converted to pixels.
        val mActivityCarAuthDialogBinding: LayoutCarAuthDialogBinding =
            DataBindingUtil.inflate(
                layoutInflater, R.layout.layout_car_auth_dialog, null,
                false
            )
        val authDialog = AlertDialog.Builder(context)
            .setCancelable(true).setView(mActivityCarAuthDialogBinding.root).create()
        authDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        mActivityCarAuthDialogBinding.tvAuthTitle.text = carAuthEntity.remindTitle
        mActivityCarAuthDialogBinding.tvAuthenticateContent.text = carAuthEntity.remindContent
        ImageLoader.getInstance().showCornerImage(
            context, carAuthEntity.remindImgUrl,
            mActivityCarAuthDialogBinding.ivAuthenticate, DensityUtil.dip2px(context, 16f)
        )
        // Dismisses, then opens remindSkipUrl in the web view with an empty title.
        mActivityCarAuthDialogBinding.tvGotoAuthenticate.setOnClickListener {
            authDialog.dismiss()
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", "")
            intent.putExtra("loadUrl", carAuthEntity.remindSkipUrl)
            startActivity(intent);
        }
        // The delete icon only dismisses, so no request is sent.
        mActivityCarAuthDialogBinding.ivDelete?.setOnClickListener { authDialog.dismiss() }
        authDialog.show()
    }

    companion object {
        /**
         * Holds the simple class name, "DiscoveryFragment".
         */
        val TAG: String = DiscoveryFragment::class.java.simpleName

    }
}
