/*
 * Shows the given phone numbers, one row each and in list order. A tap opens the dialer with the
 * number filled in through ACTION_DIAL, which needs no call permission and leaves placing the call
 * to the user.
 */
package com.evberex.karry.store.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.databinding.ItemPhoneNumBinding

/**
 * A dealer's phone numbers; a tap dials the number.
 */
class PhoneSelectAdapter(private val phones: List<String>) : RecyclerView.Adapter<PhoneSelectAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemPhoneNumBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPhoneNumBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val phone = phones[position]
        holder.binding.tvPhoneNum.text = phone
        holder.binding.root.setOnClickListener {
            // The number goes into the tel: URI exactly as given, with no trimming, and the row
            // view's own context starts the dialer.
            it.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
    }

    override fun getItemCount() = phones.size
}
