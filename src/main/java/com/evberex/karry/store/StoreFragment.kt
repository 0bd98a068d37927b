/*
 * Builds the store tab: a rotating banner with a dot indicator, a card for the current vehicle,
 * and a tab strip over a ViewPager of product categories. onViewCreated first wires the views,
 * then runs the three loads (banner, vehicle, categories) together, each turning its own errors
 * into empty data so one failure does not stop the others. The vehicle id in mVehId is shared
 * state: it is blank on first load, filled from the loaded vehicle, and replaced by the picker
 * result in onActivityResult, which reloads only the vehicle. The scroll-to-top button depends on
 * isCanScrollToTop, which is set only after the category pages have been laid out.
 */
package com.evberex.karry.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.evberex.karry.BaseFragment
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.TransactionUtil
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.agent.ImageLoader
import com.evberex.karry.databinding.FragmentStoreBinding
import com.evberex.karry.logic.StoreLogic
import com.evberex.karry.mine.notify.FragmentPageAdapter
import com.evberex.karry.repository.data.response.BannerEntity
import com.evberex.karry.model.store.CategoryProductEntity
import com.evberex.karry.model.store.SeriesVehEntity
import com.evberex.karry.model.store.VehicleEntity
import com.evberex.karry.store.adapter.CustomBannerAdapter
import com.evberex.karry.store.addveh.AddVehActivity
import com.evberex.karry.store.shoppingcart.ShoppingCartActivity
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.ScreenUtil
import com.evberex.karry.util.StringUtil
import com.evberex.karry.util.UMTools
import com.evberex.karry.widget.SpringScrollView
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.Completable
import java.util.ArrayList
import java.util.Locale

class StoreFragment : BaseFragment() {

    private val TAG = StoreFragment::class.java.simpleName

    private lateinit var mBinding: FragmentStoreBinding
    /**
     * Source of the banner, vehicle and category data; each of its calls is used here as a
     * single-value stream.
     */
    private val mStoreLogic = StoreLogic()
    /**
     * Stays false until the category content has been measured taller than the screen; until then,
     * scroll events never show the scroll-to-top button.
     */
    private var isCanScrollToTop = false
    /**
     * Screen height in pixels, read once in onViewCreated before any layout math uses it.
     */
    private var screenHeight = 0
    /**
     * Blank means no vehicle has been chosen yet, so getVehData loads the list and picks its first
     * vehicle; otherwise the details for this id are loaded.
     */
    private var mVehId = ""

    /**
     * 商品列表
     */
    private var mProductList = ArrayList<CategoryProductEntity>()

