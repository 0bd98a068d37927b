/*
 * Lists authorized users, with each row showing the nickname and phone of one AuthBk entry from
 * the base adapter's dataList.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.view.ViewGroup
import com.evberex.karry.R
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.base.adapter.BaseViewHolder
import com.evberex.karry.databinding.LayoutCarAuthItemBinding
import com.evberex.karry.tbox.bean.AuthBk

class CarAuthAdapter(private val context: Context) : BaseRecyclerAdapter<AuthBk, CarAuthAdapter.CarAuthViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int) = CarAuthViewHolder(getBinding(parent, R.layout.layout_car_auth_item))

    override fun bindHolder(holder: CarAuthViewHolder, position: Int) {
        // The non-null assertion makes binding throw if dataList is null or the entry at this
        // position is null, so the list must be set before rows are bound.
        val data = dataList?.get(position)!!
        holder.binding.apply {
            tvAuthUser.text = data.nickName
            tvAuthUserPhone.text = data.phone
        }
    }

    class CarAuthViewHolder(binding: LayoutCarAuthItemBinding) : BaseViewHolder<LayoutCarAuthItemBinding>(binding)
}
