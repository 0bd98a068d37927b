/*
 * Home screen with five tabs in a ViewPager2 linked to a bottom TabLayout. startActivityWithData
 * brings the screen forward on one tab and gives that tab a string. Fragments read the string from
 * their arguments when they are created. When the screen is already running, the new intent is
 * stored with setIntent and the string is also written into the existing fragment's arguments.
 */
package com.evberex.karry.activity.home

import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evberex.karry.R
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.base.BaseApp
import com.evberex.karry.databinding.ActivityTabBinding
import com.evberex.karry.fragment.belovedVehicle.BelovedVehicleFragment
import com.evberex.karry.fragment.discovery.DiscoveryFragment
import com.evberex.karry.fragment.mine.MineFragment
import com.evberex.karry.fragment.service.ServiceFragment
import com.evberex.karry.fragment.store.StoreFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 首页: the five tabs discovery, store (mall), car, service and mine, in a pager driven by the
 * bottom bar. A tab may be handed a string under the argument "data" (the mall reads it).
 */
class TabActivity : BaseActivity<ActivityTabBinding, HomeViewModel>() {

    companion object {
        private const val TAB_INDEX = "TAB_INDEX"
        private const val TAB_DATA = "TAB_DATA"
        private val TITLES = intArrayOf(R.string.discovery, R.string.store, R.string.beloved_vehicle, R.string.service, R.string.mine)
        private val ICONS = arrayOf(
            intArrayOf(R.drawable.ic_discovery_selected, R.drawable.ic_discovery_unselected),
            intArrayOf(R.drawable.ic_store_selected, R.drawable.ic_store_unselected),
            intArrayOf(R.drawable.ic_beloved_vehicle_selected, R.drawable.ic_beloved_vehicle_unselected),
            intArrayOf(R.drawable.ic_service_selected, R.drawable.ic_service_unselected),
            intArrayOf(R.drawable.ic_mine_selected, R.drawable.ic_mine_unselected)
        )

        /** Brings home to the front on tab [index] (1 = the mall) and hands [data] to that tab. */
        @JvmStatic
        fun startActivityWithData(index: Int, data: String) {
            // The application context needs the new-task flag to start an activity. Clear-top with
            // single-top reuses a running instance, which then receives onNewIntent instead of
            // being created again.
            val intent = Intent(BaseApp.appContext, TabActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(TAB_INDEX, index)
                .putExtra(TAB_DATA, data)
            BaseApp.appContext.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_tab

    /**
     * 25 is the homeVm binding id.
     */
    override fun getViewModelId(): Int = 25

    override fun initViewData() {
        val binding = binding ?: return
        // Swiping is off, so pages change only through the bottom bar or setCurrentItem.
        binding.tabViewPager2.isUserInputEnabled = false
        binding.tabViewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = TITLES.size

            override fun createFragment(position: Int): Fragment {
                val fragment = when (position) {
                    0 -> DiscoveryFragment()
                    1 -> StoreFragment()
                    2 -> BelovedVehicleFragment()
                    3 -> ServiceFragment()
                    else -> MineFragment()
                }
                // Only the tab named by TAB_INDEX gets the data. For example, index 1 with data
                // "x" gives StoreFragment "x", and every other tab gets an empty string, as it
                // also does when the extra is missing.
                val data = if (position == intent.getIntExtra(TAB_INDEX, 0)) intent.getStringExtra(TAB_DATA) else null
                fragment.arguments = Bundle().apply { putString("data", data ?: "") }
                return fragment
            }
        }
        // The two false arguments stop the mediator from rebuilding the tabs on adapter changes
        // and from animating the jump after a tab click.
        TabLayoutMediator(binding.tabBottomBar, binding.tabViewPager2, false, false) { tab, position ->
            tab.setText(TITLES[position])
            tab.icon = StateListDrawable().apply {
                // A StateListDrawable uses the first state that matches, so the selected icon must
                // come before the empty state, which matches anything.
                addState(intArrayOf(android.R.attr.state_selected), ContextCompat.getDrawable(this@TabActivity, ICONS[position][0]))
                addState(intArrayOf(), ContextCompat.getDrawable(this@TabActivity, ICONS[position][1]))
            }
        }.attach()
        binding.tabViewPager2.setCurrentItem(intent.getIntExtra(TAB_INDEX, 0), false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the activity's intent lets fragments created later read the new index and data
        // in createFragment.
        setIntent(intent)
        val index = intent.getIntExtra(TAB_INDEX, 0)
        // This reaches only a fragment that already exists; when the extra is null, the old
        // arguments stay as they were.
        intent.getStringExtra(TAB_DATA)?.let { data ->
            // FragmentStateAdapter tags its fragments "f" + position.
            supportFragmentManager.findFragmentByTag("f$index")?.arguments?.putString("data", data)
        }
        binding?.tabViewPager2?.setCurrentItem(index, false)
    }
}
