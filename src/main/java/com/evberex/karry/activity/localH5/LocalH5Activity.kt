package com.evberex.karry.activity.localH5

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.activity.webview.LocalH5WebViewActivity
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.ActivityLocalH5Binding
import com.evberex.karry.databinding.LayoutKarryH5ItemBinding
import com.evberex.karry.ui.widgets.popup.showDebugH5Popup

/**
 * Local H5 test page (eight taps on the settings page's blank area): a list of the app's H5 pages,
 * each opened in LocalH5WebViewActivity; the title bar's right item opens any host + path.
 */
class LocalH5Activity : AppCompatActivity() {

    private val items = listOf(
        KarryH5Item("搜索", Constants.URL_HOME_SEARCH),
        KarryH5Item("发帖", Constants.URL_CREATE_POST),
        KarryH5Item("消息中心", Constants.URL_MESSAGE),
        KarryH5Item("个人信息", Constants.URL_USER_INFO),
        KarryH5Item("我的订单", Constants.URL_MALL_ORDER),
        KarryH5Item("投诉建议", Constants.COMPLAINT_CREATE),
        KarryH5Item("商城", Constants.MALL_URL),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityLocalH5Binding = DataBindingUtil.setContentView(this, R.layout.activity_local_h5)
        binding.titleBar.leftView.setOnClickListener { finish() }
        binding.titleBar.rightView.setOnClickListener {
            showDebugH5Popup(this, "调试H5") { host, uri -> open("调试H5", host + uri) }
        }
        binding.rvKarryH5List.layoutManager = LinearLayoutManager(this)
        binding.rvKarryH5List.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item: LayoutKarryH5ItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_karry_h5_item, parent, false)
                return object : RecyclerView.ViewHolder(item.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = DataBindingUtil.getBinding<LayoutKarryH5ItemBinding>(holder.itemView)!!
                val item = items[position]
                row.tvName.text = item.name
                row.cbSelect.isChecked = item.selected
                row.root.setOnClickListener {
                    items.forEach { it.selected = it === item }
                    notifyDataSetChanged()
                    open(item.name, item.url)
                }
            }

            override fun getItemCount() = items.size
        }
    }

    private fun open(title: String, url: String) {
        startActivity(Intent(this, LocalH5WebViewActivity::class.java).apply {
            putExtra("title", title)
            putExtra("loadUrl", url)
        })
    }
}
