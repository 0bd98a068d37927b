/*
 * A RecyclerView adapter that lists service orders, with support for paged loading. setDataList
 * either replaces the whole list or appends a page, and each mode sends its own change
 * notification. Each row shows the product name, the price converted from hundredths to two
 * decimals, the specs, the formatted order time and the status. A listener for the buy action can
 * be stored through setAction.
 */
package com.evberex.karry.mine.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.databinding.LayoutItemTserviceOrderListBinding
import com.evberex.karry.model.tbox.TServiceOrderStatus
import com.evberex.karry.util.DateUtil

class TServiceOrderRvAdapter :
    RecyclerView.Adapter<TServiceOrderRvAdapter.ViewHolder>() {

    private var dataList: MutableList<TServiceOrderStatus>? = null
    private var action: ActionImpl? = null

    /**
     * When more is false, the caller's list itself becomes the backing list and the whole view
     * refreshes. When more is true, rows are appended and only the new range is announced; for
     * example, 10 existing rows plus 5 new ones give notifyItemRangeInserted(10, 5).
     */
    fun setDataList(more: Boolean, dataList: MutableList<TServiceOrderStatus>) {
        if (!more) {
            this.dataList = dataList
            notifyDataSetChanged()
            return
        }

        // more
        if (this.dataList == null) {
            this.dataList = mutableListOf()
        }

        val positionStart = this.dataList!!.size
        this.dataList!!.addAll(dataList)
        notifyItemRangeInserted(positionStart, dataList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemTserviceOrderListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is non-null here, because getItemCount reports 0 rows while it is null.
        val status = dataList!![position]

        holder.mBinding.run {
            tvOrderName.text = "订单号：${status.orderNo}"

            tvOrderName.text = status.proName
            // The price is divided by 100.0 and shown with two decimals in the default locale, so
            // 1999 becomes "19.99".
            tvProductPrice.text = String.format("%.2f", status.price / 100.0)
            tvSpecs.text = status.describes

            tvTime.text = DateUtil.formatTime("yyyy-MM-dd HH:mm", status.orderTime)
            tvOrderStatus.text = status.status
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so nothing is bound before the first setDataList call.
        return dataList?.size ?: 0
    }

    inner class ViewHolder(binding: LayoutItemTserviceOrderListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val mBinding = binding
    }

    fun setAction(action: ActionImpl?) {
        this.action = action
    }

    /**
     * A callback that receives the order a buy action refers to.
     */
    interface ActionImpl {
        fun buy(status: TServiceOrderStatus)
    }
}
