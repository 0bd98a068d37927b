/*
 * Shows cities grouped by initial. setData replaces the groups, and each bind rebuilds a vertical
 * container with one header line for the initial, followed by one clickable line per city. A click
 * reports the city's code and name through the action set by setAction, and with no action set,
 * clicks do nothing.
 */
package com.evberex.karry.store.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.databinding.SimpleListItemBinding

/**
 * One row an initial: the letter, then its cities; a tap on a city gives its code and name to
 * the action.
 */
class CityPickRvAdapter : RecyclerView.Adapter<CityPickRvAdapter.ViewHolder>() {

    interface ActionImpl {
        fun onClick(cityCode: String, cityName: String)
    }

    private val mDataList = mutableListOf<PickCityData>()
    private var mAction: ActionImpl? = null

    class ViewHolder(val container: LinearLayout) : RecyclerView.ViewHolder(container)

    fun setAction(action: ActionImpl?) {
        mAction = action
    }

    /**
     * A null list empties the adapter. Because the items are copied, later changes to the caller's
     * list are not shown until setData is called again.
     */
    fun setData(list: List<PickCityData>?) {
        mDataList.clear()
        mDataList.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val container = LinearLayout(parent.context)
        container.orientation = LinearLayout.VERTICAL
        container.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(container)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mDataList[position]
        val inflater = LayoutInflater.from(holder.container.context)
        // A recycled container still holds the previous group's lines, so they are removed before
        // inflating; without this, lines would pile up on every rebind.
        holder.container.removeAllViews()
        SimpleListItemBinding.inflate(inflater, holder.container, true).text1.text = data.firstSpell.toString()
        // A group whose cityList is null shows only its header line.
        data.cityList.orEmpty().forEach { city ->
            val row = SimpleListItemBinding.inflate(inflater, holder.container, true)
            row.text1.text = city.name
            row.root.setOnClickListener { mAction?.onClick(city.code, city.name) }
        }
    }

    override fun getItemCount() = mDataList.size
}
