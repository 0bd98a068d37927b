/*
 * Lists geofences, each row showing a name, an alarm time, an on/off checkbox and an edit area.
 * Neither action is handled here: taps on the checkbox go to checkCallback and taps on the edit
 * area go to editCallback, both supplied by the caller. The checkbox only mirrors
 * fenceSwitchIsOn(). For a toggle to appear, the caller must change the fence and then rebind the
 * row.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.evberex.karry.R
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.base.adapter.BaseViewHolder
import com.evberex.karry.databinding.LayoutFenceItemBinding
import com.evberex.karry.repository.data.Fence

class FenceAdapter(
    private val context: Context,
    private val checkCallback: (fence: Fence) -> Unit,
    private val editCallback: (fence: Fence) -> Unit
) : BaseRecyclerAdapter<Fence, FenceAdapter.FenceViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): FenceViewHolder {
        return FenceViewHolder(getBinding(parent, R.layout.layout_fence_item) as LayoutFenceItemBinding)
    }

    override fun bindHolder(holder: FenceViewHolder, position: Int) {
        // dataList!! throws if no list has been set. Each fence is non-null by its type, so no
        // further guard is needed.
        val fence = dataList!![position]
        val binding = holder.binding

        binding.tvFenceLabel.text = fence.name
        binding.tvTime.text = fence.alarmTime

        binding.checkbox.isChecked = fence.fenceSwitchIsOn()
        // Returning true consumes every touch, so the checkbox never toggles itself. Its state
        // changes only when fenceSwitchIsOn() is rebound. checkCallback runs once per tap, when
        // the touch is released.
        binding.checkbox.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_UP) {
                    checkCallback(fence)
                }
                return true
            }
        })

        // editCallback receives the same fence object that was taken from dataList for this row.
        binding.llShowEdit.setOnClickListener {
            editCallback(fence)
        }
    }

    class FenceViewHolder(binding: LayoutFenceItemBinding) :
        BaseViewHolder<LayoutFenceItemBinding>(binding)

}
