/*
 * Lists store products with name, price, image and a begin label, and opens a product's detail
 * screen when its row is tapped. Each tap first checks login through AccountAgent and sends a
 * logged-out user to LoginActivity instead.
 */
package com.evberex.karry.store.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.TransactionUtil
import com.evberex.karry.agent.AccountAgent
import com.evberex.karry.agent.ImageLoader
import com.evberex.karry.databinding.LayoutRvItemProductBinding
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.model.store.ProductListEntity
import com.evberex.karry.store.detail.ProductDetailActivity
import com.evberex.karry.util.DensityUtil

/**
 * The list is fixed at construction, and this adapter has no method to replace it or to signal
 * changes.
 */
class ProductRvAdapter(val mDataList: List<ProductListEntity>) : RecyclerView.Adapter<ProductRvAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutRvItemProductBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return mDataList.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val productListEntity = mDataList[position]
        holder.mBinding.tvProductName.text = productListEntity.name
        // Both branches set the same price text; only the tvBeginQi label depends on the product
        // having at least one SKU.
        if (productListEntity.skuCount > 0) {
            holder.mBinding.tvProductPrice.text = productListEntity.getCash_2()
            holder.mBinding.tvBeginQi.visibility = View.VISIBLE
        } else {
            holder.mBinding.tvProductPrice.text = productListEntity.getCash_2()
            holder.mBinding.tvBeginQi.visibility = View.GONE
        }
        // The corner radius is 2dp converted to pixels for the device's density.
        ImageLoader.getInstance().showCornerImage(holder.mBinding.ivProduct.context,
                productListEntity.majorImg, holder.mBinding.ivProduct,
                DensityUtil.dip2px(holder.mBinding.ivProduct.context, 2f))

        // The listener captures this row's entity, so it is set again on every bind and follows
        // recycled rows.
        holder.itemView.setOnClickListener {
            if (!AccountAgent.getInstance().isLogin) {
                TransactionUtil.goTo(holder.itemView.context, LoginActivity::class.java)
                return@setOnClickListener
            }
            ProductDetailActivity.start(productListEntity.id, holder.itemView.context)
        }
    }


    inner class ViewHolder (val mBinding:LayoutRvItemProductBinding): RecyclerView.ViewHolder(mBinding.root)
}
