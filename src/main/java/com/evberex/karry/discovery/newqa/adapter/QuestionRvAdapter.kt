/*
 * Shows a paged list of question summaries with their answer, read and reward counts, and reports
 * row taps through mClickCallback. setData either appends a page (loadMore) or replaces all rows.
 * lastData exposes the current last item, or null when the list is empty. Each bound row stores
 * its QuestionAnswerResp in the root view's tag, and the click listener reads that tag at tap
 * time.
 */
package com.evberex.karry.discovery.newqa.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutRvItemQuestionBinding
import com.evberex.karry.model.discover.qa.QuestionAnswerResp
import com.evberex.karry.util.AppWrapper
import com.evberex.karry.util.setVisibility

class QuestionRvAdapter : RecyclerView.Adapter<QuestionRvAdapter.ViewHolder>() {
    var mClickCallback: ((QuestionAnswerResp) -> Unit)? = null
    private val mDataList: ArrayList<QuestionAnswerResp> = ArrayList()

    /**
     * Returns null when the list is empty.
     */
    val lastData: QuestionAnswerResp?
        get() = if (mDataList.isNotEmpty()) mDataList.last() else null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(loadMore: Boolean, dataList: List<QuestionAnswerResp>) {
        if (loadMore) {
            // For example, with 10 rows and a page of 5, the new rows take positions 10 to 14, and
            // only that range is notified.
            val count = mDataList.size
            mDataList.addAll(dataList)
            notifyItemRangeInserted(count, dataList.size)
        } else {
            // A full replace invalidates every position, hence notifyDataSetChanged and the lint
            // suppression.
            mDataList.clear()
            mDataList.addAll(dataList)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvItemQuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mDataList[position].let { data ->
            holder.binding.apply {
                tvQuestion.text = data.content
                tvAnswerCount.text = data.replyCount.toString()
                tvReadCount.text = data.readCount.toString()
                root.tag = data
                // The reward label is formatted from a string resource, with rewardValue passed in
                // as text.
                tvReward.text = AppWrapper.getInstance().appContext
                    .getString(R.string.str_post_balance_text, data.rewardValue.toString())
                // The label is hidden only when rewardValue is exactly 0.
                tvReward.setVisibility(data.rewardValue != 0)

                // The tag is read at tap time, so recycled holders report the item bound to them
                // now.
                root.setOnClickListener { mClickCallback?.invoke(it.tag as QuestionAnswerResp) }
            }
        }
    }

    override fun getItemCount(): Int = mDataList.size

    class ViewHolder(val binding: LayoutRvItemQuestionBinding) : RecyclerView.ViewHolder(binding.root)
}
