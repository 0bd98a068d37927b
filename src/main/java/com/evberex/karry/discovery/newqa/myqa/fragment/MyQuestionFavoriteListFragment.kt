/*
 * Shows the user's favourited questions in a paged list with pull-to-refresh. The refresh and
 * load-more gestures call the view model's loadData with false and true. Three LiveData streams
 * from the view model drive the screen: one turns load-more on or off, one view state stops the
 * spinners and shows error text, and one list feeds the adapter and the empty placeholder. Tapping
 * an item opens the question detail screen for a result. An OK result, or resuming with no items
 * loaded, calls autoRefresh, which goes back through the same refresh listener.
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
import com.evberex.karry.discovery.newqa.myqa.adapter.MyFavoriteItemRvAdapter
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.setVisibility
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MyQuestionFavoriteListFragment : BaseFragment() {
    companion object {
        fun newInstance() = MyQuestionFavoriteListFragment()

        const val TAG = "MyFavoriteListFragment"
        private const val REQUEST_CODE = 100
    }

    private lateinit var mBinding: LayoutFragMyQaListBinding
    private val mViewModel by lazy {
        ViewModelProvider(this).get(MyQuestionFavoriteViewModel::class.java)
    }
    private val mAdapter by lazy {
        MyFavoriteItemRvAdapter().apply {
            // The callback gets the tapped item. REQUEST_CODE is passed along so that
            // onActivityResult can tell when this detail screen returns.
            mItemClickCallback = {
                QuestionDetailActivity.start(
                    this@MyQuestionFavoriteListFragment,
                    it.problemId,
                    requestCode = REQUEST_CODE
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        mBinding = LayoutFragMyQaListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.loadData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadData(true)
            }

        })
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = mAdapter

        mViewModel.enableLoadMoreLiveData.observe(viewLifecycleOwner) {
            // Nothing is changed until the view model has posted a value.
            it ?: return@observe
            mBinding.refreshLayout.setEnableLoadMore(it)
        }
        mViewModel.viewStateLiveData.observe(viewLifecycleOwner) {
            // The view state does not record which gesture started the request. So any state other
            // than LOADING ends both indicators, including the UNSPECIFIED that follows every
            // request.
            if (it != ViewState.LOADING) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
            if (it is ViewState.ERROR) {
                if (it.msg.isNotBlank()) {
                    ToastTool.get().show(it.msg)
                }
            }
        }
        mViewModel.favoriteListLiveData.observe(viewLifecycleOwner) { list ->
            list ?: return@observe
            // The adapter gets the whole list on each change, because the view model posts either
            // the appended list or a replacement.
            mAdapter.setDataList(list)
            // The placeholder shows only when the list is empty, and its action button is always
            // hidden on this screen.
            mBinding.phEmptyList.root.setVisibility(list.isEmpty())
            mBinding.phEmptyList.tvButton.setVisibility(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        val favoriteList = mViewModel.favoriteListLiveData.value
        // The screen reloads only when nothing has been loaded yet. Coming back from other screens
        // keeps the current pages and scroll position.
        if (favoriteList == null || favoriteList.isEmpty()) {
            mBinding.refreshLayout.autoRefresh()
        }
    }
}
