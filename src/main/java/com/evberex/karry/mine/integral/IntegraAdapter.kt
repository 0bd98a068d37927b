/*
 * Shows point-change records in a RecyclerView. Each row gets the record's detail text, its
 * createTime formatted as yyyy/MM/dd, and its signed trade amount. setData adopts the caller's
 * list and addData appends to it; both then redraw every row.
 */
package com.evberex.karry.mine.integral

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evberex.karry.databinding.ItemIntegraViewBinding

import java.text.SimpleDateFormat
import java.util.Date

class IntegraAdapter : RecyclerView.Adapter<IntegraAdapter.ViewHolder>() {
    private var mDataList: MutableList<IntegraListData.DataBean> = mutableListOf()


    /**
     * Keeps the caller's list itself rather than a copy. IntegralListActivity passes its own datas
     * list, so later addData calls also grow that list.
     */
    fun setData(data: MutableList<IntegraListData.DataBean>) {
        mDataList = data
        notifyDataSetChanged()
    }

    fun addData(data: MutableList<IntegraListData.DataBean>) {
        mDataList.addAll(data)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, i: Int): IntegraAdapter.ViewHolder {
        val binding = ItemIntegraViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {

        return mDataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        if (mDataList.isNotEmpty()) {
            holder.mBinding.integralName.text = mDataList[i].detail
            val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
            //解析时间
            val data = Date(mDataList[i].createTime)
            //格式化数据
            val s = simpleDateFormat.format(data)
            holder.mBinding.integralDate.text = s
            var count = ""
            // Positive amounts get an explicit plus sign (5 becomes "+5"). Negative amounts keep
            // their minus sign (-3 stays "-3"), and zero shows "0".
            if (mDataList[i].trade > 0) {
                count = "+" + mDataList[i].trade
            } else if (mDataList[i].trade < 0) {
                count = "" + mDataList[i].trade
            } else if (mDataList[i].trade == 0) {
                count = "" + mDataList[i].trade
            }
            holder.mBinding.integralCountTv.text = count
        }
    }

    inner class ViewHolder(val mBinding: ItemIntegraViewBinding) : RecyclerView.ViewHolder(mBinding.root)
}
