/*
 * Hosts the user's order lists in a ViewPager with a matching radio-button tab strip. The pager
 * currently holds only the credit order list, and the tab strip is hidden. A page-change listener
 * checks the radio button for the shown page, and clicking a radio button jumps to its page, which
 * keeps both in step. start opens the screen from any context.
 */
package com.evberex.karry.mine.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutActivityOrderListBinding
import com.evberex.karry.login.AccountLogic
import com.evberex.karry.mine.notify.FragmentPageAdapter

class OrderListActivity : BaseActivity() {

    private lateinit var mBinding: LayoutActivityOrderListBinding
    private val mAccountLogic by lazy {
        AccountLogic()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = LayoutActivityOrderListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initView()
    }

    private fun initView() {
        // With one fragment here, position 0 is the only page the pager can show.
        val list = arrayListOf<Fragment>(
            CreditOrderListFragment.newInstance()
        )

        setToolbarTitleCenterDrak(mBinding.toolbar, "我的订单")

        // The tab buttons stay wired below but are not visible to the user.
        mBinding.radioGroup.visibility = View.GONE

        val adapter = FragmentPageAdapter(supportFragmentManager, list)
        // Setting the limit to the page count keeps every page alive instead of rebuilding it when
        // swiped away.
        mBinding.viewPager.offscreenPageLimit = list.size
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                p0: Int,
                p1: Float,
                p2: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                when(position) {
                    // Keeps the checked button in step with a swiped page; positions with no
                    // button are ignored.
                    0 -> mBinding.radioGroup.check(R.id.rb_credit)
                    1 -> mBinding.radioGroup.check(R.id.rb_t_service)
                    else -> {

                    }
                }
            }

            override fun onPageScrollStateChanged(p0: Int) {

            }

        })

        mBinding.rbCredit.setOnClickListener {
            // Passing false switches pages at once, without the smooth scroll.
            mBinding.viewPager.setCurrentItem(0, false)
        }

        mBinding.rbTService.setOnClickListener {
            mBinding.viewPager.setCurrentItem(1, false)
        }
    }

    companion object{
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, OrderListActivity::class.java))
        }
    }
}
