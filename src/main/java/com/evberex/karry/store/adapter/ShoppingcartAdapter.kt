/*
 * Shows shopping cart items in a RecyclerView, lets the user check items and step their
 * quantities, and computes totals over the checked items. The list is replaced as a whole through
 * data, which redraws every row. The checked flag and quantity live on the item beans themselves,
 * so getSelectIds, getSelect, getMoney and getCash read the current state directly from mDataList.
 * A quantity change updates the bean first, then sends putQuantity through StoreLogic; whether the
 * call completes or errors, the adapter redraws and calls onChage so the host can refresh its
 * totals.
 */
package com.evberex.karry.store.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evberex.karry.R
import com.evberex.karry.databinding.ItemShoppingcartViewBinding
import com.evberex.karry.logic.StoreLogic
import com.evberex.karry.store.shoppingcart.bean.CartList

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.text.DecimalFormat

class ShoppingcartAdapter : RecyclerView.Adapter<ShoppingcartAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until data is set.
     */
    private var mDataList: List<CartList.CartItemsBean> = emptyList()

    /**
     * The setter stores the given list reference rather than a copy, so later edits to the beans
     * are visible to the totals methods.
     */
    var data: List<CartList.CartItemsBean>
        get() = mDataList
        set(list) {
            mDataList = list
            notifyDataSetChanged()
        }
    /**
     * Optional; every call site checks it for null first.
     */
    var mOnCountChage: OnCountChage? = null

    inner class ViewHolder(val mBinding: ItemShoppingcartViewBinding) : RecyclerView.ViewHolder(mBinding.root)

    public override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        return ViewHolder(ItemShoppingcartViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    public override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Click listeners are set again on every bind and capture the position i they were bound with.
     */
    public override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        // A tap flips the bean's flag and updates only this row's icon, then calls seleteit(i)
        // before onChage.
        holder.itemView.setOnClickListener(View.OnClickListener {
            mDataList!![i].isChecked = !mDataList!![i].isChecked
            if (mDataList!![i].isChecked) {
                holder.mBinding.shoppingcarItemCheckin
                        .setImageResource(R.drawable.mall_icon_selection_box_active)
            } else {
                holder.mBinding.shoppingcarItemCheckin.setImageResource(R.drawable.mall_icon_selection_box_dft)
            }
            if (mOnCountChage != null) {
                mOnCountChage!!.seleteit(i)
                mOnCountChage!!.onChage()
            }
        })

        // Stock is a Double shown as a truncated Int, so 12.0 shows as 12.
        holder.mBinding.shoppingcarItemStock.setText("库存：" + mDataList!![i].stock.toInt())
        holder.mBinding.shoppingcarItemMoney.setText("￥" + framtDouble(mDataList!![i].productPrice))
        holder.mBinding.shoppingcarItemName.setText(mDataList!![i].name)
        Glide.with(holder.itemView.getContext()).load(mDataList!![i].productPic).into(holder.mBinding.shoppingcarItemImage)
        holder.mBinding.itemCountTv.setText(mDataList!![i].productQuantity.toInt().toString())
        holder.mBinding.itemCountAdd.setOnClickListener(View.OnClickListener {
            // Add stops at stock: with quantity 5.0 and stock 5.0 the tap does nothing.
            if (mDataList!![i].productQuantity >= mDataList!![i].stock)
                return@OnClickListener
            // The bean is changed before the request, and both the complete and error paths redraw
            // and call onChage, so the row shows the new local count either way.
            mDataList!![i].productQuantity =mDataList!![i].productQuantity + 1
            StoreLogic().putQuantity(mDataList!![i].id.toInt(),
                            mDataList!![i].productQuantity.toInt())
                    .doOnComplete(Action {
                        notifyDataSetChanged()

                        if (mOnCountChage != null)
                            mOnCountChage!!.onChage()
                    })
                    .doOnError(Consumer {
                        notifyDataSetChanged()
                        if (mOnCountChage != null)
                            mOnCountChage!!.onChage()
                    })
                    .subscribe({ }, { })
        })
        holder.mBinding.itemCountSub.setOnClickListener(View.OnClickListener {
            // Subtract does nothing at exactly 1.0; from 3.0 the quantity becomes 2.0 and is sent
            // as 2.
            if (mDataList!![i].productQuantity == 1.0)
                return@OnClickListener
            mDataList!![i].productQuantity = mDataList!![i].productQuantity + -1.0
            StoreLogic().putQuantity(mDataList!![i].id.toInt(),
                            mDataList!![i].productQuantity.toInt())
                    .doOnComplete(Action {
                        notifyDataSetChanged()
                        if (mOnCountChage != null)
                            mOnCountChage!!.onChage()
                    })
                    .doOnError(Consumer {
                        notifyDataSetChanged()
                        if (mOnCountChage != null)
                            mOnCountChage!!.onChage()
                    })
                    .subscribe({ }, { })
        })

        // Each spec entry becomes " key:value ", so color:red and size:M give " color:red  size:M
        // ".
        if (mDataList!![i].spData != null && mDataList!![i].spData.size > 0) {
            var sp = ""
            mDataList!![i].spData.forEach { bean ->
                sp = sp + " " + bean.key + ":" + bean.value + " "
            }
            holder.mBinding.shoppingcarItemDesc.setText("已选：" + sp)
        } else {
            holder.mBinding.shoppingcarItemDesc.setText("")
        }

        // The icon is set from the bean on every bind so a recycled view does not keep another
        // row's icon.
        if (mDataList!![i].isChecked) {
            holder.mBinding.shoppingcarItemCheckin
                    .setImageResource(R.drawable.mall_icon_selection_box_active)
        } else {
            holder.mBinding.shoppingcarItemCheckin.setImageResource(R.drawable.mall_icon_selection_box_dft)
        }
    }

    /**
     * Returns true when no item is unchecked, which includes an empty list.
     */
    fun isAllSelect(): Boolean {
        var legendary = false
        mDataList.forEach { bean -> if (!bean.isChecked) legendary = true }
        return !legendary
    }

    /**
     * If any item is unchecked, checks all of them; otherwise unchecks all. Returns true when it
     * checked them.
     */
    fun allSelect(): Boolean {
        var legendary = false

        mDataList.forEach { bean -> if (!bean.isChecked) legendary = true }

        if (legendary) {
            allSelect(true)
        } else {
            allSelect(false)
        }
        mOnCountChage?.onChage()
        notifyDataSetChanged()

        return legendary
    }

    /**
     * Sets every bean's flag, then reports allSelect, onChage and redraws.
     */
    fun allSelect(legendary: Boolean) {
        mDataList.forEach { bean -> bean.setChecked(legendary) }

        mOnCountChage?.allSelect(legendary)
        mOnCountChage?.onChage()
        notifyDataSetChanged()

    }

    /**
     * Comma-joined ids of checked items in list order, each truncated to Int: ids 7.0 and 12.0
     * give "7,12"; an empty string when nothing is checked.
     */
    fun getSelectIds(): String? {
        var ids: String? = ""
        mDataList.forEach { bean ->
            if (bean.isChecked) {
                ids = if (TextUtils.isEmpty(ids)) {
                    bean.id.toInt().toString()
                } else
                    ids + "," + bean.id.toInt()
            }
        }

        return ids
    }

    /**
     * A new list holding the same bean objects, not copies.
     */
    fun getSelect(): ArrayList<CartList.CartItemsBean> {
        val cartItemsBeans = ArrayList<CartList.CartItemsBean>()

        mDataList.forEach { bean ->
            if (bean.isChecked) {
                cartItemsBeans.add(bean)
            }
        }

        return cartItemsBeans
    }

    /**
     * Formats getMoney with two decimals, e.g. 2 × 9.5 + 1 × 3.333 = 22.333 gives "22.33".
     */
    fun getCash(): String {
        val format = DecimalFormat("#0.00")

        return format.format(getMoney())
    }
    /**
     * The "#0.00" pattern keeps a leading zero and two decimals, so 0.5 gives "0.50".
     */
    fun framtDouble(cash: Double): String {
        val format = DecimalFormat("#0.00")

        return format.format(cash)
    }

    /**
     * Sums price times quantity over checked items only; 0.0 when nothing is checked.
     */
    fun getMoney(): Double {
        var money = 0.0

        mDataList.forEach { bean ->
            if (bean.isChecked) {
                money += bean.productPrice *  bean.productQuantity
            }
        }
        return money
    }

    /**
     * Host callbacks: onChage after any change to a selection or quantity, seleteit with the
     * tapped position, allSelect with the new all-checked state.
     */
    interface OnCountChage {
        fun onChage()
        fun seleteit(index: Int)
        fun allSelect(select: Boolean)
    }
}
