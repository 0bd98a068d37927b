/*
 * Shows vehicle check results as a list whose last entry is replaced by a footer card. Every row
 * before the last is a result row colored by its pass state. The final row ignores its item and
 * links to a service outlet page; it is hidden when RsDataUtils.checkVehicleList returns true for
 * the result rows. Callers replace the data through setData, which redraws the whole list.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.LayoutCarStatusItemBinding
import com.evberex.karry.databinding.LayoutCheckResultItemBinding
import com.evberex.karry.tbox.bean.VehicleMedicalBeanItem
import com.evberex.karry.tbox.tool.RsDataUtils
import timber.log.Timber

class CheckResultAdapter(
    private val context: Context,
    var resultList: List<VehicleMedicalBeanItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Swaps in a new list and redraws every row; assigning resultList directly skips
     * notifyDataSetChanged and leaves rows stale until the next refresh.
     */
    fun setData(data: List<VehicleMedicalBeanItem>) {
        this.resultList = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 builds a result row and any other type builds the footer card; both inflate
        // with the adapter's context rather than the parent's.
        return if (viewType == 0) {
            val resultBinding = DataBindingUtil.inflate<LayoutCheckResultItemBinding>(
                LayoutInflater.from(context),
                R.layout.layout_check_result_item,
                parent,
                false
            )
            CheckResultViewHolder(resultBinding)
        } else {
            val resultBinding = DataBindingUtil.inflate<LayoutCarStatusItemBinding>(
                LayoutInflater.from(context),
                R.layout.layout_car_status_item,
                parent,
                false
            )
            CheckResultBottomViewHolder(resultBinding)
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = resultList[position]
        if (getItemViewType(position) == 0){
            (holder as CheckResultViewHolder).bind(item)
        } else {
            (holder as CheckResultBottomViewHolder).bind(item)
        }
    }

    /**
     * Only the last position is the footer: with 5 items, positions 0 to 3 get type 0 and position
     * 4 gets type 1, and with 1 item that item is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1){
            1
        } else {
            0
        }
    }

    override fun getItemCount(): Int {
        return resultList.size
    }

    inner class CheckResultViewHolder(private val binding: LayoutCheckResultItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VehicleMedicalBeanItem) {
            Timber.d("TypeTopBannerHolder bind: $item")
            binding.apply {
                tvItemName.text = item.measure
                tvItemName.setTextColor(context.getColor(if (item.isCheckPass) R.color.green_00B42A else R.color.red_EF4034))
                ivCarStatus.isEnabled = item.isCheckPass
                rvCarRootStatus.isEnabled = item.isCheckPass
                // Here position is the holder's own position property, so the header shows only
                // above the first result row.
                viewHeader.visibility = if (position == 0) View.VISIBLE else View.GONE
            }
        }
    }

    inner class CheckResultBottomViewHolder(private val binding: LayoutCarStatusItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VehicleMedicalBeanItem) {
            binding.apply {
                root.setOnClickListener {
                    context.startActivity(
                        Intent(context, WebViewActivity::class.java).apply {
                            putExtras(
                                bundleOf(
                                    "title" to "网点查询",
                                    "loadUrl" to "${Constants.URL_SERVICE_SHOP_NAME}?activeTab=service"
                                )
                            )
                        }
                    )
                }

                // The check covers every item except the last, which is the footer's slot; with
                // one item, subList(0, 0) passes an empty list.
                root.visibility =
                    if (RsDataUtils.checkVehicleList(resultList.subList(0, resultList.size - 1))) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        }
    }
}
