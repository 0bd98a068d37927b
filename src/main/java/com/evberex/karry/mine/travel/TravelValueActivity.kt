/*
 * Shows the user's value, level progress, next-level threshold, frozen amount and a poster,
 * requesting the data once from `onCreate`. The view model's `viewState` drives the progress
 * dialog and error toasts, and `travelInfo` fills the views through `loadView`. The toolbar starts
 * fully transparent. It fades in as the content scrolls toward the poster's recorded position and
 * becomes opaque past it. A menu item opens the history list.
 */
package com.evberex.karry.mine.travel

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.databinding.ActivityTravelValueBinding
import com.evberex.karry.discovery.newqa.ViewState
import com.evberex.karry.mine.travel.viewmodel.TravelValueViewModel
import com.evberex.karry.model.mine.TravelValueResp
import com.evberex.karry.util.AppWrapper
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.TextUtils
import com.evberex.karry.util.ToastMaster
import com.evberex.karry.util.setVisibility
import com.evberex.karry.util.show

class TravelValueActivity : BaseActivity() {
    /**
     * The poster's y position in pixels, captured after layout; it stays 0 until the posted
     * runnable in `initView` has run.
     */
    private var mPostY = 0f

    private val mBinding by lazy { ActivityTravelValueBinding.inflate(layoutInflater) }
    private val mViewModel by lazy { ViewModelProvider(this)[TravelValueViewModel::class.java] }
    private val mTitleColor by lazy { ContextCompat.getColor(this, R.color.title_black) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initView()
        initListener()
        createObserver()
        mViewModel.getTravelInfo_2()
    }

    private fun initView() {
        mBinding.toolbar.background.alpha = 0
        // Starts the title fully transparent to match the transparent toolbar background.
        mBinding.toolbar.setTitleTextColor(getColorWithAlpha(0f, mTitleColor))
        setSupportActionBar(mBinding.toolbar)
        // Posting defers the read until the view has been laid out, so `y` holds its measured
        // position instead of 0.
        mBinding.ivPost.post { mPostY = mBinding.ivPost.y }
    }

    private fun createObserver() {
        mViewModel.viewState.observe(this) { vs ->
            if (vs is ViewState.LOADING) {
                showProgressBar()
            }
            if (vs is ViewState.ERROR) {
                val msg = vs.msg
                dismissProgressBar()
                ToastMaster.showToastMsg(msg)
            }
            if (vs is ViewState.SUCCESS) {
                dismissProgressBar()
            }
        }
        mViewModel.travelInfo.observe(this) {
            if (it != null) {
                loadView(it)
            }
        }
    }

    private fun loadView(resp: TravelValueResp) {
        mBinding.toolbar.title =
            getString(R.string.str_mine_travel_value, resp.honor.toString())
        mBinding.includeTravel.progressTravel.setCurrentValue(
            resp.nextLevelPercent, resp.lastLevelName, resp.currentLevelName,
            resp.nextLevelName
        )
        mBinding.includeTravel.tvTravelValue.text = resp.honor.toString()

        // A null next level is treated as the top level, and a fixed max-level message is shown
        // instead of a threshold.
        if (resp.nextLevelName != null) {
            val str1 = "创富值达 ${resp.nextLevel} 可升级"
            // The clip range starts at index 4 and ends at 5 plus the number's digit count; for
            // `nextLevel` 500 that gives the range 4 to 8, covering the number.
            TextUtils.Builder().setText(str1)
                .setClipText(
                    Color.BLACK,
                    4,
                    5 + resp.nextLevel.toString().length
                )
                .setStyleSpan(Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                .setAbsoluteTextSize(
                    DensityUtil.sp2px(AppWrapper.getInstance().appContext, 15f), false
                )
                .create(mBinding.includeTravel.tvNextLevelValue)
        } else {
            mBinding.includeTravel.tvNextLevelValue.text = getString(R.string.str_travel_level_max)
        }
        // The frozen line is only made visible when the value is non-zero; for 0 the view keeps
        // whatever visibility the layout gives it.
        if (resp.lockValue != 0) {
            // The range runs from 3 to 4 plus the digit count, so a `lockValue` of 20 gives 3 to
            // 6.
            TextUtils.Builder().setText("已冻结：${resp.lockValue}")
                .setClipText(
                    Color.BLACK,
                    3,
                    4 + resp.lockValue.toString().length
                ).create(mBinding.includeTravel.tvTravelValueLock)
            mBinding.includeTravel.tvTravelValueLock.setVisibility(true)
        }
        mBinding.ivPost.show(resp.postUrl)
    }

    private fun initListener() {
        mBinding.scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY != oldScrollY) {
                setToolbarAlpha(scrollY)
            }
        }
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_history, menu)
        return true
    }

    /**
     * The history menu entry opens `TravelHistoryActivity`. Other items fall through to the base
     * handling, which includes the default behaviour.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_history_detail -> {
                TravelHistoryActivity.start(this)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    // Fades the toolbar in while scrolling up to the poster's position
    private fun setToolbarAlpha(scrollY: Int) {
        // Opacity grows linearly with scroll. With `mPostY` at 400 and `scrollY` at 100, height is
        // 300 and alpha is 0.25, so the background alpha becomes 63. Any scroll past 400 takes the
        // opaque branch.
        if (scrollY <= mPostY.toInt()) {
            val height = mPostY - scrollY
            val alpha = 1 - height / mPostY
            mBinding.toolbar.background.alpha = (255 * alpha).toInt()
            mBinding.toolbar.setTitleTextColor(getColorWithAlpha(alpha, mTitleColor))
        } else {
            mBinding.toolbar.background.alpha = 255
            mBinding.toolbar.setTitleTextColor(mTitleColor)
        }
    }

    private fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
        // Clamps `alpha * 255` to the range 0 to 255 and shifts it into the top byte. For example,
        // 0.5 gives 127, which becomes 0x7F000000.
        val a = 255.coerceAtMost(0.coerceAtLeast((alpha * 255).toInt())) shl 24
        val rgb = 0x00ffffff and baseColor
        // The alpha byte and the 24 colour bits never overlap, so adding them gives the same bits
        // as OR-ing them, even when the shifted alpha is a negative Int.
        return a + rgb
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TravelValueActivity::class.java))
        }
    }
}
