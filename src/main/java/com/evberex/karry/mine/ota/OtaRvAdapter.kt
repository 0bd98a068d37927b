/*
 * Shows one row per OtaEntity in a RecyclerView, filling the title and description from the entity
 * and sending taps on the row's update view to one Action that is set from outside. The adapter
 * only stores and draws the list; what a tap does is left to the Action.
 */
package com.evberex.karry.mine.ota

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evberex.karry.R
import com.evberex.karry.model.tbox.OtaEntity

class OtaRvAdapter : RecyclerView.Adapter<OtaRvAdapter.ViewHolder>() {

    private var mAction: Action? = null

    private val dataList = ArrayList<OtaEntity>()

    fun setAction(action: Action) {
        mAction = action
    }

    fun setData(list: List<OtaEntity>) {
        // Appends to the rows already held, so calling it twice with the same list shows each
        // entry twice; every call redraws the whole list.
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_rv_item_ota, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = dataList[position]
        holder.title.text = entity.otaUnitName
        holder.msg.text = entity.otaDesc
        // The tag holds the row's entity, so the Action can get it back from the view it is
        // handed.
        holder.update.tag = entity
        holder.update.setOnClickListener {
            // Taps do nothing until setAction has been called.
            mAction?.onClick(it)
        }
    }

    override fun getItemCount() = dataList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val msg: TextView = itemView.findViewById(R.id.tv_update_info)
        val update: TextView = itemView.findViewById(R.id.tv_update)
    }

    interface Action {
        fun onClick(view: View)
    }
}
