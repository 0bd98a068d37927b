/*
 * Shows a product's album pictures in a full-screen banner that does not loop. It is opened with
 * the product as JSON, a start page and a time value that is only passed on to the adapter. start
 * packs these into the intent; onCreate inflates and binds the layout, then initView parses the
 * product and sets up the banner. When the product has a video, isAuTo is false, and the activity
 * then pauses the shared media player on pause, releases it on destroy, and releases it whenever a
 * page other than 0 is selected. The page-change listener also resizes the dots in ll_indicator so
 * that the selected one is wider.
 */
package com.evberex.karry.store.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import butterknife.ButterKnife

import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.model.store.ProductEntity
import com.evberex.karry.store.adapter.ShopDetailBannerAdapter
import com.evberex.karry.util.DensityUtil
import com.google.gson.Gson
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

import org.salient.artplayer.MediaPlayerManager

class ShopImagePageActivity : BaseActivity() {

    private lateinit var  bannerAdapter: ShopDetailBannerAdapter

    companion object{
        /**
         * These extra keys must match the ones read in initView; a null or empty data string makes
         * the new activity finish at once.
         */
        fun start(data: String?, index: Int,time:Long, context: Context){
            val intent = Intent(context, ShopImagePageActivity::class.java)
            intent.putExtra("ShopImagePageData",data)
            intent.putExtra("index",index)
            intent.putExtra("time",time)
            context.startActivity(intent)
        }
    }

    /**
     * Set once in initView from the parsed extra, before the banner is built, and not changed
     * afterwards.
     */
    private var mProductEntity: ProductEntity? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_image_page)
        ButterKnife.bind(this)
        initView()
    }

    // false when the product has a video, so the media player has to be managed here
    var isAuTo:Boolean = true
    private fun initView() {
        val stringExtra = intent.getStringExtra("ShopImagePageData")
        // Without product JSON there is nothing to show, so the screen closes before any toolbar
        // or banner setup.
        if (TextUtils.isEmpty(stringExtra)) {
            finish()
            return
        }

        setToolbarTitleCenter(findViewById<Toolbar>(R.id.toolbar),"")

        // The index defaults to 0, the first banner page; the time defaults to 0 and is used only
        // by the adapter.
        val intExtra = intent.getIntExtra("index",0)
        val longExtra = intent.getLongExtra("time",0L)
        val fromJson =
            Gson().fromJson(stringExtra, ProductEntity::class.java)
        mProductEntity = fromJson
        // Any non-null video turns on player handling in onPageSelected, onPause and onDestroy.
        if(fromJson.video != null){
            isAuTo = false
        }
        val albumPic = mProductEntity!!.albumPic

        bannerAdapter = ShopDetailBannerAdapter(albumPic,longExtra)
        // The banner is registered as an observer of this activity's lifecycle before the listener
        // and adapter are attached.
        findViewById<Banner<*, *>>(R.id.banner).addBannerLifecycleObserver(this)
            .addOnPageChangeListener(object : OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // With a video product, selecting any page other than 0 releases the shared
                    // player.
                    if(position > 0 && !isAuTo)MediaPlayerManager.instance().releaseMediaPlayer()
                    val llIndicator = findViewById<LinearLayout>(R.id.ll_indicator)
                    // If the row has no dot for this position, the dots are left as they are; for
                    // example, with 3 dots, position 3 returns here.
                    if (llIndicator.childCount <= position) return
                    for (i in 0 until llIndicator.childCount) {
                        setIndicator(llIndicator.getChildAt(i) as ImageView, i == position)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            .setAdapter(bannerAdapter)
            .isAutoLoop(false)
            .setStartPosition(intExtra)
            .start()
    }

    /**
     * The selected dot becomes 16x8 dp with the selected shape and every other dot 8x8 dp; the
     * params are assigned back so the view lays out again.
     */
    private fun setIndicator(imageView: ImageView, isSelect: Boolean) {
        val param = imageView.layoutParams
        var drawableId = 0
        if (isSelect) {
            param.width = DensityUtil.dip2px(this, 16f)
            param.height = DensityUtil.dip2px(this, 8f)
            drawableId = R.drawable.shape_banner_indicator_selected
        } else {
            param.width = DensityUtil.dip2px(this, 8f)
            param.height = DensityUtil.dip2px(this, 8f)
            drawableId = R.drawable.shape_banner_indicator_unselected
        }
        imageView.layoutParams = param
        imageView.setImageResource(drawableId)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isAuTo)MediaPlayerManager.instance().releaseMediaPlayer()
    }

    override fun onPause() {
        super.onPause()
        if (!isAuTo)MediaPlayerManager.instance().pause()
    }
}
