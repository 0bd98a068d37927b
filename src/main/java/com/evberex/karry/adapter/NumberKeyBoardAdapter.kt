/*
 * Fills a keypad grid in which each cell shows one string from dataList as its label. No click or
 * key handling is set here, so presses are not processed by this adapter.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.view.ViewGroup
import com.evberex.karry.R
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.base.adapter.BaseViewHolder
import com.evberex.karry.databinding.LayoutKeyboardCellBinding

class NumberKeyBoardAdapter(private val context: Context) : BaseRecyclerAdapter<String, NumberKeyBoardAdapter.NumberKeyBoardViewHolder>() {

    companion object {
        val TAG: String = NumberKeyBoardAdapter::class.java.simpleName
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): NumberKeyBoardViewHolder {
        return NumberKeyBoardViewHolder(getBinding(parent, R.layout.layout_keyboard_cell) as LayoutKeyboardCellBinding)
    }

    override fun bindHolder(holder: NumberKeyBoardViewHolder, position: Int) {
        // If the list is null, the label is set to null, and a TextView shows that as empty text.
        val string = dataList?.get(position)
        val binding = holder.binding
        binding.tvItemCell.text = string
    }

    class NumberKeyBoardViewHolder(binding: LayoutKeyboardCellBinding) : BaseViewHolder<LayoutKeyboardCellBinding>(binding)

}
