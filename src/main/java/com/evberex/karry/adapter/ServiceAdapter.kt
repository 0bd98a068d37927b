/*
 * Shows a vertical list of service categories, and each row holds its own nested grid of service
 * entries. setData replaces the category list. Each bound row picks a grid column count and a
 * child layout mode from the category name, then builds a fresh ServiceChildAdapter for that row's
 * entries. The click callback passed in goes unchanged to every child adapter, so a tap on any
 * nested entry reaches the same handler.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutServiceItemBinding
import com.evberex.karry.repository.data.response.ServerConfigEntity
import com.evberex.karry.repository.data.response.ServicemodularconfigItemEntity
import timber.log.Timber
import kotlin.math.min

class ServiceAdapter constructor(
    private val context: Context,
    private val itemClick: (item: ServicemodularconfigItemEntity) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setData replaces this list as a whole and never edits it in place; the list passed in is
     * kept by reference.
     */
    private var items: List<ServerConfigEntity> = mutableListOf()

    /**
     * 设置数据
     * @param data 数据
     */
    fun setData(data: List<ServerConfigEntity>) {
        this.items = data
        // The whole list is redrawn, since no per-item difference is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<LayoutServiceItemBinding>(LayoutInflater.from(context),
            R.layout.layout_service_item, parent, false)
        return ServiceLayoutHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ServiceLayoutHolder
        val item = items[position]
        itemHolder.bind(item)
    }

    override fun getItemCount() = items.size

    // 将 position 作为 viewType
    override fun getItemViewType(position: Int) = position

    inner class ServiceLayoutHolder(private val binding: LayoutServiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ServerConfigEntity) {
            Timber.d("ServiceLayoutHolder bind: $item")
            // 设置标题
            binding.tvServerTitle.text = item.categoryname
            // 根据分类设置子项类型和列数
            val recyclerView = binding.rvChildService
            // spanCount is passed to ServiceChildAdapter as its childType: 1 selects the cell with
            // a title, and any other value selects the image-only cell. A category name not
            // matched below keeps 0 and the default of 4 columns, so it also gets image-only
            // cells.
            var spanCount = 0
            var column = 4
            // For example "车主服务" keeps 4 columns with titled cells, while "车辆知识" gets 3 columns of
            // image-only cells.
            when (item.categoryname) {
                "车主服务" -> {
                    spanCount = 1
                }
                "购车服务" -> {
                    spanCount = 2
                    // With 2 items this gives 2 columns, and with 5 items it gives 3. A null or
                    // empty list still gets 1 column, since GridLayoutManager does not accept 0
                    // as a span count.
                    column = min(item.servicemodularconfiglist?.size ?: 0, 3).coerceAtLeast(1)
                }
                "特色服务" -> {
                    spanCount = 2
                    column = 2
                }
                "车辆知识" -> {
                    spanCount = 2
                    column = 3
                }
            }
            // A new layout manager and child adapter are made on every bind, so a recycled row
            // never keeps the grid of the category it showed before.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, column)
            val adapterService =
                ServiceChildAdapter(recyclerView.context, spanCount, itemClick)
            // setData must run before the adapter is attached, because the child adapter's list is
            // lateinit and getItemCount would throw if it were read first. A null entry list
            // becomes an empty grid.
            adapterService.setData(item.servicemodularconfiglist ?: mutableListOf())
            recyclerView.adapter = adapterService
        }
    }

    companion object {
        val TAG = ServiceAdapter::class.java.simpleName
    }
}
