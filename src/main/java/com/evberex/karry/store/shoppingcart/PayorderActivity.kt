/*
 * Shows an order confirmation screen and submits the order as cash, a cash-plus-credit mix, or
 * credits alone. Order data comes either as JSON in the launching intent, which sets isTobuy, or
 * from StoreLogic.getPayOrderInfo(). Both routes go through setView, which stores the order in
 * ben, fills the price and address views and may force credit-only mode. The three payment
 * selectors, the custom-credit field and the recommended mix all write mPayType and mDiyPayBean,
 * which confirmBuy later reads to build the request and pick the next screen. Address picks from
 * onActivityResult and EventBus PostArea edits both end in setAddress, and submission is refused
 * while mAddressBen is null.
 */
package com.evberex.karry.store.shoppingcart

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.alibaba.fastjson.JSONObject
import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.agent.AccountAgent
import com.evberex.karry.logic.StoreLogic
import com.evberex.karry.logic.UserLogic
import com.evberex.karry.store.adapter.PayorderAdapter
import com.evberex.karry.store.address.AddAddressActivity
import com.evberex.karry.store.address.AddressBean
import com.evberex.karry.store.address.AddressListActivity
import com.evberex.karry.store.address.area.PostArea
import com.evberex.karry.store.detail.SkuPost
import com.evberex.karry.store.detail.SkuPostAdd
import com.evberex.karry.store.shoppingcart.bean.CartList
import com.evberex.karry.store.shoppingcart.bean.PayOrderInfo
import com.evberex.karry.store.shoppingcart.bean.ToBuy
import com.evberex.karry.store.shoppingcart.pay.PaySuccessActivity
import com.evberex.karry.util.SoftKeyboardFixerForFullscreen
import com.evberex.karry.util.UMTools
import com.google.gson.Gson

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.HashMap
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * State lives in fields between callbacks: ben is the latest order, mAddressBen the chosen
 * address, mPayType and mDiyPayBean the payment choice, and postCart the SKU request used to
 * reprice a direct buy when the address changes.
 */
class PayorderActivity : BaseActivity() {
    var shopList: List<CartList.CartItemsBean>? = null
    /**
     * Product id from the "id" extra. It is blank when launched through the one-argument start,
     * and it is passed to buyShop when a new address reprices the order.
     */
    var mShopId: String = ""

