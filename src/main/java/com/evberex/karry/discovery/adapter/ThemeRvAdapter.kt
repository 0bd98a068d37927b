/*
 * Shows a list of ThemeEntity rows, each with image, name, description and join count, and passes
 * a tapped row's entity to the onClickListener given at construction. Rows appear only after
 * setData, which swaps in the new list and redraws every row.
 */
package com.evberex.karry.discovery.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evberex.karry.agent.ImageLoader
import com.evberex.karry.databinding.LayoutRvItemThemeItemBinding
import com.evberex.karry.model.ThemeEntity

import java.util.ArrayList

class ThemeRvAdapter(val onClickListener: (ThemeEntity) -> Unit):
    RecyclerView.Adapter<ThemeRvAdapter.ViewHolder>() {
    private var mDataList: List<ThemeEntity> = ArrayList()

    /**
     * Stores the caller's list itself rather than a copy, and notifyDataSetChanged rebinds all
     * rows because no per-item difference is computed.
     */
    fun setData(list: List<ThemeEntity>){
        mDataList = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: LayoutRvItemThemeItemBinding):
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ViewHolder {
        val binding = LayoutRvItemThemeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mDataList[position]
        with(holder.binding) {
            ImageLoader.getInstance().show(
                holder.binding.root.context, bean.img, ivImg
            )
            tvTitle.text = bean.name
            tvDesc.text = bean.desc
        }
        holder.binding.tvJoinCount.text = bean.joinNum.toString()
        // The tag is rewritten on every bind, so a recycled row's click passes on the entity it
        // currently shows, not the one it was first bound to.
        holder.binding.root.tag = bean
        holder.binding.root.setOnClickListener {
            onClickListener(it.tag as ThemeEntity)
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }
}
