/*
 * Shows travel history entries in a RecyclerView through ListAdapter, which diffs each submitted
 * list with ItemDiff. onBindViewHolder writes the adapter position into the item view's tag, and
 * bind() reads that tag back to fetch its item with getItem, so the tag must be set before bind
 * runs. Binding fills the cause text, a date reformatted from the item's timestamp string, and the
 * deltaHonor value.
 */
package com.evberex.karry.mine.travel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.ItemTravelHistoryBinding
import com.evberex.karry.model.mine.TravelHistoryItem
import com.evberex.karry.util.DateUtil

class TravelHistoryAdapter : ListAdapter<TravelHistoryItem, TravelHistoryAdapter.ViewHolder>(ItemDiff()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemTravelHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent,false
        )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind() finds its item only through this tag, so writing it after bind would show the
        // item of the position held before.
        holder.itemView.tag = position
        holder.bind()
    }

    class ItemDiff: DiffUtil.ItemCallback<TravelHistoryItem>() {

        override fun areItemsTheSame(
            oldItem: TravelHistoryItem,
            newItem: TravelHistoryItem
        ): Boolean {
            // Items match only when fully equal, so DiffUtil treats an entry whose fields changed
            // as a different item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TravelHistoryItem,
            newItem: TravelHistoryItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: ItemTravelHistoryBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The bound position is stored in the item view's tag
            val position = itemView.tag as? Int
            position?.let { rp ->
                getItem(rp)?.let {
                    binding.tvTravelCause.text = it.honorDetail
                    // If parsing returns null, time is null and the date text is not set in this
                    // call.
                    val time = DateUtil.parseTime("yyyy-MM-dd'T'hh:mm:ss.SSSZ", it.date)?.time
                    time?.let {
                        binding.tvTravelDate.text = DateUtil.formatTime("yyyy/MM/dd", it)
                    }
                    // When isSign is true, deltaHonor is passed as text into the str_operator_add
                    // string resource; otherwise the number is shown as it is.
                    binding.tvTravelResult.text = if (it.isSign){
                        itemView.context.getString(R.string.str_operator_add, it.deltaHonor.toString())
                    } else {
                        it.deltaHonor.toString()
                    }
                }
            }
        }
    }
}
