/*
 * Shows one store product by id: the presenter loads it on every resume and calls refreshData,
 * which fills a banner of album images (with any video put first), a dot indicator, an HTML
 * description, an image list and the price text. The favorite, comment, cart, chat and exchange
 * buttons send a user who is not logged in to LoginActivity first. Exchange fetches SKU data and
 * opens a bottom sheet where the user picks spec values and a quantity, then orders or adds to the
 * cart. mProductEntity is shared state: refreshData sets it, and the sheet's callbacks overwrite
 * its id, price, stock and name with the chosen SKU's values.
 */
package com.evberex.karry.store.detail

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import com.evberex.karry.BaseActivity
import com.evberex.karry.Constant
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.TransactionUtil
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.agent.AccountAgent
import com.evberex.karry.agent.ImageLoader
import com.evberex.karry.logic.StoreLogic
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.model.store.ProductEntity
import com.evberex.karry.store.adapter.DetailBannerAdapter
import com.evberex.karry.store.adapter.SimpleImageRvAdapter
import com.evberex.karry.store.address.AddressBean
import com.evberex.karry.store.detail.view.SkuItemView
import com.evberex.karry.store.shoppingcart.PayorderActivity
import com.evberex.karry.store.shoppingcart.ShoppingCartActivity
import com.evberex.karry.store.shoppingcart.comment.ShopCommentListActivity
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.G918Utils
import com.evberex.karry.util.ShoppingCartUtil
import com.evberex.karry.util.UMTools
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.youth.banner.listener.OnPageChangeListener

import com.evberex.karry.databinding.LayoutActivityProductDetailBinding

import org.salient.artplayer.MediaPlayerManager

class ProductDetailActivity : BaseActivity(), ProductDetailContract.View {
    private lateinit var binding: LayoutActivityProductDetailBinding
    /**
     * The same list object is handed to SimpleImageRvAdapter in initView; refreshData clears and
     * refills it in place and then notifies the adapter, so replacing the list would detach it
     * from the adapter.
     */
    private var urls: MutableList<String>? = null
    /**
     * Read from the TAG_PRODUCT_ID extra that start writes; it is null if start was given null.
     */
    private var productId: String? = null
    private var mPresenter: ProductDetailContract.Presenter? = null
    private var mAdapter: SimpleImageRvAdapter? = null
    private var bannerAdapter: DetailBannerAdapter? = null
    /**
     * Null until the first refreshData; the click handlers and the sheet read it with !! or ?. on
     * that basis.
     */
    private var mProductEntity: ProductEntity? = null

