/*
 * Shows the enabled zones in a vertical RecyclerView. The list is fetched once when the view is
 * set up, and again whenever a SpecialAreaEvent carrying 3 arrives. Every list the view model
 * delivers first posts a HomeRefreshFinishEvent, then replaces the adapter's data. Both observers
 * are tied to viewLifecycleOwner, so they stop when the view goes.
 */
package com.evberex.karry.fragment.special_area

import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.karry.R
import com.evberex.karry.adapter.SpecialAreaAdapter
import com.evberex.karry.base.BaseFragment
import com.evberex.karry.databinding.FragmentSpecialAreaBinding
import com.evberex.karry.util.HomeRefreshFinishEvent
import com.evberex.karry.util.LiveDataBus
import com.evberex.karry.util.SpecialAreaEvent
import timber.log.Timber

/**
 * 首页-发现-专区: the enabled zones; a zone opens its H5 page.
 */
class SpecialAreaFragment : BaseFragment<FragmentSpecialAreaBinding, SpecialAreaViewModel>() {
    private lateinit var specialAreaAdapter: SpecialAreaAdapter

    override fun getLayoutId(): Int = R.layout.fragment_special_area

    override fun getViewModelId(): Int = 37

    override fun initViewData() {
        // Made before the observer below is registered, so the lateinit field is set before any
        // list reaches it.
        specialAreaAdapter = SpecialAreaAdapter(requireContext())
        binding?.rvPrefecture?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = specialAreaAdapter
        }
        viewModel?.zoneListData?.observe(viewLifecycleOwner) {
            // Posted before the data is applied, so the home screen's refresh ends on every
            // delivery, including an empty list.
            LiveDataBus.with(HomeRefreshFinishEvent::class.java).postValue("")
            specialAreaAdapter.setDataList(it)
        }
        // The initial load. Later reloads come only from the event below.
        viewModel?.getZoneList()

        LiveDataBus.with(SpecialAreaEvent::class.java)
            .observerSticky(viewLifecycleOwner, true) {
                Timber.d("SpecialAreaEvent: $it")
                // 3 is this page's tab position in the discovery tab.
                if (it == 3) {
                    viewModel?.getZoneList()
                }
            }
    }
}
