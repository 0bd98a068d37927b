/*
 * Builds the mine-page menu, where each entry shows a name and a remote icon. Tapping an entry
 * opens its skipUrl in WebViewActivity. Two entries, matched by exact name, also pass extras
 * asking for the header and status bar and use their name as the title. Every other entry launches
 * with only loadUrl.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.evberex.karry.R
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.base.adapter.BaseViewHolder
import com.evberex.karry.databinding.LayoutItemMineFunBinding
import com.evberex.karry.model.mine.MineMenuModel
import com.evberex.karry.util.imageloader.ImageLoader
import timber.log.Timber

class MineFunAdapter(private val context: Context) : BaseRecyclerAdapter<MineMenuModel, MineFunAdapter.MineFunViewHolder>() {

    companion object {
        val TAG: String = MineFunAdapter::class.java.simpleName
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): MineFunViewHolder {
        return MineFunViewHolder(getBinding(parent, R.layout.layout_item_mine_fun) as LayoutItemMineFunBinding)
    }

    override fun bindHolder(holder: MineFunViewHolder, position: Int) {
        val mineMenuModel = dataList!![position]
        val binding = holder.binding
        mineMenuModel?.let {
            binding.tvName.text = it.name
            ImageLoader.getInstance().show(context, it.imgUrl, binding.ivMenu)
            binding.root.setOnClickListener {
                // toString() lets a null name be logged as "null" instead of failing.
                Timber.d(mineMenuModel.name.toString())
                val intent = Intent(context, WebViewActivity::class.java)
                // Both checks run on every tap, but one name cannot match both literals, and the
                // two branches add identical extras. At most one branch therefore takes effect,
                // and their order does not matter.
                if ("开瑞官网" == mineMenuModel.name) {
                    // 官网页面显示状态栏和header
                    intent.putExtra("extra_show_header", true)
                    intent.putExtra("extra_show_status_bar", true)
                    intent.putExtra("title", mineMenuModel.name)
                }
                if ("在线客服" == mineMenuModel.name) {
                    // 在线客服页面显示状态栏和header
                    intent.putExtra("extra_show_header", true)
                    intent.putExtra("extra_show_status_bar", true)
                    intent.putExtra("title", mineMenuModel.name)
                }
                // loadUrl is added for every entry, after any optional extras, and it holds
                // whatever skipUrl holds, null included.
                intent.putExtra("loadUrl", mineMenuModel.skipUrl)
                context.startActivity(intent)
            }
        }
    }


    class MineFunViewHolder(binding: LayoutItemMineFunBinding) : BaseViewHolder<LayoutItemMineFunBinding>(binding)

}
