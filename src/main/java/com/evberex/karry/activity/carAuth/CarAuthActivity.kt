/*
 * Shows the car authorization list with a count and an empty state. It lets the user add an entry
 * through AuthUserCheckActivity or open one in CarAuthConfirmActivity. initObservers subscribes to
 * AuthEvent on LiveDataBus and to authListData, then requests the first load. Each bus event and
 * the first load therefore redraw the screen from the latest result.
 */
package com.evberex.karry.activity.carAuth

import android.content.Intent
import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.evberex.karry.R
import com.evberex.karry.activity.authUserCheck.AuthUserCheckActivity
import com.evberex.karry.adapter.CarAuthAdapter
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.base.adapter.AdapterItemListener
import com.evberex.karry.activity.carAuthConfirm.CarAuthConfirmActivity
import com.evberex.karry.databinding.ActivityCarAuthBinding
import com.evberex.karry.tbox.bean.AuthBk
import com.evberex.karry.util.AuthEvent
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.LiveDataBus

class CarAuthActivity : BaseActivity<ActivityCarAuthBinding, CarAuthViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_car_auth
    }

    override fun getViewModelId(): Int {
        return 9
    }

    override fun initViewData() {
        binding?.let { binding ->
            binding.titleBar.titleView.setTitle(getString(R.string.car_auth))
            binding.titleBar.titleView.titleTv.setTypeface(null, Typeface.BOLD)
            binding.titleBar.titleView.titleTv.setTextColor(resources.getColor(R.color.black_242629))
            binding.titleBar.lineView.visibility = View.GONE
            binding.titleBar.leftView.setIcon(R.drawable.ic_back)
            binding.titleBar.leftView.setOnClickListener { finish() }

            binding.tvAddAuth.setOnClickListener {
                HuaWeiASTools.putEvent("karry_app_car_control_authorization_add", HashMap())
                startActivity(Intent(this, AuthUserCheckActivity::class.java))
            }
        }
        // Observers are set up after the binding is configured, because the list observer writes
        // straight into the binding.
        initObservers()
    }

    private fun initObservers() {
        // Each AuthEvent received triggers a fresh getAuthList call, whose result flows into the
        // authListData observer.
        LiveDataBus.with<AuthEvent>(AuthEvent::class.java)
            .observe(this) {
                viewModel?.getAuthList()
            }
        viewModel?.authListData?.observe(this) {
            // A null result and an empty authBks list are treated alike: the empty view is shown
            // and the count is 0.
            if (it != null && it.authBks.isNotEmpty()) {
                binding?.apply {
                    this.llEmptyView.visibility = View.GONE
                    this.rvAuthList.visibility = View.VISIBLE
                    // The count is the list size, so three entries format auth_count with 3.
                    this.tvAuthCount.text = getString(R.string.auth_count, it.authBks.size)
                    this.rvAuthList.layoutManager = LinearLayoutManager(this@CarAuthActivity)
                    // Each delivery builds a new layout manager and adapter, which resets the
                    // list's scroll position.
                    val adapter = CarAuthAdapter(this@CarAuthActivity)
                    adapter.setDataList(it.authBks)
                    adapter.setItemListener(object : AdapterItemListener<AuthBk> {
                        override fun itemClick(item: AuthBk?, position: Int) {
                            startActivity(
                                Intent(
                                    this@CarAuthActivity,
                                    CarAuthConfirmActivity::class.java
                                ).apply {
                                    // The item is nullable, so both extras may be null. Only this
                                    // path supplies "auth_bk"; AuthUserCheckActivity sends
                                    // "phone_num" alone.
                                    putExtra("phone_num", item?.phone)
                                    putExtra("auth_bk", item)
                                })
                        }
                    })
                    this.rvAuthList.adapter = adapter
                }
            } else {
                binding?.apply {
                    this.llEmptyView.visibility = View.VISIBLE
                    this.rvAuthList.visibility = View.GONE
                    this.tvAuthCount.text = getString(R.string.auth_count, 0)
                }
            }
        }
        // The first load is requested after the observers are registered, so its result always has
        // a subscriber.
        this.viewModel?.getAuthList()
    }

    companion object {
        val TAG: String = CarAuthActivity::class.java.simpleName
    }
}
