/*
 * Lists the user's saved addresses and can also act as a picker that hands one chosen address back
 * to the caller. The list comes from StoreLogic and is reloaded on every resume and on
 * pull-to-refresh, and each result replaces the adapter's data. Launching through the Activity
 * overload with isSelect set turns item taps into "return this address and finish". The Context
 * overload only shows the list.
 */
package com.evberex.karry.store.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.logic.StoreLogic
import com.evberex.karry.store.adapter.AddressAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class AddressListActivity : BaseActivity() {
    private val mStoreLogic: StoreLogic = StoreLogic()

    /**
     * Always empty here; it only seeds the adapter with an empty mutable copy before the first
     * fetch arrives.
     */
    var datas: List<AddressBean> = ArrayList()
    var adapter: AddressAdapter = AddressAdapter()

    companion object {
        @JvmStatic
        fun start(activity: Activity, isSelect: Boolean) {
            // Started for a result with request code 202, so the caller's onActivityResult
            // receives the picked address under "DATA" when isSelect is true.
            val intent = Intent(activity, AddressListActivity::class.java)
            intent.putExtra("isSelect", isSelect)
            activity.startActivityForResult(intent, 202)
        }

        @JvmStatic
        fun start(context: Context) {
            // No "isSelect" extra is set, so initView reads false and tapping an item installs no
            // return handler.
            val intent = Intent(context, AddressListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address)
        ButterKnife.bind(this)
        initView()
    }

    private fun initView() {
        // Defaults to false when the extra is absent, which keeps the screen in browse-only mode.
        val isSelect = intent.getBooleanExtra("isSelect", false)
        setToolbarTitleCenterDrak(findViewById<Toolbar?>(R.id.toolbar), "收货地址")
        findViewById<RecyclerView?>(R.id.shoppingcar_recyclerView)!!.layoutManager = LinearLayoutManager(this)
        adapter.setData(datas.toMutableList())
        if (isSelect) {
            // In selection mode, return the picked address to the caller
            adapter.mOnItemClick = object : AddressAdapter.OnItemClick {
                override fun onClick(bean: AddressBean) {
                    // The chosen bean is put on this activity's own launch intent, and that intent
                    // is returned through setResult.
                    intent.putExtra("DATA", bean)
                    setResult(0, intent)
                    finish()
                }
            }
        }
        findViewById<RecyclerView?>(R.id.shoppingcar_recyclerView)?.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.px_16_dp)
                .colorResId(R.color.color_gray_common)
                .build())
        findViewById<RecyclerView?>(R.id.shoppingcar_recyclerView)!!.adapter = adapter
        findViewById<TextView>(R.id.add_address_go_btn).setOnClickListener {
            AddAddressActivity.start(this@AddressListActivity);
        }
        // Load-more is disabled, so onLoadMore is never expected to do anything and only onRefresh
        // triggers a fetch.
        findViewById<SmartRefreshLayout?>(R.id.refresh_layout)!!.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout?>(R.id.refresh_layout)!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getAddressList()
            }
        })
    }


    override fun onResume() {
        super.onResume()
        // onCreate does not fetch, so this call performs the first load. It also picks up
        // addresses added or edited in screens opened from here once the user comes back.
        getAddressList()
    }

    private fun getAddressList() {
        // An error is shown as a toast and then turned into an empty list. doOnSuccess therefore
        // still runs, which clears the list and stops the refresh spinner either way.
        mStoreLogic.getAddressList()
                .doOnError { error: Throwable ->
                    Toast.makeText(this@AddressListActivity, error.localizedMessage ?: error.toString(), Toast.LENGTH_SHORT).show()
                }
                .onErrorReturn {
                    ArrayList()
                }
                .doOnSuccess { addressBeans: ArrayList<AddressBean> ->
                    adapter.setData(addressBeans)
                    findViewById<SmartRefreshLayout?>(R.id.refresh_layout)!!.finishRefresh()
                }
                .subscribe(Subscriber.create<Any>())
    }

}
