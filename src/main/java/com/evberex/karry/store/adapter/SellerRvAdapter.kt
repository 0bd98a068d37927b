/*
 * Lists dealers, and each setData call replaces the previous list. Each row formats the distance
 * to one decimal and shows the dealer's phone field, or the first non-blank entry of its phone
 * list when that field is null. The phone icon and the phone text share one listener: with two or
 * more non-blank numbers it passes them to onPhoneListClick so the caller can offer a choice,
 * otherwise it dials directly. A tap on the row passes the whole dealer to onClick.
 */
package com.evberex.karry.store.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.databinding.CltxLayoutRvItemSllerListBinding
import com.evberex.karry.model.Dms

/**
 * Dealers: name, address, distance and phone. A tap on the row goes to the action; a tap on the
 * phone dials it, or hands the numbers to the action when the dealer has several.
 */
class SellerRvAdapter(private val context: Context) : RecyclerView.Adapter<SellerRvAdapter.ViewHolder>() {

    interface ActionImpl {
        fun onClick(dms: Dms)

        fun onPhoneListClick(datas: List<String>)
    }

    private val mDataList = mutableListOf<Dms>()
    private var mAction: ActionImpl? = null

    class ViewHolder(val binding: CltxLayoutRvItemSllerListBinding) : RecyclerView.ViewHolder(binding.root)

    fun setAction(action: ActionImpl?) {
        mAction = action
    }

    fun setData(list: List<Dms>?) {
        mDataList.clear()
        mDataList.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CltxLayoutRvItemSllerListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dms = mDataList[position]
        val b = holder.binding
        b.tvName.text = dms.name
        b.tvAddress.text = dms.address
        // String.format uses the default locale, so a distance of 2.46 shows as 2.5km, or as 2,5km
        // in locales that use a decimal comma.
        b.tvDistance.text = String.format("%.1fkm", dms.distance)
        // Blank entries are dropped first, so a list such as ["", "123"] counts as one number and
        // is dialed directly instead of opening the chooser.
        val phones = dms.phones.orEmpty().filter { it.isNotBlank() }
        b.tvPhone.text = dms.phone ?: phones.firstOrNull().orEmpty()
        val onPhone = View.OnClickListener {
            // The chooser is used only for two or more non-blank numbers. Otherwise the phone
            // field is dialed, or the single listed number when that field is null, and a tap with
            // neither does nothing.
            if (phones.size > 1) {
                mAction?.onPhoneListClick(phones)
            } else {
                (dms.phone ?: phones.firstOrNull())?.let { dial(it) }
            }
        }
        b.ivPhone.setOnClickListener(onPhone)
        b.tvPhone.setOnClickListener(onPhone)
        b.root.setOnClickListener { mAction?.onClick(dms) }
    }

    private fun dial(phone: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    override fun getItemCount() = mDataList.size
}
