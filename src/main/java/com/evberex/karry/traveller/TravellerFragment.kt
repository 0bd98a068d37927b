/*
 * Drives a tab screen that shows a looping banner with a dot indicator, one vehicle's picture and
 * headline specs, shortcut cards, and a section of shared posts. Each resume (or un-hide) runs
 * initData, which merges four requests from StoreLogic; each request swaps a failure for an empty
 * value and pushes its success into a setter that writes into the view binding. mVehId is shared
 * state: it picks which vehicle getVehData loads, is refreshed by setVehData and onActivityResult,
 * and is handed to the compare screen. bannerList is the same list instance the banner adapter
 * reads, so banner updates mutate it in place. The binding is lateinit, so onCreateView must run
 * before onViewCreated and any data callback.
 */
package com.evberex.karry.traveller

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evberex.karry.BaseFragment
import com.evberex.karry.BuildConfig
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.TransactionUtil
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.agent.AccountAgent
import com.evberex.karry.agent.ImageLoader
import com.evberex.karry.databinding.FragmentTravellerNewBinding
import com.evberex.karry.discovery.detail.DetailActivity
import com.evberex.karry.logic.StoreLogic
import com.evberex.karry.repository.data.response.BannerEntity
import com.evberex.karry.model.store.VehicleEntity
import com.evberex.karry.model.traveller.Cooperation
import com.evberex.karry.model.traveller.PartnerAndShareInfo
import com.evberex.karry.model.traveller.Post
import com.evberex.karry.section.BaseSection
import com.evberex.karry.store.TestDriveActivity
import com.evberex.karry.store.adapter.CustomBannerAdapter
import com.evberex.karry.store.addveh.AddVehActivity
import com.evberex.karry.store.vehiclecompare.VehicleCompareActivity
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.ScreenUtil
import com.evberex.karry.util.ToastMaster
import com.evberex.karry.util.UMTools
import com.evberex.karry.util.permission.DevicePermissionCenter
import com.evberex.karry.util.permission.DevicePermissionResultListener
import com.evberex.karry.util.permission.LocationPermissionRequest
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale

class TravellerFragment : BaseFragment() {

    private lateinit var mBinding: FragmentTravellerNewBinding
    private val TAG = TravellerFragment::class.java.simpleName
    private val mStoreLogic = StoreLogic()
    /**
     * Blank means no vehicle chosen yet; getVehData then loads the first vehicle of the first list
     * group instead of a specific id.
     */
    private var mVehId: String = ""

