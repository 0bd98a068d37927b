/*
 * Lists either partner cooperations (type 1, in a two-column grid) or users' share posts (type 2,
 * in a single column with an add button), with pull-to-refresh and load-more. initView reads the
 * title and type extras and sets up the toolbar, layout manager, adapter and refresh callbacks.
 * initData fetches through StoreLogic, then replaces or extends the adapter's list and stops
 * whichever refresh or load-more animation is running. Partner pages are numbered from the item
 * count, while share pages are keyed by the id of the last post. One inner adapter picks the row
 * layout by type, binds Cooperation or Post items, and opens a web page or the post detail on tap.
 */
package com.evberex.karry.traveller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.TransactionUtil
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.adapter.BaseAdapter
import com.evberex.karry.agent.ImageLoader
import com.evberex.karry.discovery.cratepost.CreatePostActivity
import com.evberex.karry.discovery.detail.DetailActivity
import com.evberex.karry.logic.StoreLogic
import com.evberex.karry.model.traveller.Cooperation
import com.evberex.karry.model.traveller.Post
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.UMTools
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class PartnerAndShareActivity:BaseActivity() {
    /**
     * Read from the intent and defaults to 1; the view setup, initData and onCreateViewHolder each
     * branch on it separately.
     */
    private var type = 1
    private val mStoreLogic:StoreLogic = StoreLogic()
    private lateinit var adapter: PartnerAndShareAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partner_and_share)
        initView()
        // Runs with isRefresh true, so the first page loads at start.
        initData()
    }

    private fun initView() {
        val strTitle = intent.getStringExtra("title")
        type = intent.getIntExtra("type", type)
        setToolbar(findViewById<Toolbar>(R.id.partner_and_share_toolbar))
        setToolbarTitleCenterDrak(findViewById<Toolbar>(R.id.partner_and_share_toolbar),strTitle)
        findViewById<ImageButton>(R.id.share_add_action_btn).visibility = if (type == 2) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.partner_and_share_activity_rcv).layoutManager = if (type == 1) GridLayoutManager(this,2) else LinearLayoutManager(this)
        adapter = PartnerAndShareAdapter()
        findViewById<RecyclerView>(R.id.partner_and_share_activity_rcv).adapter = adapter
        findViewById<ImageButton>(R.id.share_add_action_btn).setOnClickListener {
            UMTools.putEvent("community.create_content.tap")
            CreatePostActivity.start(this,true)
        }

        // Pulling down reloads from the first page, and pulling up requests the next page.
        findViewById<SmartRefreshLayout>(R.id.partner_and_share_refresh_layout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                initData(false)
            }

        })
    }

    /**
     * Called on both success and error so the spinner always stops; in any state other than
     * Refreshing or Loading, such as the first load from onCreate, it does nothing.
     */
    private fun finishRefreshLayout(){
        if (findViewById<SmartRefreshLayout>(R.id.partner_and_share_refresh_layout).getState() == RefreshState.Refreshing) {
            findViewById<SmartRefreshLayout>(R.id.partner_and_share_refresh_layout).finishRefresh()
        } else if (findViewById<SmartRefreshLayout>(R.id.partner_and_share_refresh_layout).getState() == RefreshState.Loading) {
            findViewById<SmartRefreshLayout>(R.id.partner_and_share_refresh_layout).finishLoadMore()
        }
    }

    private fun initData(isRefresh : Boolean = true) {


        if (type == 1) {
            // With 40 partners loaded, getLastPage gives 2 and page 3 is requested; with none
            // loaded, load-more asks for page 1 and replaces the list.
            val pageNum = if (isRefresh) 1 else adapter.getLastPage() + 1

            mStoreLogic.getPartnerMoreInfo(pageNum)
                .doOnError {
                    finishRefreshLayout()
                }
                .doOnSuccess {
                    finishRefreshLayout()
                    // A null or empty page leaves the current list as it is, even on refresh.
                    if (it == null || it.isEmpty()) {
                        return@doOnSuccess
                    }
                    if (pageNum > 1) {
                        // getData returns the adapter's own list, so addAll grows it in place
                        // before it is handed back.
                        val data = adapter.getData()
                        data.addAll(it)
                        adapter.notifyDataSetChanged(data)
                    } else {
                        adapter.notifyDataSetChanged(it.toMutableList())
                    }
                }
                .subscribe(Subscriber.create())
        } else {
            // share posts are paged by the id of the last loaded post
            val pageNum = if (isRefresh) "" else adapter.getLastId()
            mStoreLogic.getUserShareMoreInfo(pageNum)
                .doOnError {
                    finishRefreshLayout()
                }
                .doOnSuccess {
                    finishRefreshLayout()
                    // The branch depends only on whether an id was sent; unlike the partner
                    // branch, an empty result also goes to the adapter.
                    if (pageNum.isNotEmpty()) {
                        val data = adapter.getData()
                        data.addAll(it)
                        adapter.notifyDataSetChanged(data)
                    } else {
                        adapter.notifyDataSetChanged(it.toMutableList())
                    }
                }
                .subscribe(Subscriber.create())
        }
    }

    private inner class PartnerAndShareAdapter : BaseAdapter<Any,RecyclerView.ViewHolder>(){
        /**
         * This page size is used by both getLastPage and getLastId.
         */
        private val pagSize = 20
        fun getLastPage():Int{
            // Ceiling division: 41 items gives (41 + 19) / 20 = 3, and 0 items gives 0.
            return (itemCount + pagSize - 1) / pagSize
        }

        fun getLastId(): String {
            // Runs only with at least 20 items and a Post in the first slot; for example, 19 items
            // return "".
            if (itemCount / pagSize != 0) {
                if (datas?.get(0) is Post) {
                    return (datas!![itemCount-1] as Post).id
                }
            }
            return ""
        }

        fun getData(): MutableList<Any> {
            // When datas is null, a new empty list is returned that the adapter does not hold
            // until it is passed back.
            return if (datas == null) mutableListOf() else datas as MutableList<Any>
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The holder depends on the screen type, not the item, so every row on one screen uses
            // the same layout.
            return if (type == 2) {
                ShareViewHolder(LayoutInflater.from(applicationContext).inflate(R.layout.item_share_more_rcv,parent,false))
            } else {
                PartnerViewHolder(LayoutInflater.from(applicationContext).inflate(R.layout.item_partner_more_rcv, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val data = datas?.get(position)
            // Binding needs both the holder and the item class to match; any other pairing binds
            // nothing.
            if (holder is PartnerViewHolder && data is Cooperation) {
                ImageLoader.getInstance().show(this@PartnerAndShareActivity,data.imageUrl,holder.itemView.findViewById<AppCompatImageView>(R.id.item_partner_more_iv))
            }
            if (holder is ShareViewHolder && data is Post) {
                // Uses the first image's URL, or an empty string when the post has no images.
                ImageLoader.getInstance().showCornerImage(this@PartnerAndShareActivity,if (data.imgs != null && data.imgs.isNotEmpty()) data.imgs!![0].url else "",
                    holder.itemView.findViewById<ImageView>(R.id.item_share_more_rcv_iv),
                    DensityUtil.dip2px(this@PartnerAndShareActivity, 4f)
                )
                ImageLoader.getInstance().show(this@PartnerAndShareActivity,data.author.avatorUrl,
                    holder.itemView.findViewById<RoundedImageView>(R.id.item_share_more_rcv_author_iv)
                )
                ImageLoader.getInstance().show(this@PartnerAndShareActivity,data.author.iconUrl,
                    holder.itemView.findViewById<ImageView>(R.id.item_share_more_rcv_icon)
                )
                holder.itemView.findViewById<TextView>(R.id.item_share_more_rcv_title).text = data.title
                holder.itemView.findViewById<TextView>(R.id.item_share_more_rcv_user_name).text = data.author.name
                holder.itemView.findViewById<TextView>(R.id.item_share_more_time).text = DateUtil.formatTime("yyyy-MM-dd",data.createTime)
            }

            // A new listener is set on every bind, replacing the old one on a recycled view and
            // capturing this position's item.
            holder.itemView.setOnClickListener {
                if (holder is ShareViewHolder && data is Post) {
                    UMTools.putEvent("traveller.share_list_post_detail.tap")
                    DetailActivity.startForTraveller(this@PartnerAndShareActivity,data.id,true)
                } else if (holder is PartnerViewHolder && data is Cooperation){
                    UMTools.putEvent("traveller.company_partner_list_detail.tap")
                    val bundle = Bundle()
                    val cooperation = data
                    // WebViewActivity is opened with a bundle holding the partner's link under
                    // "loadUrl" and its title under "title".
                    bundle.putString("loadUrl", cooperation.link)
                    bundle.putString("title",cooperation.title)
                    TransactionUtil.goToWithBundle(this@PartnerAndShareActivity, WebViewActivity::class.java,bundle)
                }
            }
        }

    }

    /**
     * Both holders only wrap the row view; child views are looked up by id on each bind.
     */
    private class PartnerViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)

    private class ShareViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)

}
