/*
 * Shows a list of circle entries in a RecyclerView fed by CircleViewModel. initViewData builds the
 * adapter, asks the view model to load, and hands each delivered list to the adapter after posting
 * a HomeRefreshFinishEvent on LiveDataBus. A sticky CircleRefreshEvent subscription can start
 * further loads through the same path.
 */
package com.evberex.karry.fragment.circle

import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.karry.R
import com.evberex.karry.adapter.CircleAdapter
import com.evberex.karry.base.BaseFragment
import com.evberex.karry.databinding.FragmentCircleBinding
import com.evberex.karry.util.CircleRefreshEvent
import com.evberex.karry.util.HomeRefreshFinishEvent
import com.evberex.karry.util.LiveDataBus
import timber.log.Timber

class CircleFragment : BaseFragment<FragmentCircleBinding, CircleViewModel>() {
    /**
     * Assigned in initViewData before the observer that uses it is registered.
     */
    private lateinit var circleAdapter: CircleAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_circle
    }

    override fun getViewModelId(): Int {
        return 17
    }

    override fun initViewData() {
        binding?.run {
            rvCircle.layoutManager = LinearLayoutManager(requireContext())
            circleAdapter = CircleAdapter(requireContext())
            rvCircle.adapter = circleAdapter
        }
        viewModel?.getCircleList()
        viewModel?.circleListData?.observe(viewLifecycleOwner) {
            Timber.d("postValue: ")
            LiveDataBus.with(HomeRefreshFinishEvent::class.java).postValue("")
            circleAdapter.setDataList(it)
        }

        LiveDataBus.with(CircleRefreshEvent::class.java)
            .observerSticky(viewLifecycleOwner, true) {
                Timber.d("initObservers: $it")
                // Only the value 2 reloads the list; other values are just logged.
                if (it == 2) {
                    viewModel?.getCircleList()
                }
            }
    }
}
