/*
 * Base RecyclerView adapter that holds a list of items and leaves view-holder creation and binding
 * to subclasses.
 */
package com.evberex.karry.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<D, T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    protected var datas: List<D>? = null

    /**
     * A null list counts the same as an empty one, so the count is 0 until a list is set.
     */
    override fun getItemCount(): Int {
        return if (this.datas.isNullOrEmpty()) {
            0
        } else {
            this.datas?.size!!
        }
    }

    /**
     * The list is stored before the redraw so that rebinding reads the new items.
     */
    fun notifyDataSetChanged(list: List<D>) {
        datas = list
        notifyDataSetChanged()
    }

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T
    abstract override fun onBindViewHolder(holder: T, position: Int)

}
