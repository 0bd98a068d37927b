/*
 * Shows the user's coin balance, member level and paged transaction history. The refresh layout
 * drives loading: a refresh resets page to 1 and a load-more increments it, and both then call
 * loadData. loadData fetches 20 records per page from StoreLogic and either replaces or appends
 * the adapter's rows. Each success also updates the balance, frozen amount, level text and level
 * images. The icon URL passed to start is read from the intent on every success.
 */
package com.evberex.karry.mine.integral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.evberex.karry.BaseActivity
import com.evberex.karry.Constant
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.TransactionUtil
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.logic.StoreLogic
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import com.evberex.karry.databinding.ActivityIntegralListBinding

class IntegralListActivity : BaseActivity() {
    private lateinit var binding: ActivityIntegralListBinding
    companion object {
        /**
         * Intent extra key for the icon URL that is loaded into lvlIv.
         */
        const val MINE_ICON_URL = "MINE_ICON_URL";
        @JvmStatic
        fun start(context: Context, iconUrl: String) {
            val intent = Intent(context, IntegralListActivity::class.java)
            intent.putExtra(MINE_ICON_URL, iconUrl);
            context.startActivity(intent)
        }
    }

    private val mStoreLogic: StoreLogic = StoreLogic()
    var adapter: IntegraAdapter = IntegraAdapter()
    var datas: MutableList<IntegraListData.DataBean> = mutableListOf()
    /**
     * One-based page index shared by the refresh listeners and loadData. The listeners change it
     * before calling loadData, so the request uses the new value.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntegralListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ButterKnife.bind(this)
        initView()
    }

    private fun initView() {
        setToolbarTitleCenterDrak(findViewById<View>(R.id.toolbar) as Toolbar?, "我的开瑞币")
        binding.shoppingcarRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.shoppingcarRecyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadData()
            }

        })
        // autoRefresh fires onRefresh, which loads page 1, so no separate first load is needed.
        binding.refreshLayout.autoRefresh()
        binding.integralGzTv.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "开瑞币规则")
            bundle.putString("loadUrl", Constant.URL_KRB_GZ)
            TransactionUtil.goToWithBundle(this, WebViewActivity::class.java, bundle)
        }
    }

    private fun loadData() {
        mStoreLogic.getIntegralist(page, 20).doOnSuccess {
            // Page 1 clears datas and hands it to the adapter, which then holds that same list.
            // Later pages go through addData, which appends to datas as well.
            if (page == 1) {
                datas.clear()
                datas.addAll(it.data)
                adapter.setData(datas)
            } else {
                adapter.addData(it.data)
            }
            // Both finish calls are made, so whichever gesture started the load stops its
            // indicator.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            // The balance is truncated to an Int, so 12.9 shows as 12; the frozen amount below is
            // truncated the same way.
            binding.integralCountTv.text = it.credit.toInt().toString()
            // Loads the icon URL into lvlIv first. For the diamond level a local drawable is then
            // loaded into the same view, while the golden and platinum levels change the top image
            // instead.
            Glide.with(this)
                .load(intent.getStringExtra(MINE_ICON_URL))
                .into(binding.lvlIv)
            // Levels are matched by exact string comparison, so any other level name keeps the
            // default images.
            if (it.level.equals("黄金会员")) {
                Glide.with(this)
                    .load(R.drawable.me_bg_users_golden)
                    .into(binding.integralTopImage)
            }
            if (it.level.equals("钻石会员")) {
                Glide.with(this)
                    .load(R.drawable.me_icon_users_diamonds)
                    .into(binding.lvlIv)
            }
            if (it.level.equals("铂金会员")) {
                Glide.with(this)
                    .load(R.drawable.me_bg_users_platinum)
                    .into(binding.integralTopImage)
            }

            binding.lvlTv.text = it.level
            binding.tvIntegralBlockCount.text = "冻结金额 ${it.block.toInt()}"
        }.doOnError {
            // A failed load-more moves page back by one, so the next pull asks for the same page
            // again; a failed refresh stays on page 1.
            if (page > 1) {
                page -= 1
            }
            binding.refreshLayout.finishLoadMore(false)
            binding.refreshLayout.finishRefresh(false)
        }.subscribe(Subscriber.create())
    }

}
