/*
 * Shows a list of order cards whose text, status label and action buttons depend on each order's
 * status and payment type. setDataList either replaces the held list or appends to it.
 * onBindViewHolder first hides all four action buttons, then the status `when` shows only the ones
 * that apply, because view holders are reused between orders. Cancelling goes through a
 * confirmation dialog and StoreLogic.cancelRequest. When that request completes, the adapter
 * changes the bean's status in place and redraws. The express button passes its data to the
 * mExpressAction callback set by the owner, and each card holds a nested horizontal list of
 * product images.
 */
package com.evberex.karry.mine.order

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.agent.AccountAgent
import com.evberex.karry.agent.ImageLoader
import com.evberex.karry.databinding.LayoutItemCreditOrderListItemBinding
import com.evberex.karry.logic.StoreLogic
import com.evberex.karry.store.shoppingcart.PayTypeActivity
import com.evberex.karry.store.shoppingcart.comment.PostShopCommentActivity
import com.evberex.karry.util.TextUtil
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.UMTools
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

class CreditOrderRvAdapter :
    RecyclerView.Adapter<CreditOrderRvAdapter.ViewHolder>() {

    /**
     * Stays null until the first setDataList call, and getItemCount reports 0 while it is null.
     */
    private var dataList: List<NewOrderList.DataBean>?=null

    inner class ViewHolder(val mBinding: LayoutItemCreditOrderListItemBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    /**
     * With append false, the given list becomes the held list and every row is redrawn. With
     * append true, the items are added to the held list, so it must be mutable: either the
     * arrayListOf created here or a mutable list passed by an earlier replace.
     */
    fun setDataList(append:Boolean,dataList:List<NewOrderList.DataBean>){
        if(!append){
            this.dataList=dataList
            notifyDataSetChanged()
        }else{
            if (this.dataList==null) this.dataList= arrayListOf()
            // The old size is taken before addAll, so it marks where the new rows start: 10 held
            // plus 5 appended gives notifyItemRangeInserted(10, 5).
            val size=this.dataList!!.size
            (this.dataList as MutableList<NewOrderList.DataBean>).addAll(dataList)
            notifyItemRangeInserted(size, dataList.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding= LayoutItemCreditOrderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The pattern keeps at least one integer digit and exactly two decimals, so 3.5 gives "3.50"
     * and 0.4 gives "0.40".
     */
    fun framtDouble(d:Double): String {
        val format = DecimalFormat("#0.00")
        return format.format(d)
    }
    /**
     * Set by the owner and called from the express button; a null delivery number or phone reaches
     * it as an empty string.
     */
    var mExpressAction:((deliverySn:String,phone:String)->Unit)?=null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean=dataList!![position]
        holder.itemView.setBackgroundResource(R.drawable.bg_card)
        holder.mBinding.tvOrderNum.text = "订单号："+bean.serialNumber
        holder.mBinding.tvCredit.text = "￥"+ framtDouble(bean.payCash)//消费积分
        if (TextUtils.isEmpty(bean.deliverySn)){
            holder.mBinding.llLogisticsNo.visibility=View.GONE
        }else{
            holder.mBinding.llLogisticsNo.visibility=View.VISIBLE
            holder.mBinding.tvLogisticsNo.text = "物流号："+bean.deliverySn
        }
        // For payType 3.0 the cash price set just above is replaced by payCredit cut to an integer
        // (120.9 shows "120"), and the credit icon is shown.
        if (bean.payType==3.0){
            holder.mBinding.tvCredit.text=bean.payCredit.toInt().toString()
            holder.mBinding.ivCreditIntegral.visibility=View.VISIBLE
        }else{
            holder.mBinding.ivCreditIntegral.visibility=View.GONE
        }
        holder.mBinding.tvProductName.text = bean.commodity
        holder.mBinding.tvDeliveryAddress.text = "收货地址："+bean.address
        holder.mBinding.tvDeliveryContact.text = "电话："+bean.phone
        holder.mBinding.tvConsignee.text = "收货人："+bean.consignee
        holder.mBinding.tvOrderTime.text = "下单时间："+SimpleDateFormat("yyyy/MM/dd HH:mm").format(bean.createTime)
        // All four buttons start hidden on every bind, so a reused holder never keeps buttons from
        // the order it showed before; the status branches below show them again.
        holder.mBinding.orderGoPay.visibility=View.GONE
        holder.mBinding.orderCanne.visibility=View.GONE
        holder.mBinding.orderAddPl.visibility=View.GONE
        holder.mBinding.orderExpress.visibility=View.GONE
        // A new nested adapter and layout manager are built on every bind.
        val adapter=OrderListImageAdapter(holder.mBinding.ivCreditProduct.context)
        adapter.setData(false,bean.products)
        val mLayoutManager=LinearLayoutManager(holder.mBinding.ivCreditProduct.context)
        mLayoutManager.orientation=LinearLayoutManager.HORIZONTAL
        holder.mBinding.ivCreditProductRl.layoutManager=mLayoutManager
        holder.mBinding.ivCreditProductRl.adapter=adapter
        if (!TextUtils.isEmpty(bean.userRemark)){
            holder.mBinding.tvRemark.visibility=View.VISIBLE
            holder.mBinding.tvRemark.text ="备注：${bean.userRemark}"
        }else{
            holder.mBinding.tvRemark.visibility=View.GONE
        }

        // This replaces the product name set earlier when the order has more than one product;
        // three products show a count of 3 instead of a name.
        if (bean.products.size>1){
            holder.mBinding.tvProductName.text="共${bean.products.size}件"
        }else{
            holder.mBinding.tvProductName.text=bean.commodity
        }
        // The card thumbnail always comes from the first product in the order.
        ImageLoader.getInstance().show(holder.mBinding.ivCreditProduct.context, (bean.products[0] as NewOrderList.DataBean.ProductsBean).productPic, holder.mBinding.ivCreditProduct)

        // This is the label and colour kept for any status value that no branch below matches.
        holder.mBinding.tvStatus.text="已下单"
        holder.mBinding.tvStatus.setTextColor(Color.parseColor("#8D8D8D"))
        // status is a Double, so toInt drops any fraction before the branches are matched.
        when(bean.status.toInt()){
            0->{
                holder.mBinding.tvStatus.text="待付款"
                holder.mBinding.tvStatus.setTextColor(Color.parseColor("#FF0000"))
                // The pay listener is attached only for status 0; for other statuses the button
                // stays hidden.
                holder.mBinding.orderGoPay.setOnClickListener {
                    PayTypeActivity.start(holder.itemView.context,bean.serialNumber,bean.payCash)
                }
                holder.mBinding.orderCanne.visibility=View.VISIBLE
                holder.mBinding.orderGoPay.visibility=View.VISIBLE
            }
            1->{
                holder.mBinding.tvStatus.text="已下单"
                holder.mBinding.tvStatus.setTextColor(Color.parseColor("#8D8D8D"))
                // Orders placed today can still be cancelled
                val start=SimpleDateFormat("yyyy/MM/dd").format(bean.createTime)
                val end=SimpleDateFormat("yyyy/MM/dd").format(Date())
                if (start==end){
                    holder.mBinding.orderCanne.visibility=View.VISIBLE
                }
            }
            2->{
                holder.mBinding.tvStatus.text="已发货"
                holder.mBinding.tvStatus.setTextColor(Color.parseColor("#20A1FF"))
                holder.mBinding.orderExpress.visibility=View.VISIBLE
                holder.mBinding.orderExpress.setOnClickListener {
                    mExpressAction?.invoke(bean.deliverySn?:"",bean.phone?:"")
                }
            }
            3->{
                holder.mBinding.tvStatus.text="已完成"
                holder.mBinding.tvStatus.setTextColor(Color.parseColor("#8D8D8D"))
                // Becomes true if at least one product in the order has not been commented yet.
                var isNoFor=false
                for (productsBean in (bean.products)) {
                    if (!productsBean.isCommented) {
                        isNoFor=true
                    }
                }
                if (isNoFor){
                    // The comment button needs both an uncommented product and isEnableComment on
                    // the order.
                    if (bean.isEnableComment){
                        holder.mBinding.orderAddPl.visibility=View.VISIBLE
                    }else{
                        holder.mBinding.orderAddPl.visibility=View.GONE
                    }
                }else{
                    holder.mBinding.orderAddPl.visibility=View.GONE
                }
            }
            4->{
                holder.mBinding.tvStatus.text="已取消"
                holder.mBinding.tvStatus.setTextColor(Color.parseColor("#BABABA"))
            }
            5->{
                holder.mBinding.tvStatus.text="无效订单"
                holder.mBinding.tvStatus.setTextColor(Color.parseColor("#BABABA"))
            }
            // Status 6 shows the same label as status 3 while any product is still uncommented,
            // and a different label once every product has been commented.
            6->{
                var isComment=false
                for (productsBean in (bean.products)) {
                    if (!productsBean.isCommented) {
                        isComment=true
                    }
                }
                if (isComment){
                    if (bean.isEnableComment){
                        holder.mBinding.orderAddPl.visibility=View.VISIBLE
                    }else{
                        holder.mBinding.orderAddPl.visibility=View.GONE
                    }
                    holder.mBinding.tvStatus.text="已完成"
                    holder.mBinding.tvStatus.setTextColor(Color.parseColor("#8D8D8D"))
                }else{
                    holder.mBinding.orderAddPl.visibility=View.GONE
                    holder.mBinding.tvStatus.text="已评价"
                    holder.mBinding.tvStatus.setTextColor(Color.parseColor("#8D8D8D"))
                    holder.mBinding.orderAddPl.visibility=View.GONE
                }
            }
            7->{
                holder.mBinding.tvStatus.text="待取消"
                holder.mBinding.tvStatus.setTextColor(Color.parseColor("#BABABA"))
            }


        }
        // This listener is attached for every status, but it can only be tapped where a branch
        // above made the button visible: status 0, or status 1 on the day the order was created.
        holder.mBinding.orderCanne.setOnClickListener {
            val dialog = AlertDialog.Builder(holder.itemView.context)
                .setTitle("取消订单")
                .setMessage("请确认是否取消订单？")
                .setPositiveButton("确认") { dialog, which ->
                    StoreLogic().cancelRequest((bean.products[0]as NewOrderList.DataBean.ProductsBean).orderId)
                        .doOnComplete {
                            // This runs asynchronously after the dialog has closed. Status 0
                            // becomes 4, and any other status becomes 7. The full refresh then
                            // binds the card again with its new label.
                            if (bean.status==0.0) bean.status=4.0 else bean.status=7.0
                            notifyDataSetChanged()
                        }
                        .subscribe()
                    dialog.dismiss()
                    // The analytics event is logged as soon as the request is subscribed, without
                    // waiting for it to complete.
                    val map= hashMapOf<String,String>()
                    map.put("userId", AccountAgent.getInstance().userId)
                    UMTools.putEvent("mine.order_cancel_num.tap",map)
                }.setNegativeButton("取消"){dialog,which->
                    dialog.dismiss()
                }.create()
            dialog.show()
        }
        holder.mBinding.orderAddPl.setOnClickListener {
            PostShopCommentActivity.start(holder.itemView.context,bean.id,bean.products)
        }
        holder.mBinding.tvLogisticsNoCopy.setOnClickListener {
            TextUtil.copy(holder.mBinding.tvLogisticsNoCopy.context,bean.deliverySn)
            ToastTool.get().show("复制成功")
        }

        // Assigning flags replaces every other paint flag with the underline flag, so
        // anti-aliasing has to be switched back on in the next line.
        holder.mBinding.tvOrderNoCopy.paint.flags=Paint.UNDERLINE_TEXT_FLAG
        holder.mBinding.tvOrderNoCopy.paint.isAntiAlias=true
        holder.mBinding.tvOrderNoCopy.setOnClickListener {
            TextUtil.copy(holder.mBinding.tvOrderNoCopy.context, bean.serialNumber)
            ToastTool.get().show("复制成功")
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return dataList?.size?:0

    }
}
