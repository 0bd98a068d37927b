/*
 * Shows the user's saved addresses, one row each, with the name, a single location line, the phone
 * number and a marker for the default address. Each row can make its address the default, open it
 * for editing, or delete it after a confirmation dialog. The default and delete actions go through
 * StoreLogic, and the rows change only when that request completes. On completion the shared list
 * is changed in place and the whole list is redrawn. Whether tapping the whole row sets the
 * default depends on whether mOnItemClick was set before binding.
 */
package com.evberex.karry.store.adapter

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.ItemAddressViewBinding
import com.evberex.karry.logic.StoreLogic
import com.evberex.karry.store.address.AddressBean
import com.evberex.karry.store.address.PutAddressActivity

class AddressAdapter : RecyclerView.Adapter<AddressAdapter.ViewHolder>() {
    /**
     * This holds the caller's own list once setData runs, because the reference is kept and not
     * copied. Deleting or changing the default here therefore also changes the caller's list.
     */
    private var mDataList = mutableListOf<AddressBean>()
    /**
     * This is read while a row is bound, so it has to be set before the rows are drawn to change
     * how taps are wired.
     */
    var mOnItemClick: OnItemClick? = null

    fun setData(data: MutableList<AddressBean>) {
        mDataList = data
        notifyDataSetChanged()
    }

    inner class ViewHolder(val mBinding: ItemAddressViewBinding) : RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemAddressViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int {
        return mDataList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (mDataList.size > 0) {
            holder.mBinding.addressItemUserName.text = mDataList[position].name
            // Province, city and detail address are joined with single spaces, so "P", "C" and "12
            // Road" give "P C 12 Road".
            holder.mBinding.addressItemInfoTv.text =
                mDataList[position].province + " " + mDataList[position].city + " " + mDataList[position].detailAddress
            holder.mBinding.addressPhoneTv.text = mDataList[position].phoneNumber
            // The check icon uses the active dot image only for the default row; every other row
            // gets the default dot image.
            if (mDataList[position].isDefaultStatus){
                holder.mBinding.addressItemIsStar.visibility = View.VISIBLE
                holder.mBinding.addressItemCheckIcon.setImageResource(R.drawable.mall_icon_dots_active)
            }else{
                holder.mBinding.addressItemIsStar.visibility = View.GONE
                holder.mBinding.addressItemCheckIcon.setImageResource(R.drawable.mall_icon_dots_dft)
            }
            val addressListener = object : View.OnClickListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onClick(v: View) {
                    // The id is converted to Int for the request. Nothing in the list changes
                    // unless the request completes, and an error leaves every row as it was.
                    StoreLogic().defaultAddress(mDataList[position].id.toInt())
                        .doOnDispose {
                        }
                        .doOnComplete {
                            // Every flag is cleared before the tapped row is marked, so only one
                            // address shows as the default after the redraw.
                            for (mDatum in mDataList) {
                                mDatum.isDefaultStatus = false
                            }
                            mDataList[position].isDefaultStatus = true
                            notifyDataSetChanged()
                        }.subscribe({}, {})
                }
            }
            // With a listener, a tap on the row passes the address out, and only the check icon or
            // check text sets the default. Without one, a tap anywhere on the row sets the
            // default.
            if (mOnItemClick != null) {
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mOnItemClick?.onClick(mDataList[position])
                    }
                })
                holder.mBinding.addressItemCheckIcon.setOnClickListener(addressListener)
                holder.mBinding.addressItemCheckTv.setOnClickListener(addressListener)
            }else{
                holder.itemView.setOnClickListener(addressListener)
            }
            holder.mBinding.addressItemEdit.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    PutAddressActivity.start(holder.itemView.context,mDataList[position])
                }
            })
            holder.mBinding.addressItemDelete.setOnClickListener{
                val diaAddress = AlertDialog.Builder(holder.itemView.context)
                    .setTitle("确认")
                    .setMessage("请确认是否删除？")
                    .setPositiveButton("确认") { dialog, which ->
                        val address = mDataList[position]
                        // The address is removed by object rather than by index. The list and the
                        // display change only after the server call completes.
                        StoreLogic().deleteAddress(address.id.toInt())
                            .doOnDispose {

                            }.doOnComplete {
                                mDataList.remove(address)
                                notifyDataSetChanged()
                                dialog.dismiss()
                            }.subscribe({}, {})
                        dialog.dismiss()
                    }
                    .setNegativeButton("取消") { dialog, which ->
                        dialog.dismiss()
                    }
                    .create()
                diaAddress.show()
            }
        }
    }

    /**
     * Being a fun interface lets callers assign a Kotlin lambda to mOnItemClick.
     */
    fun interface OnItemClick{
        fun onClick(addressBean: AddressBean)
    }
}
