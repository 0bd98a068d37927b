/*
 * Test screen that lists six fixed H5 pages. A tap marks that entry as the last one opened and
 * opens its address in LocalH5WebViewActivity with the header shown.
 */
package com.evberex.karry.activity.localH5

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.karry.R
import com.evberex.karry.activity.webview.LocalH5WebViewActivity
import com.evberex.karry.adapter.KarryH5Adapter
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.ActivityLocalH5Binding

/**
 * 本地H5: the app's H5 pages in a list; a tap opens the page in LocalH5WebViewActivity, whose JS
 * bridge is LocalJetoutWebCallback. Reached from the settings screen by eight taps.
 */
class LocalH5Activity : BaseActivity<ActivityLocalH5Binding, LocalH5ViewModel>() {
    private val adapter = KarryH5Adapter()

    override fun getLayoutId(): Int = R.layout.activity_local_h5

    /**
     * 26 is the localH5Vm binding id.
     */
    override fun getViewModelId(): Int = 26

    override fun initViewData() {
        binding?.run {
            titleBar.titleView.setTitle("本地H5")
            titleBar.leftView.apply {
                setIcon(R.drawable.ic_back)
                setOnClickListener { finish() }
            }
            rvKarryH5List.layoutManager = LinearLayoutManager(this@LocalH5Activity)
            rvKarryH5List.adapter = adapter
        }
        adapter.dataList = listOf(
            KarryH5Item("商城", Constants.URL_STORE_ADDRESS),
            KarryH5Item("车主认证", Constants.CAR_OWNER_AUTH),
            KarryH5Item("发帖", Constants.URL_CREATE_POST),
            KarryH5Item("我的订单", Constants.URL_MALL_ORDER),
            KarryH5Item("个人信息", Constants.URL_USER_INFO),
            KarryH5Item("投诉建议", Constants.COMPLAINT_CREATE)
        )
        adapter.setItemListener { item, position ->
            if (item == null) return@setItemListener
            // Data-class equality compares name, url and flag, and no two entries are equal, so
            // only the tapped entry ends up selected; the full refresh then redraws every row's
            // mark.
            adapter.dataList?.forEach { it.isSelected = it == item }
            adapter.notifyDataSetChanged()
            // These extras match what LocalH5WebViewActivity reads: loadUrl, title and
            // extra_show_header.
            startActivity(Intent(this, LocalH5WebViewActivity::class.java).apply {
                putExtra("loadUrl", item.url)
                putExtra("title", item.name)
                putExtra("extra_show_header", true)
            })
        }
    }
}
