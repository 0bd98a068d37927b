/*
 * Shows invite history rows in a RecyclerView through ListAdapter. Rows are matched by inviteId
 * and compared by equals to decide redraws. onBindViewHolder stores the position in the item
 * view's tag, and bind reads it back to fetch the item. It fills in the username, the registration
 * time and the phone passed through StringUtil.hidePhone.
 */
package com.prirovio.traveller.mine.invite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.databinding.ItemMeInviteHistoryBinding
import com.evberex.karry.model.mine.InviteInfoItem
import com.evberex.karry.util.StringUtil

class InviteHistoryAdapter : ListAdapter<InviteInfoItem, InviteHistoryAdapter.ViewHolder>(InviteHistoryAdapter.Diff()) {

    private class Diff : DiffUtil.ItemCallback<InviteInfoItem>() {

        override fun areItemsTheSame(oldItem: InviteInfoItem, newItem: InviteInfoItem): Boolean {
            // The same inviteId counts as the same row, so an edited item is updated in place
            // rather than removed and reinserted.
            return oldItem.inviteId == newItem.inviteId
        }

        override fun areContentsTheSame(oldItem: InviteInfoItem, newItem: InviteInfoItem): Boolean {
            // Any field difference found by equals triggers a rebind of that row.
            return oldItem == newItem
        }

    }

    inner class ViewHolder(private val binding: ItemMeInviteHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // If the tag is not an Int, nothing is bound and a recycled view keeps its previous
            // texts.
            val pos = itemView.tag as? Int
            val item = pos?.let(this@InviteHistoryAdapter::getItem)
            if (item != null) {
                binding.tvTravelCause.text = item.username
                binding.tvTravelDate.text = item.registerTime
                binding.tvTravelResult.text = StringUtil.hidePhone(item.phone)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the view itself.
        return ViewHolder(ItemMeInviteHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Must come before bind, which reads this tag to find its item.
        holder.itemView.tag = position
        holder.bind()
    }

}