    //用户自定义组合支付
    var mDiyPayBean: ToBuy.CustomPay? = null
    /**
     * Shows ben.productInfos. It is created in initView and refilled by every setView call.
     */
    var adapter: PayorderAdapter? = null
    /**
     * True only when the intent carried order JSON. confirmBuy then calls toBuy with the first
     * product's id instead of postOrder.
     */
    var isTobuy = false
    var mStoreLogic = StoreLogic()
    /**
     * Latest order info, written only by setView. The payment handlers and confirmBuy read its
     * payCash and recommendedPay.
     */
    var ben: PayOrderInfo? = null
    /**
     * Built on the first submit tap and reused afterwards, so its buttons are wired once.
     */
    var mDialog: AlertDialog? = null
    /**
     * Chosen delivery address. It is null until setAddress runs, and while it is null the submit
     * button shows a toast instead of the dialog.
     */
    var mAddressBen: PayOrderInfo.ReceiveAddrBean? = null
    /**
     * SKU request parsed from the "post" extra. Only when it is non-null does a returned address
     * trigger a repricing buyShop call.
     */
    var postCart: SkuPost? = null
    /**
     * Product names joined with commas, rebuilt by setView. Two items A and B give "A,B,". It is
     * sent as the ID field of the submit and dialog analytics events.
     */
    private val mProductNames = StringBuilder()
    /**
     * Binds the layout and listeners, then registers with EventBus so eventMsg receives address
     * edits. The isRegistered check avoids a second registration, which EventBus treats as an
     * error.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_order)
        SoftKeyboardFixerForFullscreen.assistActivity(this)
        ButterKnife.bind(this)
        initView()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initView() {
        setToolbarTitleCenterDrak(findViewById<View>(R.id.toolbar_base) as Toolbar, "确认订单")
        // The filled address card and the empty placeholder open the same address list, so either
        // view can change the address.
        findViewById<View>(R.id.order_address_layout).setOnClickListener { AddressListActivity.start(this@PayorderActivity, true) }
        findViewById<View>(R.id.order_select_address_layout).setOnClickListener { AddressListActivity.start(this@PayorderActivity, true) }
        (findViewById<View>(R.id.remoke_edit) as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // The counter shows the remark length against 50, so 12 characters give "12/50".
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val editText = findViewById<View>(R.id.lenth_edit) as TextView
                val best = charSequence.length.toString()
                editText.text = "$best/50"
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // Tapping the surrounding row moves focus into the custom-credit field.
        findViewById<View>(R.id.input_layout).setOnClickListener {
            findViewById<View>(R.id.pay_order_select_combination_edit).isFocusable = true
            findViewById<View>(R.id.pay_order_select_combination_edit).isFocusableInTouchMode = true
            findViewById<View>(R.id.pay_order_select_combination_edit).requestFocus()
            findViewById<View>(R.id.pay_order_select_combination_edit).findFocus()
        }
        (findViewById<View>(R.id.pay_order_select_combination_edit) as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Recomputes the mix on each edit as cash = payCash - entered / 10. For payCash 50.00
            // and input 200, exchange is 30.0. The total shows "￥30.00+" with 200, and mDiyPayBean
            // gets cash 30.0 and credit 200.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Empty input disables submit and resets all three totals to zero.
                if (charSequence.isEmpty()) {
                    findViewById<View>(R.id.order_sum_send).isEnabled = false
                    (findViewById<View>(R.id.order_sum_money_tv) as TextView).text = "￥ 0"
                    (findViewById<View>(R.id.order_sum_integral_tv) as TextView).text = "0"
                    (findViewById<View>(R.id.pay_order_select_combination_text) as TextView).text = "+￥0"
                    return
                }
                findViewById<View>(R.id.order_sum_send).isEnabled = true
                val current = charSequence.toString().toLong()
                val exchange: Double
                exchange = ben!!.payCash - current / 10.toDouble()
                // Input above the balance from getUserIntegralV2 is refused. userInte stays 0
                // until that call succeeds, so any positive input fails here before then.
                if (current > userInte) {
                    (findViewById<View>(R.id.pay_order_select_combination_edit) as EditText).error = "自定义开瑞币超出可用开瑞币"
                    findViewById<View>(R.id.order_sum_send).isEnabled = false
                    return
                }
                // A negative remainder means the credits exceed the order amount. For example,
                // payCash 5.00 with 60 entered gives -1.0 and is rejected.
                if (exchange < 0) {
                    (findViewById<View>(R.id.pay_order_select_combination_edit) as EditText).error = "自定义开瑞币超出订单金额"
                    findViewById<View>(R.id.order_sum_send).isEnabled = false
                    return
                }
                // mDiyPayBean exists only after the combination selector was tapped. Without it
                // the totals update but nothing is stored for submission.
                if (mDiyPayBean != null) {
                    // Going through framtDouble's string rounds cash to two places, so 30.123 is
                    // stored as 30.12.
                    mDiyPayBean!!.cash = framtDouble(exchange)!!.toDouble()
                }
                if (mDiyPayBean != null) {
                    mDiyPayBean!!.credit = current
                }
                (findViewById<View>(R.id.order_sum_money_tv) as TextView).text = "￥" + framtDouble(exchange) + "+"
                findViewById<View>(R.id.order_sum_integral_iv).visibility = View.VISIBLE
                findViewById<View>(R.id.order_sum_integral_tv).visibility = View.VISIBLE
                (findViewById<View>(R.id.order_sum_integral_tv) as TextView).text = charSequence
                val framtDouble = framtDouble(exchange)
                (findViewById<View>(R.id.pay_order_select_combination_text) as TextView).text = "+￥$framtDouble"
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        adapter = PayorderAdapter()
        (findViewById<View>(R.id.order_rv) as RecyclerView).layoutManager = LinearLayoutManager(this)
        (findViewById<View>(R.id.order_rv) as RecyclerView).adapter = adapter
        // Logs the tap, requires an address, then asks for confirmation. Only the positive button
        // reaches confirmBuy.
        findViewById<View>(R.id.order_sum_send).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (ben != null) {
                    val map = HashMap<String, String>()
                    map["ID"] = mProductNames.toString()
                    map["userId"] = AccountAgent.getInstance().userId
                    UMTools.putEvent("mall.click_submit_order_num.tap", map)
                }
                if (mAddressBen == null) {
                    Toast.makeText(this@PayorderActivity, "地址未选择", Toast.LENGTH_SHORT).show()
                    return
                }
                // The dialog is not cancelable, so it closes only through one of its two buttons.
                if (mDialog == null) {
                    mDialog = AlertDialog.Builder(this@PayorderActivity).setMessage(getString(R.string.confirm_buy))
                            .setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which ->
                                if (ben != null) {
                                    val map1 = HashMap<String, String>()
                                    map1["ID"] = mProductNames.toString()
                                    map1["userId"] = AccountAgent.getInstance().userId
                                    UMTools.putEvent("mall.click_cancel_num.tap", map1)
                                }
                                if (mDialog != null) {
                                    mDialog!!.dismiss()
                                }
                            })
                            .setPositiveButton("确定") { dialogInterface, i ->
                                if (ben != null) {
                                    val map2 = HashMap<String, String>()
                                    map2["ID"] = mProductNames.toString()
                                    map2["userId"] = AccountAgent.getInstance().userId
                                    UMTools.putEvent("mall.click_define_num.tap", map2)
                                }
                                confirmBuy()
                            }.setCancelable(false).create()
                }
                if (mDialog != null) {
                    mDialog!!.show()
                }
            }
        })
        // Cash mode shows payCash alone, hides the credit total and disables the custom field.
        // mDiyPayBean is left as it is, but confirmBuy attaches it only when mPayType is 20.
        findViewById<View>(R.id.pay_order_select_money_image).setOnClickListener {
            findViewById<View>(R.id.order_sum_send).isEnabled = true
            (findViewById<View>(R.id.pay_order_select_integral_image) as ImageView).setImageResource(R.drawable.mall_icon_selection_box_dft)
            (findViewById<View>(R.id.pay_order_select_combination_image) as ImageView).setImageResource(R.drawable.mall_icon_selection_box_dft)
            (findViewById<View>(R.id.pay_order_select_money_image) as ImageView).setImageResource(R.drawable.mall_icon_selection_box_active)
            findViewById<View>(R.id.order_sum_money_tv).visibility = View.VISIBLE
            findViewById<View>(R.id.order_sum_integral_tv).visibility = View.GONE
            findViewById<View>(R.id.order_sum_integral_iv).visibility = View.GONE
            findViewById<View>(R.id.pay_order_select_combination_edit).isEnabled = false
            val cashText = ben?.payCash?.let { it1 -> framtDouble(it1) }
            (findViewById<View>(R.id.order_sum_money_tv) as TextView).text = "￥$cashText"
            mPayType = 10
            val map3 = HashMap<String, String>()
            map3["ID"] = "现金支付"
            map3["userId"] = AccountAgent.getInstance().userId
            UMTools.putEvent("mall.cash_pay_submit_sucess_num.tap", map3)
        }
        // Mix mode starts with submit disabled, and the text watcher re-enables it once the input
        // passes its checks.
        findViewById<View>(R.id.pay_order_select_combination_image).setOnClickListener {
            findViewById<View>(R.id.order_sum_send).isEnabled = false
            (findViewById<View>(R.id.pay_order_select_integral_image) as ImageView).setImageResource(R.drawable.mall_icon_selection_box_dft)
            (findViewById<View>(R.id.pay_order_select_money_image) as ImageView).setImageResource(R.drawable.mall_icon_selection_box_dft)
            (findViewById<View>(R.id.pay_order_select_combination_image) as ImageView).setImageResource(R.drawable.mall_icon_selection_box_active)
            (findViewById<View>(R.id.pay_order_select_combination_edit) as EditText).isEnabled = true
            (findViewById<View>(R.id.pay_order_select_combination_edit) as EditText).setText((findViewById<View>(R.id.pay_order_select_combination_edit) as EditText).text)
            mPayType = 20
            // A fresh CustomPay replaces any earlier one. For empty input it keeps its defaults
            // until the watcher fills it. For existing input its cash and credit are computed here
            // with the watcher's formula.
            if (TextUtils.isEmpty((findViewById<View>(R.id.pay_order_select_combination_edit) as EditText).text.toString())) {
                mDiyPayBean = ToBuy.CustomPay()
            } else {
                val current = (findViewById<View>(R.id.pay_order_select_combination_edit) as EditText).text.toString().toLong()
                val exchange: Double? = if (ben != null) ben!!.payCash - current / 10.toDouble() else null
                mDiyPayBean = ToBuy.CustomPay()
                val s = if (exchange != null) framtDouble(exchange) else null
                if (mDiyPayBean != null) {
                    mDiyPayBean!!.cash = s!!.toDouble()
                }
                if (mDiyPayBean != null) {
                    mDiyPayBean!!.credit = current
                }
            }
            val map1 = HashMap<String, String>()
            map1["ID"] = "组合支付"
            map1["userId"] = AccountAgent.getInstance().userId
            UMTools.putEvent("mall.compose_pay_submit_sucess_num.tap", map1)
        }
        // A non-empty "JSON" extra means the caller already priced the order, so it is parsed
        // directly and isTobuy is set. Otherwise loadAddress fetches the order from the server.
        val intent = intent
        val result = intent.getStringExtra("JSON")
        val post = intent.getStringExtra("post")
        // Both start helpers put an "id" extra; the one-argument form puts a blank one.
        mShopId = intent.getStringExtra("id") as String
        if (TextUtils.isEmpty(result)) {
            loadAddress()
        } else {
            ben = Gson().fromJson(result, PayOrderInfo::class.java)
            // From the one-argument start the "post" extra is blank, which Gson parses to null, so
            // address changes then skip repricing.
            postCart = Gson().fromJson(post, SkuPost::class.java)
            isTobuy = true
            setView(ben!!)
        }
        // The balance arrives asynchronously and fills userInte. That value is used by the
        // watcher's limit check, the credit selector's zero guard and the balance hint.
        mStoreLogic.getUserIntegralV2().doOnSuccess { r ->
            userInte = r?.credit!!
            (findViewById<View>(R.id.pay_order_select_integral_tis_tv) as TextView).text = Html.fromHtml(getString(R.string.kr_amount, userInte))
        }
                .subscribe(Subscriber.create<Any>())
        // Credit mode does nothing while the balance is 0. If recommendedPay has positive cash, it
        // becomes a mix (mPayType 20) using that recommendation; cash 12.50 with credit 300 shows
        // "￥12.50+" and 300. Otherwise it is pure credit (mPayType 3), and the total copies the
        // count set by setView.
        findViewById<View>(R.id.pay_order_select_integral_image).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (userInte == 0) {
                    return
                }
                findViewById<View>(R.id.order_sum_send).isEnabled = true
                (findViewById<View>(R.id.pay_order_select_money_image) as ImageView).setImageResource(R.drawable.mall_icon_selection_box_dft)
                (findViewById<View>(R.id.pay_order_select_combination_image) as ImageView).setImageResource(R.drawable.mall_icon_selection_box_dft)
                (findViewById<View>(R.id.pay_order_select_integral_image) as ImageView).setImageResource(R.drawable.mall_icon_selection_box_active)
                findViewById<View>(R.id.order_sum_money_tv).visibility = View.GONE
                findViewById<View>(R.id.order_sum_integral_tv).visibility = View.VISIBLE
                findViewById<View>(R.id.order_sum_integral_iv).visibility = View.VISIBLE
                (findViewById<View>(R.id.pay_order_select_combination_edit) as EditText).isEnabled = false
                if ((if (ben != null) ben!!.recommendedPay else null) != null) {
                    val money: Double? = ben?.recommendedPay?.cash
                    if (money!! > 0.0) {
                        mPayType = 20
                        // The Gson round trip builds a separate CustomPay, so later edits to
                        // mDiyPayBean leave ben.recommendedPay unchanged.
                        mDiyPayBean = Gson().fromJson(Gson().toJson(ben!!.recommendedPay), ToBuy.CustomPay::class.java)
                        (findViewById<View>(R.id.order_sum_money_tv) as TextView).text = "￥" + framtDouble(ben!!.recommendedPay!!.cash).toString() + "+"
                        findViewById<View>(R.id.order_sum_money_tv).visibility = View.VISIBLE
                        (findViewById<View>(R.id.order_sum_integral_tv) as TextView).text = ben!!.recommendedPay!!.credit.toString()
                    } else {
                        mPayType = 3
                        (findViewById<View>(R.id.order_sum_integral_tv) as TextView).text = (findViewById<View>(R.id.pay_order_select_integral_count) as TextView).text.toString()
                    }
                } else {
                    mPayType = 3
                    (findViewById<View>(R.id.order_sum_integral_tv) as TextView).text = (findViewById<View>(R.id.pay_order_select_integral_count) as TextView).text.toString()
                }
                val map2 = HashMap<String, String>()
                map2["ID"] = "开瑞币支付"
                map2["userId"] = AccountAgent.getInstance().userId
                UMTools.putEvent("mall.chery_pay_submit_sucess_num.tap", map2)
            }
        })
        // Reports the user's longitude and latitude with the argument 3. Both subscribe callbacks
        // are empty, so the outcome is not used.
        StoreLogic().postLocation(UserLogic().lon.toDouble(), UserLogic().lat.toDouble(), 3).doOnComplete {}.subscribe({ }, { })
    }

    //下单类型10现金 20组合 3开瑞币
    var mPayType = 10
    /**
     * Credit balance from getUserIntegralV2. It is 0 until that request succeeds.
     */
    var userInte = 0

