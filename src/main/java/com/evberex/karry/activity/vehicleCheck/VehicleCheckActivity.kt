/*
 * Shows a vehicle check screen. It styles the title bar, runs an endless scan-line animation and
 * asks the view model for the check result. Four seconds after a result is emitted, it opens
 * CheckResultActivity with the result under "vehicle_list" and finishes. If the request fails or
 * returns no bean, nothing is emitted, so the screen stays put while the animation keeps running.
 */
package com.evberex.karry.activity.vehicleCheck

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.evberex.karry.R
import com.evberex.karry.activity.checkResult.CheckResultActivity
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityVehicleCheckBinding
import com.evberex.karry.util.DensityUtil
import com.solsalix.template.bar.TitleBarItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VehicleCheckActivity : BaseActivity<ActivityVehicleCheckBinding, VehicleCheckViewModel>() {

    companion object{
        val TAG: String = VehicleCheckActivity::class.java.simpleName
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vehicle_check
    }

    override fun getViewModelId(): Int {
        return 41
    }

    override fun initViewData() {
        val title = "车辆状态"
        val binding = binding
        if (binding != null) {
            val titleBar = binding.titleBar
            //titleview
            val titleView = titleBar.titleView
            val titleTv: TextView = titleView.titleTv
            titleView.setTitle(title)
            titleTv.setTypeface(null, Typeface.BOLD)
            titleTv.setTextColor(titleTv.resources.getColor(R.color.black_242629))

            //lineview
            val lineView: View = titleBar.lineView
            lineView.visibility = View.GONE

            val leftView: TitleBarItem = titleBar.leftView
            leftView.setIcon(R.drawable.ic_back)
            leftView.setOnClickListener(OnClickListener { finish() })


            // Moves the scan line down by 20 + 470 = 490 dp, which DensityUtil.dip2px converts to
            // pixels. Each 2000 ms pass then starts again from the top, because ObjectAnimator's
            // default repeat mode is RESTART.
            val objectAnimator =
                ObjectAnimator.ofFloat(
                    binding.ivScanLine,
                    "translationY",
                    0f,
                    DensityUtil.dip2px(this, (20 + 470).toFloat()).toFloat()
                )
            objectAnimator.duration = 2000
            // Never stopped here, so it runs until the activity goes away.
            objectAnimator.repeatCount = ObjectAnimator.INFINITE
            objectAnimator.start()
        }

        viewModel?.getVehicleMedical()
        // Each emission starts its own delayed launch. lifecycleScope cancels the delay if the
        // activity is destroyed first, so in that case no navigation happens.
        viewModel?.medicalBean?.observe(this){
            lifecycleScope.launch(Dispatchers.Main) {
                delay(4000)
                val intent = Intent(this@VehicleCheckActivity, CheckResultActivity::class.java)
                // `it` is the observer's bean, because the launch block has no parameter of its
                // own. Passing it as an extra requires the bean type to be Serializable or
                // Parcelable.
                intent.putExtra("vehicle_list", it)
                startActivity(intent)
                // Finishing removes the check screen, so going back from the result screen does
                // not return to it.
                finish()

            }


        }



    }
}
