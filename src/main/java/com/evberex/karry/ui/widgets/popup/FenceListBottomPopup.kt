/*
 * A bottom sheet lists fences in a vertical RecyclerView through FenceAdapter. The popup never
 * calls the check and edit callbacks itself; it only passes them to the adapter, which decides
 * when each row triggers them. The list is handed over once, in onCreate, after the layout manager
 * is set.
 */
package com.evberex.karry.ui.widgets.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.karry.R
import com.evberex.karry.adapter.FenceAdapter
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.databinding.PopupFenceListBinding
import com.evberex.karry.repository.data.Fence
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class FenceListBottomPopup(context: Context,
                           val fenceList: List<Fence>,
                           private val checkCallback: (Fence) -> Unit,
                           private val editCallback: (Fence) -> Unit) : BottomPopupView(context) {

    companion object {
        /**
         * The class's simple name, for use as a log tag.
         */
        val TAG = FenceListBottomPopup::class.java.simpleName!!
    }

    private lateinit var binding : PopupFenceListBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_fence_list
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<PopupFenceListBinding>(popupImplView) as PopupFenceListBinding


        binding.rvFenceList.layoutManager = LinearLayoutManager(binding.rvFenceList.context)
        // Casting to BaseRecyclerAdapter gives access to setDataList from that base type. The
        // generic arguments are not checked at runtime.
        val adapter = FenceAdapter(binding.rvFenceList.context, checkCallback, editCallback) as BaseRecyclerAdapter<Fence, FenceAdapter.FenceViewHolder>
        adapter.setDataList(fenceList)
        binding.rvFenceList.adapter = adapter
    }

    override fun onShow() {
        super.onShow()

    }


    override fun getMaxHeight(): Int {
        // Caps the sheet at 70% of screen height.
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

    override fun onDismiss() {
    }
}
