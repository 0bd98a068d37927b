/*
 * Shows the user's answers in a pull-to-refresh list driven by MyAnswerViewModel. Refresh and
 * load-more gestures call loadData(false) and loadData(true), and observers then stop the spinners
 * and toast errors, toggle load-more, and fill the adapter and the empty placeholder. An OK result
 * from the detail screen, or a resume with no loaded answers, triggers an automatic refresh.
 */
package com.evberex.karry.discovery.newqa.myqa.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.karry.BaseFragment
import com.evberex.karry.databinding.LayoutFragMyQaListBinding
import com.evberex.karry.discovery.newqa.ViewState
import com.evberex.karry.discovery.newqa.detail.QuestionDetailActivity
import com.evberex.karry.discovery.newqa.myqa.adapter.MyAnswerItemRvAdapter
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.setVisibility
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MyAnswerListFragment : BaseFragment() {
    companion object {
        const val TAG = "MyAnswerListFragment"
        /**
         * onActivityResult reacts only to results that carry this code.
         */
        private const val REQUEST_CODE = 100
        fun newInstance(): MyAnswerListFragment {
            return MyAnswerListFragment()
        }
    }

    private val mViewModel by lazy { ViewModelProvider(this).get(MyAnswerViewModel::class.java) }
    private lateinit var mBinding: LayoutFragMyQaListBinding
    /**
     * Item clicks open the detail screen for a result, passing the clicked item's id and answer.
     */
    private val mAdapter by lazy {
        MyAnswerItemRvAdapter().apply {
            mItemClickCallback = {
                QuestionDetailActivity.start(this@MyAnswerListFragment, it.id, it.answer, REQUEST_CODE)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = LayoutFragMyQaListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.loadData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadData(true)
            }
        })
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = mAdapter
        // Any state other than LOADING ends both animations, so SUCCESS, ERROR and the later
        // UNSPECIFIED each stop the spinner, and an ERROR with blank text shows no toast.
        mViewModel.viewStateLiveData.observe(viewLifecycleOwner) {
            if (it !is ViewState.LOADING) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
            if (it is ViewState.ERROR) {
                if (it.msg.isNotBlank()) {
                    ToastTool.get().show(it.msg)
                }
            }
        }
        mViewModel.enableLoadMoreLiveData.observe(viewLifecycleOwner) {
            // A null value keeps the current load-more setting.
            mBinding.refreshLayout.setEnableLoadMore(it?:return@observe)
        }
        mViewModel.answerListLiveData.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's whole list, because the view model has already
            // merged the pages.
            it?:return@observe
            mAdapter.setDataList(it)
            mBinding.phEmptyList.root.setVisibility(it.isEmpty())
            mBinding.phEmptyList.tvButton.setVisibility(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result reloads from the first page through onRefresh.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads on first display and on any resume while the list is null or empty, so a list that
        // is already loaded is not fetched again on return.
        if (mViewModel.answerListLiveData.value == null || mViewModel.answerListLiveData.value!!.isEmpty()) {
            mBinding.refreshLayout.autoRefresh()
        }
    }
}
