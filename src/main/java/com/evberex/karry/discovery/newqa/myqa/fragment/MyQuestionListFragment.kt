/*
 * Shows the user's own questions in a pull-to-refresh, load-more list backed by
 * MyQuestionViewModel. Refreshing calls loadData(false) to replace the list, and load-more calls
 * loadData(true) to append the next page. Three LiveData streams from the view model drive the
 * screen: one stops the refresh animations and shows errors, one turns load-more on or off, and
 * one fills the adapter and the empty placeholder. A first refresh runs in onResume while nothing
 * is loaded, and another runs when the create or detail screen returns RESULT_OK. mBinding is
 * assigned in onCreateView, and every later callback depends on that.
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
import com.evberex.karry.discovery.newqa.create.NewQuestionAnswerActivity
import com.evberex.karry.discovery.newqa.detail.QuestionDetailActivity
import com.evberex.karry.discovery.newqa.myqa.adapter.MyQuestionItemRvAdapter
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.setVisibility
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MyQuestionListFragment : BaseFragment() {
    /**
     * Scoped to this fragment through ViewModelProvider(this), so the loaded list and its paging
     * cursor outlive view recreation.
     */
    private val mViewModel: MyQuestionViewModel by lazy {
        ViewModelProvider(this)
            .get(MyQuestionViewModel::class.java)
    }

    private lateinit var mBinding: LayoutFragMyQaListBinding
    private val mAdapter: MyQuestionItemRvAdapter by lazy {
        MyQuestionItemRvAdapter().apply {
            // The detail screen is opened with REQUEST_CODE_DETAIL so that onActivityResult can
            // reload the list when it comes back with RESULT_OK.
            mClickItemCallback = {
                QuestionDetailActivity.start(this@MyQuestionListFragment, it.problemId, null,
                    REQUEST_CODE_DETAIL)
            }
        }
    }

    companion object {
        const val TAG = "MyQuestionListFragment"
        /**
         * Both request codes lead to the same reload in onActivityResult. They are kept distinct
         * only to name where the result came from.
         */
        const val REQUEST_CODE_CREATE_NEW_QUESTION = 100
        const val REQUEST_CODE_DETAIL = 101

        fun newInstance(): MyQuestionListFragment {
            return MyQuestionListFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        //从父container inflate自己的view
        mBinding = LayoutFragMyQaListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load-more only fires while enableLoadMoreLiveData has last allowed it.
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.loadData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadData(true)
            }
        })
        // 空列表
        mBinding.phEmptyList.tvButton.setOnClickListener {
            NewQuestionAnswerActivity.start(this, REQUEST_CODE_CREATE_NEW_QUESTION)
        }
        // 列表项
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        //------ view model 观察者 ------
        mViewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            if (viewState != ViewState.LOADING) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
            if (viewState is ViewState.ERROR) {
                if (viewState.msg.isNotBlank()) {
                    ToastTool.get().show(viewState.msg)
                }
            }
        }
        mViewModel.enableLoadMoreLiveData.observe(viewLifecycleOwner) { enable ->
            if (enable != null) {
                // Stays null until the first response arrives, so load-more keeps the layout's own
                // setting until then.
                mBinding.refreshLayout.setEnableLoadMore(enable)
            }
        }
        mViewModel.questionListLiveData.observe(viewLifecycleOwner) { questionList ->
            if (questionList == null) return@observe
            mAdapter.setDataList(questionList)
            // The placeholder is shown only when the list is empty. Its create button leads to the
            // screen whose RESULT_OK triggers a reload.
            mBinding.phEmptyList.root.setVisibility(questionList.isEmpty())
            mBinding.phEmptyList.tvButton.setVisibility(true)
        }
    }

    override fun onResume() {
        super.onResume()
        val list = mViewModel.questionListLiveData.value
        // The fragment refreshes automatically only while nothing is loaded yet, so returning to a
        // filled list keeps its contents and scroll position.
        if (list == null || list.isEmpty()) {
            mBinding.refreshLayout.postDelayed({
                // autoRefresh runs the refresh animation and calls onRefresh, which then calls
                // loadData(false).
                mBinding.refreshLayout.autoRefresh()
            }, 300L)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_CREATE_NEW_QUESTION, REQUEST_CODE_DETAIL -> {
                // Other result codes, such as RESULT_CANCELED, leave the list unchanged.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        mBinding.refreshLayout.autoRefresh()
                    }
                }
            }
        }
    }
}