    /**
     * 商品分类列表
     */
    private var mFragments = ArrayList<Fragment>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is lateinit and is assigned here, so every later use of mBinding depends on
        // onCreateView having already run.
        mBinding = FragmentStoreBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before initView, because the button placement and the scroll check both compare
        // against this height.
        screenHeight = ScreenUtil.getScreenSize(requireContext())[1]
        initView()
        initData()
    }

    /**
     * Hiding the fragment with show or hide does not call onStop, so auto-play is paused and
     * resumed here as well as in the lifecycle callbacks below.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mBinding.banner.start()
        } else {
            mBinding.banner.stop()
        }
    }

    override fun onStop() {
        super.onStop()
        mBinding.banner.stop()
    }

    override fun onResume() {
        super.onResume()
        mBinding.banner.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves the current vehicle and its card unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // 选择或更换车辆
            20 -> {
                // If the extra is missing, the id becomes empty, and getVehData then goes back to
                // the list path and shows the first vehicle.
                mVehId = data?.getStringExtra("RESULT_DATA_VEHICLE_ID") ?: ""
                // Only the vehicle card is reloaded here; the banner and categories are left as
                // they are.
                getVehData()
                    .doOnSubscribe { showProgressBar() }
                    .doFinally { dismissProgressBar() }
                    .subscribe(Subscriber.create<Any>())
            }
        }
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        mBinding.apply {
            banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Guards against pages that have no dot, for example when one banner or none
                    // hides the indicator and it has no children, so getChildAt never goes past
                    // the end.
                    if (llIndicator.childCount <= position) {
                        return
                    }
                    // Sets every dot again so that exactly one is drawn wide; see setIndicator for
                    // the sizes.
                    for (i in 0 until llIndicator.childCount) {
                        val imageView: ImageView = llIndicator.getChildAt(i) as ImageView
                        setIndicator(imageView, i == position)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
                .setDelayTime(5000)
                .start()
        }
        ImageLoader.getInstance()
            .showCornerImage(
                context,
                R.drawable.model_new_x70,
                mBinding.ivVehShow,
                10,
                true,
                false,
                false,
                false
            )
        // 设置按钮位置
        mBinding.tvPlaceHolder.post {
            val lp = mBinding.btnScrollToTop.layoutParams as RelativeLayout.LayoutParams
            // Pins the button's bottom edge to the placeholder's bottom. With a 2340 px screen and
            // the placeholder ending at 2200 px, the bottom margin is 140 px. This runs in post so
            // that the placeholder has been laid out and bottom is real.
            lp.bottomMargin = screenHeight - mBinding.tvPlaceHolder.bottom
            mBinding.btnScrollToTop.layoutParams = lp
        }
        mBinding.nestedScrollView.isSmoothScrollingEnabled = true
        mBinding.nestedScrollView.setScrollViewListener(object :
            SpringScrollView.ScrollViewListener {
            override fun onScrollChanged(
                scrollView: SpringScrollView,
                x: Int, y: Int,
                oldx: Int,
                oldy: Int
            ) {
                // 不能滑动则跳过
                if (!isCanScrollToTop) {
                    return
                }
                val offY = scrollView.scrollY // 滑动距离
                val contentHeight = scrollView.getChildAt(0).height // 内容高度
                // This local shadows the field: it is the bottom edge of the visible area in
                // content coordinates, not the device height.
                val screenHeight = offY + scrollView.height // 顶部+一个屏幕，表示底部
                // The button shows only when the view has scrolled to the bottom. With 3000 px of
                // content, an 1800 px viewport and scrollY 1200, the edge is 3000, so the button
                // shows; at scrollY 1100 it is hidden.
                if (contentHeight <= screenHeight) {
                    // 显示按钮
                    mBinding.btnScrollToTop.visibility = View.VISIBLE
                } else {
                    // 隐藏按钮
                    mBinding.btnScrollToTop.visibility = View.GONE
                }
            }
        })
        // 购物车
        mBinding.storeHomeCart.setOnClickListener {
            ShoppingCartActivity.start(context)
        }
        // 在线支持
        mBinding.storeHomeChat.setOnClickListener {
            UMTools.putEvent("mine.enter_help.tap")
            val bundle = Bundle()
            bundle.putString("title", "在线支持support")
            bundle.putString(
                "loadUrl",
                "https://onlinechat.carmaker.example/chat/chatClient/chatbox.jsp?companyID=9220&configID=86&enterurl=开瑞APP"
            )
            TransactionUtil.goToWithBundle(this, WebViewActivity::class.java, bundle)
        }
        // 回到顶部
        mBinding.btnScrollToTop.setOnClickListener {
            // Scrolling up by the full content height is at least the current offset, so the view
            // ends at the top however far it has scrolled.
            mBinding.nestedScrollView.smoothScrollBy(0, -mBinding.nestedScrollView.getChildAt(0).height)
        }
        // 选择车型
        mBinding.tvVehModel.setOnClickListener {
            UMTools.putEvent("store.select_vehicle_type.tap")
            AddVehActivity.startForResult(this)
        }
        // 查看车型详情
        mBinding.tvRecommend.setOnClickListener {
            UMTools.putEvent("store.view_vehicle_type.tap")
            val bundle = Bundle()
            // The series text is upper-cased before lookup, so the Latin letters in model names
            // match the upper-case keys in getVehUrlByName.
            bundle.putString("loadUrl", getVehUrlByName(mBinding.tvVehModel.text.toString().uppercase(Locale.ROOT)))
            bundle.putString("title", mBinding.tvVehModel.text.toString())
            TransactionUtil.goToWithBundle(this, WebViewActivity::class.java, bundle)
        }
    }

    private fun initData() {
        // mergeArray subscribes to all three loads at once and completes when the last one
        // finishes. The progress bar is shown once at subscribe and dismissed in doFinally, after
        // every load has finished.
        Completable.mergeArray(
            getBannerData(),
            getVehData(),
            getCategoryProductList()
        )
            .doOnSubscribe { showProgressBar() }
            .doFinally { dismissProgressBar() }
            .subscribe(Subscriber.create<Any>())
    }

    /********************************** 数据 *******************************************/

    /**
     * banner List
     */
    private val bannerList = ArrayList<BannerEntity>()
    /**
     * The adapter holds this same list instance, so setBannerData changes its data by calling
     * clear and addAll instead of replacing the list.
     */
    private val bannerAdapter = CustomBannerAdapter(bannerList)

    private fun getBannerData(): Completable {
        return mStoreLogic.getBannerList()
            .onErrorReturn { ArrayList() }
            .doOnSuccess { list ->
                setBannerData(list)
            }
            .ignoreElement()
    }

    private fun setBannerData(bannerList: List<BannerEntity>) {
        // 数据无变化时不更新 UI
        if (!bannerDataIsChanged(bannerList)) {
            return
        }
        // 更新数据
        this.bannerList.clear()
        this.bannerList.addAll(bannerList)
        // The dots are rebuilt before the adapter is set, so each page has a dot when selection
        // events arrive.
        initIndicator()
        mBinding.banner.setAdapter(bannerAdapter)
    }

    /**
     * 请求车辆信息
     */
    private fun getVehData(): Completable {
        // Both branches end in a VehicleEntity. If the list is empty or its first item is not the
        // expected type, the thrown error is turned into an empty VehicleEntity by the outer
        // onErrorReturn.
        return (if (StringUtil.isBlank(mVehId)) {
            mStoreLogic.getVehicleList()
                .flatMap {
                    // Picks the first vehicle of the first series in the list as the default.
                    val vehicleId = (it[0] as SeriesVehEntity).data[0].id
                    mStoreLogic.getVehicleDetail(vehicleId)
                }
        } else {
            mStoreLogic.getVehicleDetail(mVehId)
                .onErrorReturn { VehicleEntity() }
        })
            .onErrorReturn { VehicleEntity() }
            .doOnSuccess {
                setVehData(it)
            }.ignoreElement()
    }

    /**
     * 设置车辆信息
     */
    private fun setVehData(vehEntity: VehicleEntity) {
        // Storing the id makes later getVehData calls use the detail path for this vehicle.
        mVehId = vehEntity.id
        mBinding.tvVehModel.text = vehEntity.series
        mBinding.tvVehLevel.text = vehEntity.version
        mBinding.tvPrice.text = vehEntity.officialQuotes.toString()
        // The when picks the first branch whose key the upper-cased series contains, so the order
        // of the branches decides overlapping names. A series that matches no key shows the same
        // image as the K60 branch and as the initial image set in initView.
        val vehModelImgRes =  vehEntity.series.uppercase(Locale.ROOT).let { vehModel ->
            when {
                vehModel.contains("开瑞X6") -> {
                    R.drawable.model_x6
                }
                vehModel.contains("开瑞优劲1.3L") -> {
                    R.drawable.model_13_l
                }
                vehModel.contains("开瑞优劲1.5L") -> {
                    R.drawable.model_15_l
                }
                vehModel.contains("开瑞优劲T50") -> {
                    R.drawable.model_t50
                }
                vehModel.contains("开瑞优劲T52") -> {
                    R.drawable.model_t52
                }
                vehModel.contains("开瑞K60") -> {
                    R.drawable.model_new_x70
                }
                vehModel.contains("开瑞优劲T70L") -> {
                    R.drawable.model_you_13l
                }
                vehModel.contains("开瑞优劲T72L") -> {
                    R.drawable.model_you_72
                }
                vehModel.contains("开瑞优优加长盲窗厢货") -> {
                    R.drawable.model_youyou_xianghuo
                }
                else -> {
                    R.drawable.model_new_x70
                }
            }
        }
        ImageLoader.getInstance()
            .showCornerImage(
                context,
                 vehModelImgRes,
                mBinding.ivVehShow,
                10,
                true,
                false,
                false,
                false
            )
    }
    /**
     * Expects an upper-cased model name. Several models share one detail page (the 1.3L and 1.5L,
     * T50 and T52, T70L and T72L), and any name with no match falls back to the K60 page.
     */
    private fun getVehUrlByName(s: String): String{
        return when {
            s.contains("开瑞X6") -> {
                "http://cars.vendor.example/#/pages/car/CarDetail?id=87"
            }
            s.contains("开瑞优劲1.3L") || s.contains("开瑞优劲1.5L") -> {
                "http://cars.vendor.example/#/pages/car/CarDetail?id=83"
            }
            s.contains("开瑞优劲T50") || s.contains("开瑞优劲T52") -> {
                "http://cars.vendor.example/#/pages/car/CarDetail?id=84"
            }
            s.contains("开瑞K60") -> {
                "http://cars.vendor.example/#/pages/car/CarDetail?id=82"
            }
            s.contains("开瑞优劲T70L") || s.contains("开瑞优劲T72L") -> {
                "http://cars.vendor.example/#/pages/car/CarDetail?id=85"
            }
            s.contains("开瑞优优加长盲窗厢货") -> {
                "http://cars.vendor.example/#/pages/car/CarDetail?id=86"
            }
            else -> {
                "http://cars.vendor.example/#/pages/car/CarDetail?id=82"
            }
        }
    }
    private fun getCategoryProductList(): Completable {
        return mStoreLogic.getCategoryProductList()
            .onErrorReturn { ArrayList() }
            .doOnSuccess {
                // The cast assumes the result is an ArrayList; mProductList is also read by
                // showProgressBar.
                mProductList = it as ArrayList<CategoryProductEntity>
                initStore()
                // 判断是否可滑动
                mBinding.nestedScrollView.post {
                    isCanScrollToTop = mBinding.nestedScrollView.getChildAt(0).height > screenHeight
                }
            }.ignoreElement()
    }

    /**
     * 初始化分类商品
     */
    private fun initStore() {
        if (mProductList.isEmpty()) {
            return
        }
        // Titles are filled by position, so tab i is labelled with the name of category i.
        val mTitles = Array(mProductList.size) { "" }
        mFragments.clear()
        mProductList.forEach {
            mTitles[mProductList.indexOf(it)] = it.category.name
            mFragments.add(CategoryFragment(it.commodities))
        }
        mBinding.viewPager.adapter = FragmentPageAdapter(childFragmentManager, mFragments)
        // Keeps every category page alive, so switching tabs does not recreate the pages.
        mBinding.viewPager.offscreenPageLimit = mProductList.size
        //监听 viewpager 页的切换，改变 tab 状态以及【调整】高度
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Sizes the pager to the page just selected, then enlarges that tab's title to
                // 18sp and sets all the other titles to 14sp.
                mBinding.viewPager.resetHeight(position)
                for (index: Int in mTitles.indices) {
                    if (index == position) {
                        mBinding.stlStore.getTitleView(index)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    } else {
                        mBinding.stlStore.getTitleView(index)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        mBinding.stlStore.setViewPager(mBinding.viewPager, mTitles)
        // 手动选中第一页
        mBinding.stlStore.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        mBinding.stlStore.onPageSelected(0)
        mBinding.viewPager.resetHeight(0)
    }

    override fun showProgressBar() {
        // 如果有数据不再显示加载框
        if (bannerList.isEmpty() && mProductList.size == 0) {
            super.showProgressBar()
        }
    }

    /**
     * 返回是否有数据改变
     */
    private fun bannerDataIsChanged(
        bannerList: List<BannerEntity>
    ): Boolean {
        // 数量不同
        if (this.bannerList.size != bannerList.size) {
            return true
        }
        // 存在不同
        bannerList.forEach {
            if (!this.bannerList.contains(it)) {
                return true
            }
        }
        return false
    }

    private fun initIndicator() {
        // With one banner or none, the dots are hidden and no dot views are built.
        if (bannerList.size <= 1) {
            mBinding.llIndicator.visibility = View.GONE
            return
        }
        mBinding.llIndicator.removeAllViews()
        for (i in bannerList.indices) {
            val imageView = ImageView(requireContext())
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            // The MATCH_PARENT size is only a placeholder, because setIndicator replaces the width
            // and height right after.
            lp.marginStart = DensityUtil.dip2px(requireContext(), 2f)
            lp.marginEnd = DensityUtil.dip2px(requireContext(), 2f)
            imageView.layoutParams = lp
            // The dot that matches the banner's current item starts wide, so the indicator is
            // right before any page change.
            setIndicator(imageView, i == mBinding.banner.currentItem)
            mBinding.llIndicator.addView(imageView)
        }
    }

    /**
     * The selected dot is 14×4 dp and the others are 4×4 dp. The layout params are set again after
     * each change so that the new size takes effect.
     */
    private fun setIndicator(imageView: ImageView, isSelected: Boolean) {
        val indicatorLayoutParams = imageView.layoutParams
        if (isSelected) {
            indicatorLayoutParams.width = DensityUtil.dip2px(requireContext(), 14f)
            indicatorLayoutParams.height = DensityUtil.dip2px(requireContext(), 4f)
            imageView.layoutParams = indicatorLayoutParams
            imageView.setImageResource(R.drawable.shape_banner_indicator_selected)
        } else {
            indicatorLayoutParams.width = DensityUtil.dip2px(requireContext(), 4f)
            indicatorLayoutParams.height = DensityUtil.dip2px(requireContext(), 4f)
            imageView.layoutParams = indicatorLayoutParams
            imageView.setImageResource(R.drawable.shape_banner_indicator_unselected)
        }
    }
}
