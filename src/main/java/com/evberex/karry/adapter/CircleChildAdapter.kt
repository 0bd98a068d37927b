/*
 * Shows each child circle as a rounded image with its name, and opens that circle in
 * WebViewActivity when tapped. Binding sets the image, the title and a click listener. On a tap,
 * the listener builds the page URL from Constants.URL_HOME_CIRCLE and the entry id, starts the
 * activity with the circle name as its title, and then reports a click event.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.evberex.karry.R
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.base.adapter.BaseViewHolder
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.LayoutCircleChildItemBinding
import com.evberex.karry.repository.data.response.DisCircleEntity
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.imageloader.ImageLoader
import android.view.ViewGroup
import java.util.HashMap

class CircleChildAdapter(private val context: Context) : BaseRecyclerAdapter<DisCircleEntity, CircleChildAdapter.CircleChildViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): CircleChildAdapter.CircleChildViewHolder {
        val binding = getBinding(parent, R.layout.layout_circle_child_item) as LayoutCircleChildItemBinding
        return CircleChildViewHolder(binding)
    }

    override fun bindHolder(holder: CircleChildViewHolder, position: Int) {
        val disCircleEntity = dataList?.get(position)
        val binding = holder.binding
        disCircleEntity?.let {
            // The corner radius passed to the loader is DensityUtil.dip2px of 8f, worked out for
            // this adapter's context.
            ImageLoader.getInstance().showCornerImage(context, disCircleEntity.surfaceDraw, binding.ivRound, DensityUtil.dip2px(context, 8f))
            binding.tvCellTitle.text = it.circleName

            // setOnClickListener replaces any listener from an earlier bind. A tap on a recycled
            // row therefore always uses the entry captured in this bind.
            binding.root.setOnClickListener {
                val intent = Intent(context, WebViewActivity::class.java)
                // "?id=" is appended directly to the constant, so id 12 yields
                // URL_HOME_CIRCLE?id=12. The constant must not already carry a query string.
                intent.putExtras(bundleOf("title" to disCircleEntity.circleName, "loadUrl" to Constants.URL_HOME_CIRCLE + "?id=" + disCircleEntity.id))
                context.startActivity(intent)
                // The event is sent after startActivity returns. It carries only its name, because
                // the parameter map is empty.
                HuaWeiASTools.putEvent("karry_app_circlePage_click", HashMap<String, String>())
            }
        }
    }


    class CircleChildViewHolder(binding: LayoutCircleChildItemBinding) :
        BaseViewHolder<LayoutCircleChildItemBinding>(binding)

}
