/*
 * Shows a selectable list of local H5 entries, each as a checkbox and a name. The checkbox is set
 * from isSelected on every bind, and nothing here writes it back. Selection therefore has to be
 * changed on the items themselves, followed by a rebind of the rows.
 */
package com.evberex.karry.adapter

import android.view.ViewGroup
import com.evberex.karry.R
import com.evberex.karry.activity.localH5.KarryH5Item
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.base.adapter.BaseViewHolder
import com.evberex.karry.databinding.LayoutKarryH5ItemBinding

class KarryH5Adapter : BaseRecyclerAdapter<KarryH5Item, KarryH5Adapter.KarryH5ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): KarryH5ViewHolder {
        val binding = getBinding(parent, R.layout.layout_karry_h5_item) as LayoutKarryH5ItemBinding
        return KarryH5ViewHolder(binding)
    }

    override fun bindHolder(holder: KarryH5ViewHolder, position: Int) {
        // dataList!! throws if no list has been set.
        val item = dataList!![position]
        val binding = holder.binding
        binding.cbSelect.isChecked = item.isSelected
        binding.tvName.text = item.name
    }

    class KarryH5ViewHolder(binding: LayoutKarryH5ItemBinding) : BaseViewHolder<LayoutKarryH5ItemBinding>(binding)
}
