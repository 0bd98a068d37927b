/*
 * Shows the products of a pay order in a RecyclerView and keeps a checked flag on each bean for
 * selection. setData hands in the list, and each row shows price, name, image, quantity and spec
 * text. The select-all methods flip the flags, notify the OnCountChage listener and rebind every
 * row. getSelectIds, getSelect and getMoney read the same flags to report what is checked.
 */
package com.evberex.karry.store.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evberex.karry.databinding.ItemPayorderViewBinding
import com.evberex.karry.store.shoppingcart.bean.PayOrderInfo
import java.text.DecimalFormat

class PayorderAdapter : RecyclerView.Adapter<PayorderAdapter.ViewHolder>() {
    private var mDataList: List<PayOrderInfo.ProductInfosBean> = emptyList()
    var mOnCountChage: OnCountChage? = null
    /**
     * Keeps the caller's list itself, so the selection queries read the checked flags that are
     * later set on its beans.
     */
    fun setData(data: List<PayOrderInfo.ProductInfosBean>) {
        mDataList = data
        notifyDataSetChanged()
    }

    fun getData(): List<PayOrderInfo.ProductInfosBean> {
        return mDataList
    }


    inner class ViewHolder(val mBinding: ItemPayorderViewBinding) :
        RecyclerView.ViewHolder(mBinding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemPayorderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return mDataList.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mBinding.payOrderItemMoney.text = '￥' + getCash(position)
        holder.mBinding.payOrderItemName.text = mDataList[position].name
        Glide.with(holder.itemView.context)
                .load(mDataList[position].productPic)
                .into(holder.mBinding.payOrderItemImage)
        holder.mBinding.payOrderItemCount.text =
                "x" + mDataList[position].productQuantity.toInt()

        // Description is cleared when spData has no entries; each entry becomes " key:value ",
        // e.g. two entries give "已选： a:1  b:2 ".
        if (mDataList[position].spData != null && mDataList[position].spData.size > 0) {
            var sps = ""
            for (bean in mDataList[position].spData) {
                sps += " " + bean.key + ":" + bean.value + " "
            }
            holder.mBinding.payOrderItemDesc.text = "已选：$sps"
        } else {
            holder.mBinding.payOrderItemDesc.text = ""
        }

    }

    /**
     * Formats the price with two decimals and at least one integer digit, e.g. 5 gives 5.00 and
     * 0.5 gives 0.50.
     */
    fun getCash(position: Int): String {
        val format = DecimalFormat("#0.00")
        return format.format(mDataList[position].productPrice)
    }

    // Selects every item if any is unchecked, otherwise clears all; returns whether all were selected
    fun allSelect(): Boolean {
        // Turns true once any item is unchecked, so the result is true when this call checks
        // everything and false when it clears everything; on an empty list it stays false.
        var allSelect = false
        for (bean in mDataList) {
            if (!bean.isChecked) {
                allSelect = true
            }
        }
        if (allSelect) {
            allSelect(true)
        } else {
            allSelect(false)
        }
        mOnCountChage?.onChage()
        notifyDataSetChanged()
        return allSelect
    }

    /**
     * When allSelect() calls this, it already fires onChage and a full rebind, and the caller then
     * fires both again.
     */
    fun allSelect(all: Boolean) {
        for (bean in mDataList) {
            bean.isChecked = all
        }
        mOnCountChage?.allSelect(all)
        mOnCountChage?.onChage()
        notifyDataSetChanged()
    }

    /**
     * Joins checked ids with commas in list order, e.g. checked ids 3 and 7 give 3,7; with nothing
     * checked it returns an empty string.
     */
    fun getSelectIds(): String {
        var Ids = ""
        for (bean in mDataList) {
            if (bean.isChecked) {
                if (TextUtils.isEmpty(Ids)) Ids = bean.id.toString() else Ids += "," + bean.id
            }
        }
        return Ids
    }

    fun getSelect(): ArrayList<PayOrderInfo.ProductInfosBean> {
        val sArrayList = ArrayList<PayOrderInfo.ProductInfosBean>()
        for (bean in mDataList) {
            if (bean.isChecked) {
                sArrayList.add(bean)
            }
        }
        return sArrayList
    }

    /**
     * Sums price times quantity over checked items only, e.g. 2.5 x 2 plus 1.0 x 3 gives 8.0.
     */
    fun getMoney(): Double {
        var money = 0.0
        for (bean in mDataList) {
            if (bean.isChecked) {
                money += bean.productPrice * bean.productQuantity
            }
        }
        return money
    }


    /**
     * Listener for selection changes: allSelect gets the state just applied to every item, and
     * onChage follows each select-all update.
     */
    interface OnCountChage {
        fun allSelect(allselete: Boolean)
        fun onChage()
        fun seleteit(position: Int)
    }
}
