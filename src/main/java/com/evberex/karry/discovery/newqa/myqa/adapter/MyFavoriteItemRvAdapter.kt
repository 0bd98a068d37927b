/*
 * Binds the user's favorited questions into a RecyclerView, one row per QuestionFavoriteResp.
 * setDataList diffs and dispatches list changes, onBindViewHolder fills each row, and clicks
 * forward the row's tagged item to mItemClickCallback.
 */
package com.evberex.karry.discovery.newqa.myqa.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutRvItemMyFavoriteBinding
import com.evberex.karry.discovery.newpost.util.DiffCallback
import com.evberex.karry.model.discover.qa.QuestionFavoriteResp
import com.evberex.karry.util.AppWrapper
import com.evberex.karry.util.setVisibility

class MyFavoriteItemRvAdapter: RecyclerView.Adapter<MyFavoriteItemRvAdapter.ViewHolder>() {
    class ViewHolder(val binding: LayoutRvItemMyFavoriteBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Stays null until setDataList is called, and getItemCount reports 0 until then.
     */
    private var mDataList: List<QuestionFavoriteResp?>? = null

    fun setDataList(list: List<QuestionFavoriteResp?>) {
        // The diff is computed from the old list first, and dispatch follows the swap so that
        // rebinding sees the new items.
        val result = DiffUtil.calculateDiff(DiffCallback(mDataList ?: emptyList(), list))
        mDataList = list
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvItemMyFavoriteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val resp = mDataList?.get(position) ?: return
        holder.binding.apply {
            tvQuestion.text = resp.content
            tvReadCount.text = "${resp.readCount}"
            tvAnswerCount.text = "${resp.replyCount}"
            // The listener reads the item back from the tag, so the click always matches the row's
            // current binding.
            root.tag = resp
            tvReward.text = AppWrapper.getInstance().appContext.getString(R.string.str_post_balance_text,"${resp.rewardValue}")
            // Visibility depends on whether the reward is nonzero.
            tvReward.setVisibility(resp.rewardValue != 0)
            root.setOnClickListener {
                mItemClickCallback?.invoke(it.tag as QuestionFavoriteResp)
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataList?.size ?: 0
    }

    var mItemClickCallback: ((QuestionFavoriteResp) -> Unit)? = null

}