    var sheetDialog: BottomSheetDialog? = null//整个弹窗
    /**
     * 0 means no default address is known yet. refreshData sets it from the address list, and it
     * decides whether buyShop gets a SkuPostAdd that carries an address id or the plain postCart.
     */
    var addid = 0
    /**
     * Recreated with quantity 1 each time the sheet opens; the +/- buttons, buy and add-to-cart
     * all read and change this one object.
     */
    var postCart: SkuPost? = null//创建订单信息
    /**
     * Banner auto-loop flag. It is set to false when a video is put at the front of albumPic, and
     * onPageSelected also reads it to decide when to release the player.
     */
    var isAuTo: Boolean = true;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutActivityProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ButterKnife.bind(this)
        // The presenter is created here, but loadDetailData runs only from onResume.
        mPresenter = ProductDetailPresenter(this)
        setToolbarTitleCenter(binding.toolbar, "")
        productId = intent.getStringExtra(TAG_PRODUCT_ID)
        initView()
    }

    private fun initView() {
        urls = ArrayList()
        // The adapter holds this list reference, which is why urls is never reassigned afterwards.
        mAdapter = SimpleImageRvAdapter(this, urls!!)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.setHasFixedSize(true)
        // With nested scrolling off, the list does not pass scroll events on as nested scroll, so
        // an enclosing scroll view handles the scrolling.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.detallWebview.settings.javaScriptEnabled = true
        binding.detallWebview.settings.domStorageEnabled = true

        // Web content debugging is on only when the app's FLAG_DEBUGGABLE is set, so a release
        // build with the flag cleared has it off.
        com.tencent.smtt.sdk.WebView.setWebContentsDebuggingEnabled(
                (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        // Taps are ignored until refreshData has stored an entity. When the request completes, the
        // local favorite flag is flipped rather than read back from the server, and the icon and
        // label follow the new value. The tap event is logged only when the product becomes a
        // favorite, and errors end in the empty subscribe handler.
        binding.llCollection.setOnClickListener {
            if (mProductEntity == null) return@setOnClickListener
            StoreLogic().shopFavoriteAdd(mProductEntity!!.id)
                    .doOnComplete {
                        mProductEntity!!.favorite = !mProductEntity!!.favorite
                        if (mProductEntity!!.favorite) {
                            binding.iconCollection.setImageResource(R.drawable.mall_icon_collection_active)
                            binding.textCollection.text = "已收藏"

                            var map = HashMap<String, String>()
                            map.put("ID", mProductEntity!!.name)
                            map.put("userId", AccountAgent.getInstance().userId)
                            UMTools.putEvent("mall.Collection_num.tap", map)
                        } else {
                            binding.iconCollection.setImageResource(R.drawable.mall_icon_collection_dft)
                            binding.textCollection.text = "收藏"
                        }

                    }
                    .subscribe({ }, { })

        }

        // The WebView's existing user agent is kept and Constant.USER_AGENT_VALUE is appended to
        // it.
        binding.detallWebview.settings.userAgentString = binding.detallWebview.settings.userAgentString + Constant.USER_AGENT_VALUE

    }


    /**
     * Loading in onResume refetches the product each time the screen returns, for example after
     * LoginActivity (request 101) finishes, so login-dependent state such as favorite is
     * refreshed.
     */
    override fun onResume() {
        super.onResume()
        initData()
        UMTools.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        UMTools.onPause(this)
    }

    private fun initData() {
        // Passes productId to the presenter even when it is null.
        if (mPresenter != null) mPresenter!!.loadDetailData(productId)
    }


    /**
     * Called by the presenter with the loaded product. It binds every view of the page and sets
     * the click handlers that need the entity, so it runs again on each resume.
     */
    override fun refreshData(data: ProductEntity) {
        mProductEntity = data
        if (data == null) return

        // Set here rather than in initView because the handler needs the loaded entity's id.
        binding.tvCommentOnclik.setOnClickListener {
            //评论按钮点击

            val map = HashMap<String, String>()
            map.put("ID", mProductEntity!!.name)
            map.put("userId", AccountAgent.getInstance().userId)
            UMTools.putEvent("mall.Comment_num.tap", map)

            ShopCommentListActivity.start(this, mProductEntity!!.id)
        }

        // Fetched on every refresh. An error turns into an empty list, so addid keeps its previous
        // value. If several addresses are marked default, the last one in the list wins.
        StoreLogic().getAddressList()
                .onErrorReturn { ArrayList<AddressBean>() }
                .doOnSuccess {
                    if (it != null)
                        for (addressBean in it) {
                            if (addressBean.isDefaultStatus()) {
                                addid = addressBean.id.toInt();
                            }
                        }
                }.subscribe(Subscriber.create<Any>())
        // Only an explicit false hides the comment entry.
        if (data.enableComment == false) {
            binding.tvCommentOnclik.visibility = View.GONE
        } else {
            binding.tvCommentOnclik.visibility = View.VISIBLE

        }
        if (data.favorite) {
            binding.iconCollection.setImageResource(R.drawable.mall_icon_collection_active)
            binding.textCollection.text = "已收藏"
        } else {
            binding.iconCollection.setImageResource(R.drawable.mall_icon_collection_dft)
            binding.textCollection.text = "收藏"
        }

        if (data.skuCount > 0) {
            binding.tvPriceAddTis.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the hint's space, so the layout around the price
            // does not shift.
            binding.tvPriceAddTis.visibility = View.INVISIBLE
        }

        binding.tvCommentTitle.text = "用户评论（${data.getCommentCount()}）"
        //binding.banner
        if(data?.video!=null&&mProductEntity?.albumPic!=null){
         mProductEntity?.albumPic?.add(0,data?.video)
            isAuTo=false;
        }
        bannerAdapter = DetailBannerAdapter(data.albumPic)
        bannerAdapter!!.setOnPageClick(object : DetailBannerAdapter.OnPageClick {
            override fun onClickPage(bannerPos: Int, position: Long) {
                // Opens the image pager with the whole entity serialized by Gson, along with the
                // page index and the position value the adapter reports.
                ShopImagePageActivity.start(Gson().toJson(data), bannerPos, position, this@ProductDetailActivity)
            }
        })

        // Tying the binding.banner to the activity lifecycle lets it pause and resume its looping with the
        // screen.
        binding.banner.addBannerLifecycleObserver(this)
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(
                            position: Int, positionOffset: Float, positionOffsetPixels: Int
                    ) {
                    }

                    // With a video first (isAuTo false), selecting any page after 0 releases the
                    // media player, so the video stops once its page is left.
                    override fun onPageSelected(position: Int) {
                        if(position>0&&isAuTo==false){
                            MediaPlayerManager.instance().releaseMediaPlayer()
                        }

                        // The binding.banner can have more pages than indicator dots, for example when
                        // initIndicator hides the dots. Out-of-range positions are skipped instead
                        // of calling getChildAt with a missing index.
                        if (binding.llIndicator.childCount <= position) return
                        // Only the dot at the selected index gets the wide style. For example,
                        // with 4 dots and position 2, dot 2 becomes 14x4 dp and the others stay
                        // 4x4 dp.
                        for (i in 0 until binding.llIndicator.childCount) {
                            setIndicator(binding.llIndicator.getChildAt(i) as ImageView, i == position)
                        }
                    }

                })
                .setAdapter(bannerAdapter)
                .setLoopTime(5000)
                .isAutoLoop(isAuTo)
                .start()

        // Runs after the video may have been added to albumPic, so the dot count matches the
        // banner's page count.
        initIndicator()

        binding.detallWebview.loadData(data.htmlStr, "text/html; charset=utf-8", "utf-8")

        binding.tvName.text = data.name
        binding.tvPriceWhite.text = data.price.toString()
        // tvInventory is filled with the sale count, and both tvPriceWhite and tvIntegral show
        // data.price.
        binding.tvInventory.text = data.sale.toString()
        binding.tvIntegral.text=""+data.price
        binding.tvAddress.text = "发货地：" + data.shippingAddr

        //设置折扣价样式
        val moneyStr = "￥" + data.getCash()
        val moneyBuilder = SpannableStringBuilder(moneyStr)
        val span = AbsoluteSizeSpan(30, true)
        // The span starts at index 1, so the "￥" sign keeps the view's text size and only the
        // amount is drawn at 30 dp. For example, in "￥12.50" only "12.50" is enlarged.
        moneyBuilder.setSpan(span, 1, moneyBuilder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvPrice.text = moneyBuilder
        // Cleared before refilling so that reloads on resume do not append duplicate images.
        if (urls != null) urls!!.clear()

        // When images is null, the list stays empty and the adapter shows nothing.
        data.images?.let { it ->
            it.forEach {
                urls?.let { urls -> urls.add(it.url) }
            }
        }

        mAdapter?.let {
            it.notifyDataSetChanged()
        }
        //购物车点击
        binding.tvShopcarBtn.setOnClickListener {
            goShopcart()
        }
        binding.tvChatBtn.setOnClickListener {
            goChart()
        }
        //立即兑换按钮点击
        binding.tvExchange.setOnClickListener {
            // Both this button and tvAddShopcarInfo open the same sheet, sending a SkuPost with no
            // spec params to getShopSku.
            exchange(mProductEntity!!.id, SkuPost())
        }
        binding.tvAddShopcarInfo.setOnClickListener {
            exchange(mProductEntity!!.id, SkuPost())

        }

        // Logged on every refresh, so each resume records another event for this product.
        var map = HashMap<String, String>()
        map.put("ID", data.name)
        map.put("userId", AccountAgent.getInstance().userId)
        UMTools.putEvent("mall.commodity_retention_time.tap", map)
    }

    /**
     * 进入购物车
     */
    fun goShopcart() {
        // A user who is not logged in goes to LoginActivity with request code 101 and is not taken
        // to the cart; onResume reloads the product on return.
        if (!AccountAgent.getInstance().isLogin()) {
            TransactionUtil.goToForResult(this, LoginActivity::class.java, 101)
            return
        }
        ShoppingCartActivity.start(this)
    }

    /**
     * 聊天
     */
    fun goChart() {

        // Same login gate as goShopcart. After it, the chat page opens in WebViewActivity with the
        // title and URL passed in a bundle.
        if (!AccountAgent.getInstance().isLogin()) {
            TransactionUtil.goToForResult(this, LoginActivity::class.java, 101)
            return
        }
        UMTools.putEvent("mine.enter_help.tap")

        val bundle = Bundle()
        bundle.putString("title", "在线支持support")
        bundle.putString("loadUrl", "https://onlinechat.example/chat/chatClient/chatbox.jsp?companyID=COMPANY_ID&configID=CONFIG_ID&enterurl=示例APP");
        TransactionUtil.goToWithBundle(this, WebViewActivity::class.java, bundle)

    }

    /**
     * 兑换点击
     */
    fun exchange(id: String, sku: SkuPost) {
        if (!AccountAgent.getInstance().isLogin()) {
            TransactionUtil.goToForResult(this, LoginActivity::class.java, 101)
            return
        }
        StoreLogic().getShopSku(id, sku).doOnDispose {
        }.doOnSuccess {
            // A new dialog is created on every call and the field then points to it, so dismiss
            // calls act on the latest sheet.
            sheetDialog = BottomSheetDialog(this)

            postCart = SkuPost()
            postCart!!.setQuantity(1)
            val mLayoutInflater = LayoutInflater.from(this)
            val v: View = mLayoutInflater.inflate(R.layout.product_dialog, null)
            G918Utils.set(v)
            val mTextView_integral = v.findViewById<TextView>(R.id.product_dialog_integraltv)
            val mTextView_title = v.findViewById<TextView>(R.id.product_dialog_title)
            val mTextview_money = v.findViewById<TextView>(R.id.product_dialog_money_tv)
            val mTextView_count = v.findViewById<TextView>(R.id.item_count_tv)
            val mTextView_inventory = v.findViewById<TextView>(R.id.product_dialog_inventory_tv)
            val mTextView_sku = v.findViewById<TextView>(R.id.product_dialog_sku_tv)
            val mImageView = v.findViewById<ImageView>(R.id.product_dialog_image)
            val mImageView_close = v.findViewById<ImageView>(R.id.product_close)
            val end_layout = v.findViewById<LinearLayout>(R.id.product_dialog_btn_layout_end)
            // An empty click listener makes the layout clickable, so touches on it are consumed
            // and do not reach views beneath it.
            end_layout.setOnClickListener { }

            ImageLoader.getInstance().show(this, mProductEntity!!.majorImg.url, mImageView)
            mTextview_money.text = "￥" + mProductEntity!!.getCash()
            mTextView_title.text = mProductEntity!!.name
            mTextView_integral.text=""+mProductEntity!!.price

            //减
            v.findViewById<View>(R.id.item_count_sub).setOnClickListener {
                // Quantity never goes below 1.
                if (postCart?.getQuantity() == 1) return@setOnClickListener
                postCart?.setQuantity(postCart?.getQuantity()!! - 1)
                mTextView_count.text = "${postCart?.getQuantity()}"
            }
            //关闭
            mImageView_close.setOnClickListener {
                sheetDialog?.dismiss()
            }
            //加
            v.findViewById<View>(R.id.item_count_add).setOnClickListener {
                // The + button stops once the quantity equals the stock. For example, with
                // inventory 3 and quantity 3, a tap does nothing.
                if (postCart?.getQuantity() == mProductEntity?.inventory) return@setOnClickListener
                postCart?.setQuantity(postCart?.getQuantity()!! + 1)
                mTextView_count.text = "${postCart?.getQuantity()}"
            }
            // The entity takes the SKU response's values, so later price, stock and cart checks
            // and the order id all use this SKU.
            mProductEntity?.cash = it.product.cash
            mProductEntity?.id = it.product.id
            mProductEntity?.price = it.product.price
            mProductEntity?.inventory = it.product.inventory
            mProductEntity?.name = it.product.name
            mTextView_inventory.text = "库存：${mProductEntity?.inventory}"

            // When stock is below 1, end_layout is shown.
            if (mProductEntity?.inventory!! < 1) {
                end_layout.visibility = View.VISIBLE
            } else {
                end_layout.visibility = View.GONE
            }
            //立即购买
            v.findViewById<View>(R.id.tv_add_buy).setOnClickListener {

                if(mProductEntity!=null){
                    var map = HashMap<String, String>()
                    map.put("ID", mProductEntity!!.name)
                    map.put("userId", AccountAgent.getInstance().userId)
                    UMTools.putEvent("mall.user_click_immediately_buy_num.tap", map)

                }

                val skuParamsBeans = ArrayList<SkuPost.SkuParamsBean>()
                for (skuItemView in mSkuImages) {
                    skuParamsBeans.add(skuItemView.result)
                }
                // A fresh skuRequest is set on every tap, before validation, so a tap that is
                // rejected still replaces the previous one.
                postCart?.skuRequest = SkuPost.SkuRequest()
                // Every spec selector must have a value before ordering.
                if (skuParamsBeans.any { it.getValue() == null }) {
                    Toast.makeText(this, "请选择商品规格", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // If there are no spec selectors, the list is empty, the null check passes and the
                // order goes out with no params.
                postCart!!.skuRequest.skuParams = skuParamsBeans
                if (addid != 0) {
                    var addAddress = SkuPostAdd()
                    addAddress.setAddrId(addid)
                    addAddress.setQuantity(postCart!!.getQuantity())
                    addAddress.setSkuParams(postCart!!.getSkuParams())
                    addAddress.setSkuRequest(postCart!!.getSkuRequest())

                    StoreLogic().buyShop(mProductEntity!!.id, addAddress)
                            .doOnSuccess {
                                sheetDialog!!.dismiss()
                                PayorderActivity.start(this, mProductEntity!!.id, Gson().toJson(addAddress), Gson().toJson(it))
                            }.doOnError {
                                Toast.makeText(this, "订单创建失败", Toast.LENGTH_SHORT).show()
                            }.subscribe({ }, { })
                } else {
                    StoreLogic().buyShop(mProductEntity!!.id, postCart!!)
                            .doOnSuccess {
                                    sheetDialog!!.dismiss()
                                    PayorderActivity.start(this, mProductEntity!!.id, Gson().toJson(postCart!!), Gson().toJson(it))

                            }.doOnError {
                                Toast.makeText(this, "订单创建失败", Toast.LENGTH_SHORT).show()
                            }.subscribe({ }, { })
                }
            }
            //添加到购物车
            v.findViewById<View>(R.id.tv_add_shopcar).setOnClickListener {
                if(mProductEntity!=null){
                    var map = HashMap<String, String>()
                    map.put("ID", mProductEntity!!.name)
                    map.put("userId", AccountAgent.getInstance().userId)
                    UMTools.putEvent("mall.user_add_shopping_cart_num.tap", map)

                }
                if (ShoppingCartUtil.get().isAdd(mProductEntity)) {
                    Toast.makeText(this, "已在购物车", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                //创建订单信息
                val skuParamsBeans = ArrayList<SkuPost.SkuParamsBean>()
                for (skuItemView in mSkuImages) {
                    skuParamsBeans.add(skuItemView.result)
                }
                // This is the same every-selector check used for "立即购买".
                if (skuParamsBeans.any { it.getValue() == null }) {
                    Toast.makeText(this, "请选择商品规格", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                postCart!!.setSkuParams(skuParamsBeans)
                StoreLogic().addCart(mProductEntity!!.id, postCart!!)
                        .doOnComplete {
                            Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show()
                            sheetDialog!!.dismiss()
                        }
                        .doOnError {
                            Toast.makeText(this, "添加购物车失败", Toast.LENGTH_SHORT).show()
                        }.subscribe({ }, { })


            }

            // Selectors from an earlier sheet are dropped, because the list has to match only the
            // SkuItemViews inflated into this sheet.
            mSkuImages?.clear()
            // Runs on every selection. It rebuilds the params from the selectors that have both a
            // key and a value and shows them as "已选" text; for example, key a value 1 and key b
            // value 2 give " a:1  b:2 ".
            val reslut =SkuItemView.OnSkuReslut { skuGroup, sku ->
                var postSku = SkuPost()
                postSku.setSkuParams(ArrayList<SkuPost.SkuParamsBean>())
                if ((mSkuImages?.size ?: 0) > 0) {
                    postSku.getSkuParams().clear()
                    var temStr = ""
                    mSkuImages.forEach {
                        if (it.getResult().getKey() != null &&it.getResult().getValue()!=null) {
                            temStr = temStr + " " + it.result.key + ":" + it.result.value + " "
                            var skuRequestPost =SkuPost.SkuParamsBean()
                            skuRequestPost.setKey(it.result.key)
                            skuRequestPost.setValue(it.result.value)
                            postSku.getSkuParams().add(skuRequestPost)

                        }
                    }
                    mTextView_sku.text = "已选：$temStr"
                }
                // The SKU is requested only when every selector has a value. For example, with 2
                // selectors and 1 chosen, the sizes are 1 and 2 and the method returns.
                if(postSku.getSkuParams().size!=mSkuImages.size) return@OnSkuReslut

                StoreLogic().getShopSku(mProductEntity!!.id, postSku)
                        .doOnDispose {
                        }.doOnSuccess {
                            // The quantity goes back to 1 for the new SKU, whose stock may be
                            // lower than the old count.
                            postCart!!.setQuantity(1)
                            mTextView_count.text = "${postCart!!.getQuantity()}"
                            mProductEntity!!.cash = it.product.cash
                            mProductEntity!!.id = it.product.id
                            mProductEntity!!.price = it.product.price
                            mProductEntity!!.inventory = it.product.inventory
                            mProductEntity!!.name = it.product.name
                            ImageLoader.getInstance().show(this, it.product.majorImg, mImageView)
                            mTextview_money.text = "￥" + mProductEntity!!.getCash()
                            mTextView_title.text = mProductEntity!!.name
                            mTextView_integral.text = "" + mProductEntity!!.price
                            mTextView_inventory.text = "库存：${mProductEntity!!.inventory}"
                            if (mProductEntity!!.inventory < 1) {
                                end_layout.visibility = View.VISIBLE
                            } else {
                                end_layout.visibility = View.GONE
                            }
                        }.subscribe(Subscriber.create())

            }

            // One SkuItemView is built per attribute group, added both to sku_layout and to
            // mSkuImages in the same order. With no attributes, no selectors exist and the "已选"
            // text is never set.
            if (it.attrValues != null && it.attrValues.size>0) {
                var mLinearLayout = v.findViewById<LinearLayout>(R.id.sku_layout)
                for (item in it.attrValues) {
                    var sku = SkuItemView(this)
                    mLinearLayout.addView(sku)
                    sku.setData(item)
                    mSkuImages?.add(sku)
                }

                // All selectors share one callback, and it reads mSkuImages at the time it fires.
                for(lisetner in mSkuImages){
                    lisetner.setOnSkuReslut(reslut)
                }
            }
            // The content is set only after all selectors are added, so the sheet opens complete.
            sheetDialog?.setContentView(v)
            sheetDialog?.show()
        }
                .subscribe({ }, { })
    }

    /**
     * Left empty; the presenter is created directly in onCreate instead.
     */
    override fun setPresenter(presenter: ProductDetailContract.Presenter) {
    }

    /**
     * The selected dot becomes a 14x4 dp pill and the others 4x4 dp dots. The layout params are
     * assigned back so that the new size is applied.
     */
    private fun setIndicator(imageView: ImageView, isSelected: Boolean) {
        val params = imageView.layoutParams
        val res: Int
        if (isSelected) {
            res = R.drawable.shape_banner_indicator_selected
            params.width = DensityUtil.dip2px(this, 14f)
            params.height = DensityUtil.dip2px(this, 4f)
        } else {
            res = R.drawable.shape_banner_indicator_unselected
            params.width = DensityUtil.dip2px(this, 4f)
            params.height = DensityUtil.dip2px(this, 4f)
        }
        imageView.layoutParams = params
        imageView.setImageResource(res)
    }

    private fun initIndicator() {
        // With one picture or none there is no indicator; otherwise the dots are rebuilt from
        // scratch so that reloads do not stack old dots.
        if (mProductEntity?.albumPic!!.size <= 1) {
            binding.llIndicator.visibility = View.GONE
        } else {

            binding.llIndicator.removeAllViews()
            for (i in mProductEntity!!.albumPic.indices) {
                val imageView = ImageView(this);
                // These sizes are placeholders; setIndicator replaces width and
                // height right after.
                val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val layoutParams = LinearLayout.LayoutParams(params)
                // A 4 dp margin on each side leaves 8 dp between neighbouring dots.
                layoutParams.marginStart = DensityUtil.dip2px(this, 4f);
                layoutParams.marginEnd = DensityUtil.dip2px(this, 4f)
                imageView.layoutParams = layoutParams
                // The first dot starts selected, matching the banner's starting page 0.
                setIndicator(imageView, i == 0)
                binding.llIndicator.addView(imageView)
            }
        }
    }

    /**
     * The selectors of the sheet now showing, in attribute order. Buy, add to cart and the
     * selection callback all read it to collect spec values.
     */
    private val mSkuImages =ArrayList<SkuItemView>()

    override fun onDestroy() {
        super.onDestroy()
        // Any playing binding.banner video is released when the activity is destroyed.
        MediaPlayerManager.instance().releaseMediaPlayer()
    }

    companion object {
        private val TAG_PRODUCT_ID = "PRODUCT_ID"

        @JvmStatic
        fun start(productId: String?, context: Context) {
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra(TAG_PRODUCT_ID, productId)
            context.startActivity(intent)
        }
    }
}
