/*
 * Binds the user's answered questions into a RecyclerView, one row per QuestionAnswerResp.
 * setDataList diffs the new list against the held one and dispatches the changes. onBindViewHolder
 * fills each row from the item at its position, and a row click passes that row's tagged item to
 * mItemClickCallback.
 */
package com.evberex.karry.discovery.newqa.myqa.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutRvItemMyAnswerBinding
import com.evberex.karry.discovery.newpost.util.DiffCallback
import com.evberex.karry.model.discover.qa.QuestionAnswerResp
import com.evberex.karry.util.AppWrapper
import com.evberex.karry.util.setVisibility

class MyAnswerItemRvAdapter: RecyclerView.Adapter<MyAnswerItemRvAdapter.ViewHolder>() {
    class ViewHolder(val binding: LayoutRvItemMyAnswerBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Stays null until the first setDataList call, and getItemCount reports 0 until then; null
     * entries bind nothing.
     */
    private var mDataList: List<QuestionAnswerResp?>? = null

    fun setDataList(list: List<QuestionAnswerResp?>) {
        // The diff runs against the old list before the swap, so on the first call every row
        // arrives as an insert. Updates are dispatched only after mDataList points at the new
        // list, so any row rebound by the dispatch reads the new data.
        val result = DiffUtil.calculateDiff(DiffCallback(mDataList ?: emptyList(), list))
        mDataList = list
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvItemMyAnswerBinding.inflate(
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
            tvAnswer.text = resp.answer.answerContent
            tvAnswerCount.text = "${resp.replyCount}"
            tvReadCount.text = "${resp.readCount}"
            // Unjudged items always show the status; judged ones show it only for an optimal
            // answer. For example, isJudge true with isOptimal false gives INVISIBLE, which keeps
            // the view's space in the layout.
            tvState.setVisibility(if ((resp.isJudge && resp.answer.isOptimal) || !resp.isJudge) View.VISIBLE else View.INVISIBLE)
            tvState.text = if (resp.answer.isOptimal) {
                "最佳答案"
            } else {
                "待确认"
            }
            tvState.isActivated = resp.answer.isOptimal
            // The click listener reads the tag rather than a captured variable, so a recycled row
            // reports the item bound to it last.
            root.tag = resp
            root.setOnClickListener {
                mItemClickCallback?.invoke(it.tag as QuestionAnswerResp)
            }
            if (resp.isJudge) {
                if (resp.answer.isOptimal) {
                    // Copies the question's reward onto its answer in place before re-tagging, so
                    // the item passed to the click callback carries the reward on its answer.
                    root.tag = resp.apply { answer.rewardValue = resp.rewardValue }
                    tvReward.text = AppWrapper.getInstance().appContext.getString(R.string.str_balance_optimal,"${resp.rewardValue}")
                    tvReward.setVisibility(resp.rewardValue != 0)
                } else {
                    tvReward.setVisibility(false)
                }
            } else {
                tvReward.text = AppWrapper.getInstance().appContext.getString(R.string.str_post_balance_text,"${resp.rewardValue}")
                tvReward.setVisibility(resp.rewardValue != 0)
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataList?.size ?: 0
    }

    var mItemClickCallback: ((QuestionAnswerResp) -> Unit)? = null

}
