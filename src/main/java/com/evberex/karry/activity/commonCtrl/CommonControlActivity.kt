/*
 * Lets the user toggle the vehicle's reverse collision warning. The switch's activated state is
 * first set from a VehicleStatusBean intent extra. It is then kept in sync by observing
 * mVehicleStatusData on an activity-scoped BelovedVehicleViewModel. A tap hides the switch, spins
 * a loading icon and asks CommonCtrlViewModel to send the opposite of the current state. Its
 * callback cancels the shared rotationAnimator, restores the switch, and either flips it on
 * success or toasts the message.
 */
package com.evberex.karry.activity.commonCtrl

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import com.evberex.karry.R
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityCommonControlBinding
import com.evberex.karry.fragment.belovedVehicle.BelovedVehicleViewModel
import com.evberex.karry.tbox.bean.VehicleStatusBean
import com.evberex.karry.util.ToastTool
import timber.log.Timber

class CommonControlActivity : BaseActivity<ActivityCommonControlBinding, CommonCtrlViewModel>() {

    /**
     * Obtained through viewModels(), so this instance lives in this activity's own ViewModelStore.
     */
    private val belovedVehicleViewModel: BelovedVehicleViewModel by viewModels()

    /**
     * Set by startRotateAnimation and cleared in the command callback; it is null while no command
     * is in flight.
     */
    private var rotationAnimator: ObjectAnimator? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_common_control
    }

    override fun getViewModelId(): Int {
        return 18
    }


    override fun initViewData() {
        //车机功能设置标题
        binding?.let {
            it.titleBar.titleView.setTitle("车机功能设置")
            it.titleBar.titleView.titleTv.setTypeface(null, Typeface.BOLD)
            it.titleBar.titleView.titleTv.setTextColor(
                it.titleBar.titleView.titleTv.resources.getColor(
                    R.color.black_242629
                )
            )
            it.titleBar.lineView.visibility = View.GONE
            it.titleBar.leftView.setIcon(R.drawable.ic_back)
            it.titleBar.leftView.setOnClickListener {
                finish()
            }

            //倒车预警
            it.cbWarningSwitch.setOnClickListener {
                Timber.d("switch status")
                //不显示开关
                switchWarningStatus()
            }

        }

        initData()

    }

    /**
     * 切换倒车预警开关
     */
    private fun switchWarningStatus() {
        binding?.let { binding ->
            binding.cbWarningSwitch.visibility = View.GONE
            binding.ivWarningLoading.visibility = View.VISIBLE
            startRotateAnimation(binding.ivWarningLoading)
            // The requested state is read before the command is sent; the switch itself only
            // changes once the callback reports success.
            viewModel?.cmdWarningCtrl(!binding.cbWarningSwitch.isActivated) { isSuc, msg ->
                rotationAnimator?.cancel()
                rotationAnimator = null
                binding.ivWarningLoading.clearAnimation()
                binding.ivWarningLoading.visibility = View.GONE
                binding.cbWarningSwitch.visibility = View.VISIBLE
                if (isSuc) {
                    // This flips whatever state the switch holds when the callback runs, rather
                    // than setting the value that was requested.
                    binding.cbWarningSwitch.isActivated = !binding.cbWarningSwitch.isActivated
                } else {
                    ToastTool.get().show(msg)
                }
            }
        }

    }

    /**
     * 开启旋转动画
     */
    private fun startRotateAnimation(animationView: View) {
        // This turns 0 to 360 degrees in 1000 ms with a linear interpolator and repeats
        // indefinitely, giving one even turn per second until it is cancelled.
        rotationAnimator = ObjectAnimator.ofFloat(animationView, "rotation", 0f, 360f).apply {
            repeatCount = ObjectAnimator.INFINITE
            duration = 1000
            interpolator = LinearInterpolator()
        }
        rotationAnimator?.start()
    }

    private fun initData() {

        // The extra may be absent, in which case null is logged and passed on, and
        // updateReverseWarningStatus leaves the switch untouched.
        intent.getParcelableExtra<VehicleStatusBean>("tbox.vehicle.status").apply {
            Timber.tag("TSP").i("vehicleStatusBean = $this")
            updateReverseWarningStatus(this)
        }

        //监听车辆状态,更新倒车预警开关
        belovedVehicleViewModel.mVehicleStatusData.observe(this) { bean ->
            Timber.tag("TSP")
                .i("mVehicleStatus:machineStatus = ${bean?.reverseCollisionWarningStatus},")
            updateReverseWarningStatus(bean)
        }
    }


    //1表示打开
    //2表示关闭
    private fun updateReverseWarningStatus(vehicleStatusBean: VehicleStatusBean?) {
        // "1" activates the switch; "2" and any other value, including a null status field,
        // deactivate it. A null bean changes nothing.
        binding?.let { binding ->
            vehicleStatusBean?.let { bean ->
                when (bean.reverseCollisionWarningStatus) {
                    //开启
                    "1" -> {
                        binding.cbWarningSwitch.isActivated = true
                    }
                    //关闭
                    "2" -> {
                        binding.cbWarningSwitch.isActivated = false
                    }
                    else -> {
                        binding.cbWarningSwitch.isActivated = false
                    }
                }
            }


        }


    }
}
