/*
 * Shows banner images in a RecyclerView and routes taps on them. Each bound item loads its image
 * and gets a click handler that either opens a WeChat mini program through MiniProgramUtil or
 * opens the banner link in WebViewActivity, then records a click event. The WeChat API handle and
 * request object are created once per adapter.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import com.evberex.karry.R
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.base.adapter.BaseViewHolder
import com.evberex.karry.databinding.ItemBoutiqueBannerBinding
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.response.BannerEntity
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.MiniProgramUtil
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.imageloader.ImageLoader
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.HashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BoutiqueBannerAdapter(private val context: Context) :
    BaseRecyclerAdapter<BannerEntity, BoutiqueBannerAdapter.BoutiqueBannerViewHolder>() {

    /**
     * Used to check that WeChat is installed before a mini-program launch.
     */
    private var iwxapi: IWXAPI =
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
    /**
     * Built once per adapter; its userName is set in init.
     */
    private var mRequest: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()

    init {
        mRequest.userName = "YOUR_MINI_PROGRAM_ID"
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BoutiqueBannerViewHolder =
        BoutiqueBannerViewHolder(
            getBinding<ItemBoutiqueBannerBinding>(parent, R.layout.item_boutique_banner)
        )

    override fun bindHolder(holder: BoutiqueBannerViewHolder, position: Int) {
        // If dataList is null, bannerEntity is null: the image is null, the type check fails and
        // the empty link skips navigation.
        val bannerEntity = dataList?.get(position)

        ImageLoader.getInstance()
            .show(context, bannerEntity?.image, holder.binding.ivBanner)
        holder.binding.ivBanner.setOnClickListener {
            // Type "3" takes the mini-program path; any other type, including null, takes the
            // web-page branch.
            if (TextUtils.equals("3", bannerEntity?.type)) {
                // Returning early here also skips the analytics event at the end of the handler.
                if (!iwxapi.isWXAppInstalled) {
                    ToastTool.get().show(R.string.please_install_wechat)
                    return@setOnClickListener
                } else if (TextUtils.equals("YOUR_MINI_PROGRAM_ID", bannerEntity?.wxAppid)) {
                    MiniProgramUtil.goMiniProgram(
                        bannerEntity?.wxAppid ?: "",
                        bannerEntity?.link ?: "",
                        ""
                    )
                } else {
                    // Otherwise a code is fetched from DataRepository in a coroutine, and the mini
                    // program opens only after that fetch returns.
                    GlobalScope.launch {
                        val code = DataRepository.getHaoYongCode()
                        MiniProgramUtil.goMiniProgram(
                            bannerEntity?.wxAppid ?: "",
                            bannerEntity?.link ?: "",
                            code
                        )
                    }
                }
            } else {
                // The link is read as non-null only after this check.
                if (!bannerEntity?.link.isNullOrEmpty()) {
                    context.startActivity(Intent(
                        context,
                        WebViewActivity::class.java
                    ).apply {
                        putExtra("title", bannerEntity?.title ?: "")
                        putExtra("loadUrl", bannerEntity?.link.toString())
                    })
                }
            }
            // Logged for every tap that gets past the WeChat install check, whichever branch ran.
            HuaWeiASTools.putEvent("karry_app_featurePage_quickClick", HashMap())
        }
    }

    class BoutiqueBannerViewHolder(
        binding: ItemBoutiqueBannerBinding,
    ) : BaseViewHolder<ItemBoutiqueBannerBinding>(binding)
}