    /**
     * Any result that carries data is treated as an address pick, whatever the request or result
     * code. The AddressBean is mapped to ReceiveAddrBean through Gson by matching field names. The
     * card updates at once. For a direct buy, the repriced order arrives later through setView,
     * which may redraw the address from the server's receiveAddr.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data ?: return
        val payBean: AddressBean = data.getSerializableExtra("DATA") as AddressBean
        val receiveAddrBean = Gson().fromJson(Gson().toJson(payBean), PayOrderInfo.ReceiveAddrBean::class.java) ?: return
        // An id of 0 skips repricing but is still shown and stored by setAddress.
        if (postCart != null && receiveAddrBean.id.toInt() != 0) {
            val addCart = SkuPostAdd()
            addCart.addrId = receiveAddrBean.id.toInt()
            addCart.quantity = postCart!!.quantity
            addCart.skuParams = postCart!!.skuParams
            addCart.skuRequest = postCart!!.skuRequest
            StoreLogic().buyShop(mShopId.toString(), addCart)
                    .doOnSuccess { t -> setView(t) }.subscribe({ }, { })
        }
        setAddress(receiveAddrBean)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Fetches the pending cart order from the server and renders it through setView.
     */
    fun loadAddress() {
        mStoreLogic.getPayOrderInfo()
                .doOnSuccess { r -> setView(r) }.subscribe(Subscriber.create<Any>())
    }

