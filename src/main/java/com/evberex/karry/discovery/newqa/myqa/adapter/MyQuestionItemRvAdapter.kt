/*
 * Binds the user's own questions into a RecyclerView, one row per QuestionResp. setDataList diffs
 * against the held list and dispatches updates. onBindViewHolder fills each row, using
 * createNewText to prefix a colored dot when the question has a new answer. A row click hands the
 * row's tagged item to mClickItemCallback.
 */
package com.evberex.karry.discovery.newqa.myqa.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutRvItemMyQuestionBinding
import com.evberex.karry.discovery.newpost.util.DiffCallback
import com.evberex.karry.model.discover.qa.QuestionResp
import com.evberex.karry.util.AppWrapper
import com.evberex.karry.util.setVisibility

class MyQuestionItemRvAdapter() : RecyclerView.Adapter<MyQuestionItemRvAdapter.ViewHolder>() {
    class ViewHolder(val binding: LayoutRvItemMyQuestionBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var mDataList: List<QuestionResp?>? = null

    fun setDataList(list: List<QuestionResp?>) {
        // Compare old to new before swapping mDataList, then dispatch so rebinding reads the new
        // list.
        val result = DiffUtil.calculateDiff(DiffCallback(mDataList ?: emptyList(), list))
        mDataList = list
        result.dispatchUpdatesTo(this)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvItemMyQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull returns null for an out-of-range position, and null entries return early too,
        // leaving the row's previous contents in place.
        val data = mDataList?.getOrNull(position) ?: return
        holder.binding.apply {
            root.tag = data
            root.setOnClickListener {
                mClickItemCallback?.invoke(it.tag as QuestionResp)
            }

            tvContent.text = createNewText(tvContent.context,data.isNewAnswer,data.content)
            tvReadCount.text = "${data.readCount}"
            tvAnswerCount.text = "${data.replyCount}"
            // Judged questions hide the status with INVISIBLE, which keeps its layout space.
            tvState.setVisibility(if (data.isJudge) View.INVISIBLE else View.VISIBLE)
            // An unchecked item shows the under-review label, and a checked one shows the label
            // for a best answer awaiting confirmation.
            tvState.text =  if (!data.isChecked) { // 审核状态
                "审核中"
            } else {
                "最佳答案待确认"
            }
            tvReward.text = AppWrapper.getInstance().appContext.getString(R.string.str_post_balance_text,"${data.rewardValue}")
            tvReward.setVisibility(data.rewardValue != 0)
        }
    }

    override fun getItemCount(): Int {
        return mDataList?.size ?: 0
    }


    var mClickItemCallback: ((QuestionResp) -> Unit)? = null

    /**
     * Builds the content text with an optional leading dot in color_unread. For example,
     * isNewAnswer true with "Hi" gives "·Hi" with only the dot colored, and isNewAnswer false with
     * blank content gives empty text.
     */
    private fun createNewText(context: Context, isNewAnswer: Boolean, content: String?): CharSequence {
        return SpannableStringBuilder().apply {
            if (isNewAnswer) {
                // 追加小圆点
                append("·", ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_unread)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // 追加原文本
            if (!content.isNullOrBlank()) {
                // Appended unstyled, because SPAN_EXCLUSIVE_EXCLUSIVE keeps the dot's color from
                // spreading into text added after it.
                append(content)
            }
        }
    }
}
