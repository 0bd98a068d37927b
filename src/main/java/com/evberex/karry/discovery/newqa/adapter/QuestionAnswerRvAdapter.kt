/*
 * Shows questions as cards with author details, an optional reward, the question text, an answer
 * preview, the time, and read and reply counts. setData either appends a page and notifies only
 * the inserted range, or replaces the whole list. lastData returns the last loaded question, or
 * null when nothing is loaded. Tapping a card sends its question to mClickCallback.
 */
package com.evberex.karry.discovery.newqa.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutRvItemQuestionAnswerNewBinding
import com.evberex.karry.model.discover.qa.QuestionAnswerResp
import com.evberex.karry.util.AppWrapper
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.setVisibility
import com.evberex.karry.util.show
import com.evberex.karry.util.showRound

class QuestionAnswerRvAdapter : RecyclerView.Adapter<QuestionAnswerRvAdapter.ViewHolder>() {

    private val dataList = arrayListOf<QuestionAnswerResp>()

    /**
     * In the append case, the old size is read before adding because it is the index of the first
     * new row. For example, 20 loaded plus 10 new notifies 10 inserts starting at 20.
     */
    fun setData(isLoadMore: Boolean, list: List<QuestionAnswerResp>) {
        if (isLoadMore) {
            val insertPos = dataList.size
            dataList.addAll(list)
            notifyItemRangeInserted(insertPos, list.size)
        } else {
            dataList.clear()
            dataList.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun lastData(): QuestionAnswerResp? {
        // takeIf returns null for an empty list, so last() is never called on an empty list, where
        // it would throw.
        return dataList.takeIf { it.isNotEmpty() }?.last()
    }

    var mClickCallback: ((QuestionAnswerResp) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvItemQuestionAnswerNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val resp = dataList[position]
        holder.binding.ivAvatar.showRound(resp.author.avatarUrl)
        holder.binding.tvUserName.text = resp.author.name
        holder.binding.ivUserSign.setVisibility(resp.author.vip || !resp.author.iconUrl.isNullOrBlank())

        // As in the answer rows, vip authors get the built-in sign and others their icon URL. The
        // !! relies on the badge being visible only when one of these applies.
        if (holder.binding.ivUserSign.isVisible) {
            holder.binding.ivUserSign.show(if (resp.author.vip) R.drawable.ic_author_sign else resp.author.iconUrl!!)
        }
        holder.binding.ivGold.setVisibility(resp.isVisibleReward)
        holder.binding.tvReward.setVisibility(resp.isVisibleReward)
        // The reward text is filled even when hidden, and its visibility follows isVisibleReward
        // on every bind.
        holder.binding.tvReward.text = AppWrapper.getInstance().appContext.getString(R.string.str_post_balance_text,resp.rewardValue.toString())
        holder.binding.tvQuestion.text = resp.content
        // An optimal answer shows its own text. Otherwise a positive replyCount shows the
        // HTML-formatted reply-count string, and zero shows empty text. Clearing the text keeps a
        // recycled view from keeping old content.
        if(resp.answer.isOptimal){
            holder.binding.tvAnswer.text =  resp.answer.answerContent
        }else {
            if(resp.replyCount>0){
                val textStr = AppWrapper.getInstance().appContext.getString(R.string.reply_count, resp.replyCount)
                holder.binding.tvAnswer.text =
                    Html.fromHtml(textStr)
            }else{

                holder.binding.tvAnswer.text = ""
            }
        }
        // This marker is found by id on the item view instead of through the binding. It is
        // visible only when the answer is optimal.
        holder.itemView.findViewById<AppCompatImageView>(R.id.iv_answer_select).visibility = if(!resp.answer.isOptimal) View.GONE else View.VISIBLE
        holder.binding.tvCreateTime.text = DateUtil.formatTime("MM-dd HH:mm", resp.problemTime)
        holder.binding.tvReadCount.text = resp.readCount.toString()
        holder.binding.tvAnswerCount.text = resp.replyCount.toString()
        // The question is kept in the tag and read back on click, so a recycled card reports its
        // current question.
        holder.itemView.tag = resp
        holder.itemView.setOnClickListener {
            mClickCallback?.invoke(it.tag as QuestionAnswerResp)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(val binding: LayoutRvItemQuestionAnswerNewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
