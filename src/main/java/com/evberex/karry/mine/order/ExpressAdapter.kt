/*
 * Shows tracking entries as a vertical timeline, with the first entry in bold and highlighted
 * colours and the rest in grey. The connector line above the first row and the line below the last
 * row are hidden, so the timeline stops at both ends. setDataList replaces the list and redraws
 * every row.
 */
package com.evberex.karry.mine.order

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.ItemExpressDetailBinding

class ExpressAdapter : RecyclerView.Adapter<ExpressAdapter.ViewHolder>() {

    private var mDataList: List<ExpressList.TracesDTO>? = null

    fun setDataList(dataList: List<ExpressList.TracesDTO>) {
        mDataList = dataList
        notifyDataSetChanged()
    }

    inner class ViewHolder(val mBinding: ItemExpressDetailBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemExpressDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Inside apply, acceptTime and acceptStation are read from the trace entry; if the list or
        // the entry is null, nothing is bound.
        mDataList?.get(position)?.apply {
            showFirstLine(holder, position)
            //最后一行查看底部线
            holder.mBinding.viewBottomLine.visibility =
                if (position == mDataList?.size?.minus(1)) View.INVISIBLE else View.VISIBLE
            holder.mBinding.tvTime.text = acceptTime
            holder.mBinding.tvCurrentState.text = acceptStation
        }
    }

    /**
     * Every style is set in both the first-row and other-row cases, so a reused holder never keeps
     * the highlight from another position.
     */
    private fun showFirstLine(holder: ViewHolder, position: Int) {
        holder.mBinding.viewTopLine.visibility =
            if (position == 0) View.INVISIBLE else View.VISIBLE
        holder.mBinding.ivCircle.setImageResource(if (position == 0) R.drawable.icon_blue_circle else R.drawable.icon_gray_circle)
        holder.mBinding.tvTime.setTextColor(holder.mBinding.tvTime.context.resources.getColor(if (position == 0) R.color.blue_174189 else R.color.color_gray_cecece))
        holder.mBinding.tvTime.setTypeface(Typeface.SANS_SERIF, if (position == 0) Typeface.BOLD else Typeface.NORMAL)
        holder.mBinding.tvCurrentState.setTypeface(Typeface.SANS_SERIF, if (position == 0) Typeface.BOLD else Typeface.NORMAL)
        holder.mBinding.tvCurrentState.setTextColor(
            holder.mBinding.tvTime.context.resources.getColor(
                if (position == 0) R.color.colorBlack else R.color.color_gray_cecece
            )
        )
    }

    override fun getItemCount(): Int {
        return mDataList?.size ?: 0
    }
}