    private val bannerList: ArrayList<BannerEntity> = ArrayList()
    /**
     * The adapter is built over bannerList itself, so setBannerData clears and refills that list
     * and then notifies rather than replacing the adapter.
     */
    private val bannerAdapter = CustomBannerAdapter(bannerList)
    private var screenHeight: Int = 0
    /**
     * Written after layout by getCategoryProductList: true when the scroll content is taller than
     * screenHeight.
     */
    private var isCanScrollToTop: Boolean = false
    /**
     * Null until onViewCreated creates it; only the recommend click handler reads it.
     */
    private var api: IWXAPI? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentTravellerNewBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the second value from ScreenUtil.getScreenSize, which getCategoryProductList
        // compares against the scroll content height.
        screenHeight = ScreenUtil.getScreenSize(requireContext())[1]
        initView()
        // Created after initView; that order works because the listeners read api only when
        // clicked.
        api = WXAPIFactory.createWXAPI(
            context,
            "YOUR_WECHAT_APP_ID",
            true
        );
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing or hiding a fragment through a transaction does not run onResume or onPause, so
        // they are called here by hand to reload data and to start or stop the banner's auto-play.
        if (!hidden) onResume() else onPause()
    }

    override fun onResume() {
        super.onResume()
        // Every resume refetches all four data sources, not only the first.
        initData()
        mBinding.banner.start()
    }

    override fun onPause() {
        super.onPause()
        mBinding.banner.stop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so mVehId keeps the vehicle already on screen.
        if (resultCode != Activity.RESULT_OK ) return
        when(requestCode) {
            20 -> {
                val vehId = data?.getStringExtra("RESULT_DATA_VEHICLE_ID")
                // A missing extra makes mVehId blank, and getVehData then falls back to loading
                // the first vehicle in the list.
                mVehId = vehId?:""
                // Only the vehicle block is reloaded here, under its own progress bar, not the
                // full initData merge.
                getVehData()
                    .doOnSubscribe { showProgressBar() }
                    .doFinally { dismissProgressBar() }
                    .subscribe(Subscriber.create<Any>())
            }
        }
    }

    /**
     * Wires the banner, the placeholder vehicle image, and the click handlers of the shortcut
     * cards; it runs once per created view.
     */
    private fun initView() {
        // banner
        mBinding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    val llIndicator = mBinding.llIndicator
                    // Skips the update when the indicator row has fewer dots than the selected
                    // index, e.g. page 2 with only two dots, so getChildAt is never given a
                    // missing index.
                    if(llIndicator.childCount <= position)  return
                    for (i in 0 until llIndicator.childCount) {
                        // Exactly one dot, the one matching the page, gets the wide selected
                        // style; every other dot is reset to the small one.
                        setIndicator(llIndicator.getChildAt(i) as ImageView,i == position)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            .setAdapter(bannerAdapter)
            .setLoopTime(5000)
            .setStartPosition(0).start()

        // Shows a default model image until setVehData replaces it with setImageResource.
        ImageLoader.getInstance().showCornerImage(getContext(), R.drawable.model_new_x70,mBinding.ivVehShow,10,true,false,false,false)

        mBinding.nestedScrollView.isSmoothScrollingEnabled = true

        mBinding.tvMoreCar.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mBinding.llMoreCar.setOnClickListener {
            val extraMap = hashMapOf<String, String>()
            // The user id is added only when someone is logged in; otherwise the event is sent
            // with an empty map. The same pattern repeats in the other click handlers.
            if (AccountAgent.getInstance().isLogin) {
                val userId = AccountAgent.getInstance().getUserId()
                extraMap["userId"] = userId
            }
            UMTools.putEvent("mall.click_motorcycle_type_num.tap", extraMap)
            AddVehActivity.startForResult(this)
        }
        //check wx
        mBinding.tvRecommend.setOnClickListener {
            // Stops with a toast when the WeChat app is missing, so the mini-program request below
            // is only sent when it can be handled.
            val isWXAppInstalled = api?.isWXAppInstalled
            if (!isWXAppInstalled!!){
                ToastMaster.showToastMsg("您的手机未安装微信")
                return@setOnClickListener
            }
            // 统计多车型点击事件
            val extraMap = hashMapOf<String, String>()
            if (AccountAgent.getInstance().isLogin) {
                val userId = AccountAgent.getInstance().getUserId()
                extraMap["userId"] = userId
            }
            UMTools.putEvent("mall.multiple_click_motorcycle_type.tap", extraMap)
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID"  // 填小程序原始 id
            req.path = "/pages/home/home"  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
            // 0: release build, 2: preview build of the mini program
            req.miniprogramType =  if(TextUtils.equals(BuildConfig.FLAVOR, "pro")) 0 else 2
            // sendReq hands the request to the WeChat SDK, which opens the mini-program page set
            // in req.path.
            api?.sendReq(req)

        }

        //试驾预约
        mBinding.cvTestDrive.setOnClickListener {
            val extraMap = hashMapOf<String, String>()
            if (AccountAgent.getInstance().isLogin) {
                val userId = AccountAgent.getInstance().getUserId()
                extraMap["userId"] = userId
            }
            UMTools.putEvent("mall.enter_appointment_column_num.tap", extraMap)
            TransactionUtil.goTo(this,TestDriveActivity::class.java)
        }

        //服务网点
        mBinding.cvServiceLocation.setOnClickListener {
            // Asks for location permission first; the web page is opened on both outcomes, and a
            // rejection only adds a toast before it.
            DevicePermissionCenter.request(
                LocationPermissionRequest(activity,
                    object : DevicePermissionResultListener {
                        override fun onRequestPermissionsGranted(requestCode: Int) {
                            gotoOnline()
                        }

                        override fun onRequestPermissionsRejected(requestCode: Int) {
                            ToastMaster.showToastMsg("服务网点需要定位权限")
                            gotoOnline()
                        }
                    }))
        }

        mBinding.cvVehCompare.setOnClickListener {
            UMTools.putEvent("store.compare_vehicle.tap")
            // Passes whatever vehicle is currently loaded; a blank mVehId is passed through as is.
            VehicleCompareActivity.start(activity, mVehId!!)
        }
    }

    /**
     * Opens the service-point web page in WebViewActivity, passing its title, a flag that hides
     * the toolbar, and the page address in the bundle.
     */
    private fun gotoOnline() {
        UMTools.putEvent("qa.ask_help_service.tap")
        val bundle = Bundle()
        bundle.putString("title","服务网点")
        bundle.putBoolean("canShowToolbar",false)
        bundle.putString("loadUrl","https://portal.example/uni/h5/#/pages/sub_pages_BranchInquiry/sub_pages_BranchInquiry?fromApp=1")
        TransactionUtil.goToWithBundle(activity, WebViewActivity::class.java,bundle)
    }

    /**
     * Returns early when nothing changed, so an unchanged refresh does not rebuild the dots or
     * reset the banner position.
     */
    private fun setBannerData(list: List<BannerEntity>) {
        if (!bannerDataIsChanged(list)) return
        bannerList.clear()
        bannerList.addAll(list)
        // Dots are rebuilt before the adapter is notified, so their count matches the new list
        // when pages change.
        initIndicator()
        bannerAdapter.notifyDataSetChanged()
        // After an update with at least one item, the banner is told to start from page 0.
        if(bannerList.size > 0) {
            mBinding.banner.setStartPosition(0)
        }
    }

    /**
     * Writes the vehicle's series name, three spec values and a picture into the vehicle block;
     * mVehId is updated so later reloads and the compare screen use this vehicle.
     */
    private fun setVehData(vehicle: VehicleEntity) {
        mVehId = vehicle.id
        mBinding.apply {
            tvVehModel.text = vehicle.series
            // Scans every config group and picks items by exact name: one item from the basic
            // group goes to tvZJ, two items from the power group go to tvNJ and tvGL. Null groups
            // or items are skipped by the safe calls, and a later item with the same name
            // overwrites an earlier one.
            for (config in vehicle.configs) {
                if (config?.name == "基本配置") {
                    for (value in config.value) {
                        if (value?.name == "轴距[mm]") {
                            tvZJ.text = value.value
                        }
                    }
                }
                if (config?.name == "动力配置") {
                    for (value in config.value) {
                        if (value?.name == "最大扭矩[N*m/rpm]") {
                            tvNJ.text = value.value
                        }
                        if (value?.name == "最大功率[kW/rpm]") {
                            tvGL.text = value.value
                        }
                    }
                }
            }
        }
        //ivVehShow
        val seriesName = vehicle.series
        // Upper-casing with Locale.ROOT lets a series written with lower-case Latin letters, e.g.
        // one containing "x6", still match the upper-case keys below.
        val uppercase = seriesName.uppercase(Locale.ROOT)
        // This default is kept when no key matches; the first key found in the series name wins.
        var drawable = R.drawable.model_new_x70
        if (uppercase.contains("开瑞X6")) {
            drawable = R.drawable.model_x6
        } else if (uppercase.contains("开瑞优劲1.3L")) {
            drawable = R.drawable.model_13_l
        } else if (uppercase.contains("开瑞优劲1.5L")) {
            drawable = R.drawable.model_15_l
        } else if (uppercase.contains("开瑞优劲T50")) {
            drawable = R.drawable.model_t50
        } else if (uppercase.contains("开瑞优劲T52")) {
            drawable = R.drawable.model_t52
        } else if (uppercase.contains("开瑞K60")) {
            drawable = R.drawable.model_new_x70
        } else if (uppercase.contains("开瑞优劲T70L")) {
            drawable = R.drawable.model_you_13l
        } else if (uppercase.contains("开瑞优劲T72L")) {
            drawable = R.drawable.model_you_72
        } else if (uppercase.contains("开瑞优优加长盲窗厢货")) {
            drawable = R.drawable.model_youyou_xianghuo
        }

        mBinding.ivVehShow.setImageResource(drawable)
    }

    /**
     * Maps a series name to a detail-page URL by substring: a name containing X6 gets id=87, the
     * T70L/T72L branch keeps the id=85 default, and any name matching no branch gets id=82.
     */
    private fun getVehUrlByName(seriesName: String): String {
        var url = "http://cars.example/#/pages/car/CarDetail?id=85"
        if (seriesName.contains("开瑞X6")) {
            url = "http://cars.example/#/pages/car/CarDetail?id=87"
        } else if (seriesName.contains("开瑞优劲1.3L") || seriesName.contains("开瑞优劲1.5L")) {
            url = "http://cars.example/#/pages/car/CarDetail?id=83"
        } else if (seriesName.contains("开瑞优劲T50") || seriesName.contains("开瑞优劲T52")) {
            url = "http://cars.example/#/pages/car/CarDetail?id=84"
        } else if (seriesName.contains("开瑞K60") || seriesName.contains("开瑞K60")) {
            url = "http://cars.example/#/pages/car/CarDetail?id=82"
        } else if (seriesName.contains("开瑞优劲T70L") || seriesName.contains("开瑞优劲T72L")) {
            // keeps the default detail page
        } else if (seriesName.contains("开瑞优优加长盲窗厢货")) {
            url = "http://cars.example/#/pages/car/CarDetail?id=86"
        } else {
            url = "http://cars.example/#/pages/car/CarDetail?id=82"
        }
        return url
    }

    /**
     * mergeArray subscribes to all four Completables at once and completes only after all of them
     * finish. Each one already swaps errors for empty values, so one failed request does not
     * cancel the others, and the progress bar is dismissed once for the whole batch.
     */
    private fun initData() {
        Completable.mergeArray(
            getBannerData(),
            getVehData(),
            getCategoryProductList(),
            getPartnerAndShareData()
        )
            .doOnSubscribe { showProgressBar() }
            .doFinally { dismissProgressBar() }
            .subscribe(Subscriber.create<Any>())
    }

    /**
     * A failed request becomes an empty list; if banners were showing, the size differs, so
     * setBannerData clears them and hides the dots.
     */
    private fun getBannerData(): Completable {
        return mStoreLogic.getBannerList(4)
            .onErrorReturn { arrayListOf() }
            .doOnSuccess {
                setBannerData(it)
            }
            .ignoreElement()
    }


    private fun getVehData(): Completable {
        // Picks the source from mVehId: blank loads the list and then the detail of its first
        // item, otherwise the detail of the stored id.
        val vehicleDetailSingle: Single<VehicleEntity> = if (mVehId.isBlank()) {
            mStoreLogic.getVehicleList()
                .flatMap {
                    // An empty list makes this indexing throw inside flatMap; RxJava turns that
                    // into an error, which the onErrorReturn below turns into an empty
                    // VehicleEntity.
                    return@flatMap mStoreLogic.getVehicleDetail(it[0].data[0].id)
                }
        } else {
            mStoreLogic.getVehicleDetail(mVehId)
                .onErrorReturn { VehicleEntity() }
        }
        // Both branches end in an empty VehicleEntity on failure, so setVehData always runs and
        // the Completable never errors.
        return vehicleDetailSingle.onErrorReturn { VehicleEntity() }
            .doOnSuccess { setVehData(it) }
            .ignoreElement()
    }

    /**
     * The product list itself is dropped; its arrival is only used to measure the scroll content
     * after the data load.
     */
    private fun getCategoryProductList(): Completable {
        return mStoreLogic.getCategoryProductList()
            .onErrorReturn { arrayListOf() }
            .doOnSuccess {
                // post waits until after the next layout pass, so the measured height includes the
                // content. For example, a 2500 px child on a 2340 px screen sets the flag to true.
                mBinding.nestedScrollView.post {
                    isCanScrollToTop = mBinding.nestedScrollView.getChildAt(0).height > screenHeight
                }
            }
            .ignoreElement()
    }

    override fun showProgressBar() {
        super.showProgressBar()
    }

    /**
     * Reports a change when the sizes differ or any new item is missing from bannerList, using
     * BannerEntity equality. The check ignores order, so the same banners in a new order count as
     * unchanged.
     */
    private fun bannerDataIsChanged(list: List<BannerEntity>): Boolean {
        if (bannerList.size != list.size) return true
        for (bannerEntity in list) {
            if (!bannerList.contains(bannerEntity)) return true
        }
        return false
    }

    /**
     * With zero or one banner the dot row is just hidden; the early return leaves any earlier dots
     * in place but invisible.
     */
    private fun initIndicator() {
        val count = bannerList.size
        if (count <= 1) {
            mBinding.llIndicator.visibility = View.GONE
            return
        }
        mBinding.llIndicator.removeAllViews()
        mBinding.llIndicator.visibility = View.VISIBLE
        // Builds one dot per banner with 4 dp margins on each side; e.g. three banners give three
        // dots, with the one at the banner's current item drawn as selected.
        for (i in bannerList.indices) {
            val imageView = ImageView(requireContext())
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            params.marginStart = DensityUtil.dip2px(requireContext(), 4f)
            params.marginEnd = DensityUtil.dip2px(requireContext(), 4f)
            imageView.layoutParams = params
            setIndicator(imageView, i == mBinding.banner.currentItem)
            mBinding.llIndicator.addView(imageView)
        }
    }

    /**
     * Changes the LayoutParams object in place and then assigns it back, because setting
     * layoutParams is what makes the view lay out again at the new size.
     */
    private fun setIndicator(child: ImageView, checked: Boolean) {
        val params = child.layoutParams
        // Selected dots are 16x8 dp and unselected ones 8x8 dp, each with its own shape drawable.
        var resId = 0
        if (checked) {
            params.width = DensityUtil.dip2px(requireContext(), 16f)
            params.height = DensityUtil.dip2px(requireContext(), 8f)
            resId = R.drawable.shape_banner_indicator_selected
        } else {
            params.width = DensityUtil.dip2px(requireContext(), 8f)
            params.height = DensityUtil.dip2px(requireContext(), 8f)
            resId = R.drawable.shape_banner_indicator_unselected
        }

        child.layoutParams = params
        child.setImageResource(resId)
    }

    /**
     * A failed request becomes an empty PartnerAndShareInfo, so setPartnerAndShareData still runs
     * and clears the old section.
     */
    private fun getPartnerAndShareData() : Completable {
        return mStoreLogic.getPartnerAndShareInfo()
            .onErrorReturn { PartnerAndShareInfo() }
            .doOnSuccess{
                Log.i("Traveller", "doOnSuccess==${it}")
                setPartnerAndShareData(it)
            }
            .ignoreElement()
    }

    private fun setPartnerAndShareData(info: PartnerAndShareInfo) {
        mBinding.apply {
            // The section is rebuilt on every load, so old sections are removed first and repeated
            // resumes do not stack copies.
            travellerContent.removeAllViews()
            // Only the type-2 section, the post list, is built here.
            val section2 = ContentSection(2)
            travellerContent.addView(section2.getView())
            // onCreate must run before setData because it creates the lateinit holder; calling
            // setData first would throw.
            section2.onCreate()
            Log.i("Traveller", "section2.onCreate()-----------")
            // A null or empty post list leaves the section with its title and an empty body.
            info.post?.let {
                if (it.isNotEmpty()) {
                    section2.setData(it)
                }
            }
        }
    }

    /**
     * Wraps one titled content block; type 1 uses the partner layout and title, and any other
     * value uses the share layout and title. The container is inflated with no parent, and the
     * caller attaches it.
     */
    private inner class ContentSection(
        private var type: Int = 1,
        private val containerView: View = LayoutInflater.from(context).inflate(R.layout.section_content_traveller, null, false)
    ) :
        BaseSection() {

        private lateinit var holder: ContentViewHolder

        override fun getContainerView(): View {
            return containerView
        }

        override fun getView(): View {
            return getContainerView()
        }

        /**
         * Inflates the body that matches the type, wraps it in a ContentViewHolder inside the
         * section's frame, and sets the title. It also wires the "more" link.
         */
        override fun onCreate() {
            val holderView: View = when(type) {
                1 -> LayoutInflater.from(context).inflate(R.layout.holder_traveller_section_partner, null, false)
                else -> LayoutInflater.from(context).inflate(R.layout.holder_traveller_section_share, null, false)
            }
            val title: String = when(type) {
                1 -> getString(R.string.company_cooperate)
                else -> getString(R.string.car_owner_share)
            }
            holder = ContentViewHolder(type, holderView)
            containerView.findViewById<FrameLayout>(R.id.traveller_section_fl).apply {
                addView(holder.getContainerView())
            }
            containerView.findViewById<TextView>(R.id.traveller_section_item_title).apply {
                text = title
            }
            containerView.findViewById<LinearLayout>(R.id.traveller_section_item_more_ll).apply {
                setOnClickListener {
                    val extraMap = hashMapOf<String, String>()
                    if (AccountAgent.getInstance().isLogin) {
                        val userId = AccountAgent.getInstance().getUserId()
                        extraMap["userId"] = userId
                    }
                    val event = if(type == 1) "traveller.company_partner.tap" else "mall.click_more_num.tap"
                    UMTools.putEvent(event, extraMap)
                    val bundle = Bundle()
                    bundle.putString("title",containerView.findViewById<TextView>(R.id.traveller_section_item_title).text.toString())
                    bundle.putInt("type", type)
                    // The target screen receives the title shown on screen and the same type, so
                    // it lists the same kind of content.
                    TransactionUtil.goToWithBundle(this@TravellerFragment.context, PartnerAndShareActivity::class.java,bundle)
                }
            }
        }
        fun setData(data: List<Any>) {
            holder.setData(data)
        }
    }

    /**
     * Binds a list into the body inflated by ContentSection; type must match that layout, because
     * each branch looks up views that exist only in one of the two layouts.
     */
    private inner class ContentViewHolder(
        private var type: Int = 1,
        private val containerView: View
    ) {
        fun getContainerView(): View {
            return containerView
        }

        /**
         * Type 2 casts every item to Post and type 1 casts every item to Cooperation; a list with
         * other element types throws ClassCastException.
         */
        fun setData(data: List<Any>) {
            when(type) {
                2 -> {
                    containerView.findViewById<LinearLayout>(R.id.holder_traveller_section_share_ll).run {
                        removeAllViews()
                        // Rebuilds the post list from scratch: the old rows are removed, then one
                        // ItemShareViewHolder row is added per Post, in list order.
                        for(i in 0 until data.size) {
                            val holder = ItemShareViewHolder(data[i] as Post)
                            containerView.findViewById<LinearLayout>(R.id.holder_traveller_section_share_ll).run{
                                this.addView(holder.getContainerView())
                            }
                        }
                    }
                }
                else -> {
                    containerView.findViewById<ConstraintLayout>(R.id.item_traveller_section_partner_constraint).run {
                        // The partner layout has a fixed set of child slots; e.g. four slots and
                        // two partners show slots 0 and 1 and hide slots 2 and 3. Extra partners
                        // beyond the slot count are not shown.
                        for(i in 0 until childCount) {
                            this.getChildAt(i).run {
                                this.visibility = if(i < data.size) View.VISIBLE else View.GONE
                                if(i < data.size) {
                                    // Each visible slot is cast to ImageView, so every child of
                                    // the partner layout has to be an ImageView.
                                    ImageLoader.getInstance().show(this@TravellerFragment.context, (data[i] as Cooperation).imageUrl, this as ImageView)
                                    this.setOnClickListener {
                                        // 合作商点击
                                        UMTools.putEvent("traveller.company_partner_detail.tap")
                                        val bundle = Bundle()
                                        // The click reads item i again when tapped, opening its
                                        // link in WebViewActivity with its title.
                                        bundle.putString("loadUrl",(data[i] as Cooperation).link)
                                        bundle.putString("title", (data[i] as Cooperation).title)
                                        TransactionUtil.goToWithBundle(this@TravellerFragment.context, WebViewActivity::class.java, bundle)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one post row when constructed: it inflates the item layout and binds it in init, so
     * getContainerView returns a ready row.
     */
    private inner class ItemShareViewHolder(data: Post, private val containerView: View = LayoutInflater.from(context).inflate(R.layout.item_holder_traveller_section_share, null, false)){
        init {
            containerView.run{
                findViewById<TextView>(R.id.item_traveller_section_share_title).text = data.title
                // The image is loaded only when imgs is non-null and non-empty, and only the first
                // image is used; otherwise the image view keeps its layout default.
                data.imgs?.run {
                    if(isNotEmpty()) {
                        ImageLoader.getInstance().show(this@TravellerFragment.context,first().url, containerView.findViewById<RoundedImageView>(R.id.item_traveller_section_share_iv))
                    }
                }
                // createTime is formatted through DateUtil with the "yyyy-MM-dd" pattern.
                findViewById<TextView>(R.id.item_traveller_section_share_date).text = DateUtil.formatTime("yyyy-MM-dd",data.createTime)

                findViewById<LinearLayout>(R.id.item_traveller_section_share_card).run {
                    setOnClickListener {
                        // 分享点击
                        UMTools.putEvent("traveller.share_into_post_detail.tap")
                        // Tapping the card opens DetailActivity for this post's id, with true as
                        // the last argument.
                        DetailActivity.startForTraveller(this@TravellerFragment.context, data.id,true)
                    }
                }
            }

        }

        fun getContainerView(): View {
            return containerView
        }
    }
}