    /**
     * Formats with two decimals, no grouping and US symbols, so 1234.5 becomes "1234.50" with a
     * dot on any device locale.
     */
    fun framtDouble(aBoolean: Double): String? {
        val df = DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US))
        return df.format(aBoolean)
    }

    /**
     * Called with intent JSON, loadAddress results and buyShop results. It stores the order, fills
     * the list and the price, coupon, shipping and address views, opens the add-address screen
     * when no address exists, and forces credit mode when the order has no cash amount.
     */
    fun setView(ben: PayOrderInfo) {
        this.ben = ben
        if (adapter != null) {
            adapter!!.setData(ben.productInfos)
        }
        (findViewById<View>(R.id.pay_order_select_money_count) as TextView).text = "￥" + framtDouble(ben.payCash)
        (findViewById<View>(R.id.order_sum_money_tv) as TextView).text = "￥" + framtDouble(ben.payCash)
        (findViewById<View>(R.id.pay_order_info_money_count) as TextView).text = "￥" + framtDouble(ben.cashAmount)
        (findViewById<View>(R.id.order_sum_integral_tv) as TextView).text = ben.payCredit.toInt().toString()
        (findViewById<View>(R.id.pay_order_info_integral_count) as TextView).text = ben.creditAmount.toInt().toString()
        if (ben.recommendedPay != null && ben.recommendedPay!!.cash > 0) {
            findViewById<View>(R.id.pay_order_select_integral_count_diy_jia).visibility = View.VISIBLE
            findViewById<View>(R.id.pay_order_select_integral_count_diy_money).visibility = View.VISIBLE
            (findViewById<View>(R.id.pay_order_select_integral_count_diy_money) as TextView).text = "￥" + framtDouble(ben.recommendedPay!!.cash)
            (findViewById<View>(R.id.pay_order_select_integral_count) as TextView).text = ben.recommendedPay!!.credit.toString()
        } else {
            (findViewById<View>(R.id.pay_order_select_integral_count) as TextView).text = ben.payCredit.toInt().toString()
            findViewById<View>(R.id.pay_order_select_integral_count_diy_jia).visibility = View.GONE
            findViewById<View>(R.id.pay_order_select_integral_count_diy_money).visibility = View.GONE
        }
        (findViewById<View>(R.id.pay_order_info_iscount_count) as TextView).text = "-￥" + framtDouble(ben.couponAmount)
        // The coupon row is made visible only when couponAmount is positive.
        if (ben.couponAmount > 0) {
            (findViewById<View>(R.id.pay_order_info_iscount_layout) as LinearLayout).visibility = View.VISIBLE
        }
        (findViewById<View>(R.id.pay_order_expressfee_money) as TextView).text = "￥" + framtDouble(ben.shippingFeeCash)
        (findViewById<View>(R.id.pay_order_expressfee_integral) as TextView).text = ben.shippingFeeCredit.toInt().toString()
        // An order without a saved address opens the add-address screen for a result, which comes
        // back through onActivityResult.
        if (ben.receiveAddr != null) {
            setAddress(ben.receiveAddr)
        } else {
            val map2 = HashMap<String, String>()
            map2["userId"] = AccountAgent.getInstance().userId
            UMTools.putEvent("mall.user_success_build_adress.tap", map2)
            AddAddressActivity.startForResult(this)
        }
        // Orders with no cash part hide both cash options and switch straight to credit mode.
        if (ben.cashAmount <= 0) {
            findViewById<View>(R.id.ll_money_pay).visibility = View.GONE
            findViewById<View>(R.id.ll_money_mix_pay).visibility = View.GONE
            onlyUseKrAmount()
        }
        // Cleared first so repeated setView calls do not accumulate names.
        mProductNames.setLength(0)
        for (item in ben.productInfos) {
            mProductNames.append(item?.name).append(",")
        }
    }

    /**
     * Same as the credit selector's plain-credit branch, but without the zero-balance guard, the
     * recommendation lookup or analytics.
     */
    private fun onlyUseKrAmount() {
        findViewById<View>(R.id.order_sum_send).isEnabled = true
        (findViewById<View>(R.id.pay_order_select_money_image) as ImageView).setImageResource(R.drawable.mall_icon_selection_box_dft)
        (findViewById<View>(R.id.pay_order_select_combination_image) as ImageView).setImageResource(R.drawable.mall_icon_selection_box_dft)
        (findViewById<View>(R.id.pay_order_select_integral_image) as ImageView).setImageResource(R.drawable.mall_icon_selection_box_active)
        findViewById<View>(R.id.order_sum_money_tv).visibility = View.GONE
        findViewById<View>(R.id.order_sum_integral_tv).visibility = View.VISIBLE
        findViewById<View>(R.id.order_sum_integral_iv).visibility = View.VISIBLE
        (findViewById<View>(R.id.pay_order_select_combination_edit) as EditText).isEnabled = false
        mPayType = 3
        (findViewById<View>(R.id.order_sum_integral_tv) as TextView).text = (findViewById<View>(R.id.pay_order_select_integral_count) as TextView).text.toString()
    }

    /**
     * Stores the address for submission and swaps the placeholder for the filled card. The star
     * shows only for the default address, and INVISIBLE keeps its space so the row does not shift.
     */
    fun setAddress(address: PayOrderInfo.ReceiveAddrBean) {
        this.mAddressBen = address
        findViewById<View>(R.id.order_address_layout).visibility = View.VISIBLE
        findViewById<View>(R.id.order_select_address_layout).visibility = View.GONE
        (findViewById<View>(R.id.address_phone_tv) as TextView).text = address.phoneNumber
        (findViewById<View>(R.id.address_item_info_tv) as TextView).text = address.province + " " + address.city + " " + address.region + " " + address.detailAddress
        (findViewById<View>(R.id.address_item_user_name) as TextView).text = address.name
        if (address.isDefaultStatus) {
            findViewById<View>(R.id.address_item_is_star).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.address_item_is_star).visibility = View.INVISIBLE
        }
    }

    /**
     * Two submission paths: isTobuy sends a ToBuy for the first product through toBuy, and the
     * cart path sends a JSON body through postOrder. On success, pure credit opens
     * PaySuccessActivity. A mix opens PayTypeActivity only when its cash part is positive. Cash
     * opens PayTypeActivity with payCash. The screen then finishes.
     */
    fun confirmBuy() {
        val msg = (findViewById<View>(R.id.remoke_edit) as EditText).text.toString()
        if (isTobuy) {
            val toBuy = ToBuy()
            toBuy.addrId = mAddressBen?.id!!.toInt()
            toBuy.payType = mPayType
            // Only productInfos[0] is read, so this path handles a single product line.
            toBuy.quantity = ben!!.productInfos[0].productQuantity.toInt()
            toBuy.skuRequest = ToBuy.SkuRequestBean()
            toBuy.userRemark = msg
            // customPay is attached only in mix mode; other modes send payType alone.
            if (mPayType == 20) {
                toBuy.customPay = mDiyPayBean
            }
            toBuy.skuRequest!!.skuParams = ben!!.productInfos[0].spData
            mStoreLogic.toBuy(ben!!.productInfos[0].productId, toBuy)
                    .doOnSuccess { r ->
                        dismissProgressBar()
                        Toast.makeText(this@PayorderActivity, "提交成功", Toast.LENGTH_SHORT).show()
                        if (mPayType == 3) {
                            PaySuccessActivity.start(this@PayorderActivity, "", r.payCredit, 3, false)
                        } else if (mPayType == 20) {
                            // A mix whose cash is 0.00 is paid fully in credits, so it goes
                            // straight to the success screen.
                            if (toBuy.customPay?.cash!! > 0) {
                                PayTypeActivity.start(this@PayorderActivity, r.serialNumber, toBuy.customPay!!.cash)
                            } else {
                                PaySuccessActivity.start(this@PayorderActivity, "", r.payCredit, 3, false)
                            }
                        } else {
                            PayTypeActivity.start(this@PayorderActivity, r.serialNumber, ben!!.payCash)
                        }
                        finish()
                    }
                    .doOnError { throwable ->
                        Toast.makeText(this@PayorderActivity, "提交订单失败", Toast.LENGTH_SHORT).show()
                        dismissProgressBar()
                    }.subscribe({ }, { })
        } else {
            val msg1 = (findViewById<View>(R.id.remoke_edit) as EditText).text.toString()
            // Carries the same fields as the ToBuy path, sent as a fastjson JSONObject with the
            // raw address id.
            val `object` = JSONObject()
            `object`["addrId"] = mAddressBen?.id
            `object`["payType"] = mPayType
            `object`["userRemark"] = msg1
            if (mPayType == 20) {
                `object`["customPay"] = mDiyPayBean
            }
            // On failure the exception message is shown as a toast.
            mStoreLogic.postOrder(`object`).doOnError { throwable -> Toast.makeText(this@PayorderActivity, throwable.message, Toast.LENGTH_SHORT).show() }
                    .doOnDispose { showProgressBar() }
                    .doOnSuccess { r ->
                        dismissProgressBar()
                        Toast.makeText(this@PayorderActivity, "提交成功", Toast.LENGTH_SHORT).show()
                        if (mPayType == 3) {
                            PaySuccessActivity.start(this@PayorderActivity, "", r.payCredit, 3, false)
                        } else if (mPayType == 20) {
                            if (mDiyPayBean!!.cash > 0) {
                                PayTypeActivity.start(this@PayorderActivity, r.serialNumber, mDiyPayBean!!.cash)
                            } else {
                                PaySuccessActivity.start(this@PayorderActivity, "", r.payCredit, 3, false)
                            }
                        } else {
                            PayTypeActivity.start(this@PayorderActivity, r.serialNumber, ben!!.payCash)
                        }
                        finish()
                    }.subscribe({ }, { })
        }
    }

    /**
     * Pairs with the registration in onCreate so no events arrive after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Applies an edited address only when its id matches the current selection; null events and
     * other addresses are ignored. Fields are copied onto mAddressBen in place, keeping the
     * submitted id, and MAIN delivery lets setAddress touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMsg(info: PostArea?) {
        if (info != null && mAddressBen != null && mAddressBen!!.id.toInt() == info.id) {
            mAddressBen!!.city = info.city
            mAddressBen!!.isDefaultStatus = info.isDefaultStatus
            mAddressBen!!.detailAddress = info.detailAddress
            mAddressBen!!.name = info.name
            mAddressBen!!.phoneNumber = info.phoneNumber
            mAddressBen!!.province = info.province
            mAddressBen!!.region = info.region
            setAddress(mAddressBen!!)
        }
    }

    /**
     * Two launchers. One is for orders priced elsewhere and passes blank post and id. The other is
     * for direct buys and carries the product id and SKU request, so address changes can reprice
     * the order.
     */
    companion object {
        fun start(context: Context, json: String?) {
            val intent = Intent(context, PayorderActivity::class.java)
            intent.putExtra("JSON", json)
            intent.putExtra("post", "")
            intent.putExtra("id", "")
            context.startActivity(intent)
        }

        fun start(context: Context, id: String, post: String?, json: String?) {
            val intent = Intent(context, PayorderActivity::class.java)
            intent.putExtra("JSON", json)
            intent.putExtra("post", post)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
