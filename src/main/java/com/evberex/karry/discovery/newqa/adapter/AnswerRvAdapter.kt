/*
 * Binds a question's answers into list rows showing the author's avatar, name, an optional sign
 * badge, the answer text and its formatted time, plus an accept or best-answer label. setData
 * replaces the list after diffing it against the old one. The adapter-wide flags hasBestAnswer and
 * canAcceptAnswer decide which label each row shows, and changing either one rebinds every row.
 * Tapping the accept label passes that row's answer to acceptAnswerCallback.
 */
package com.evberex.karry.discovery.newqa.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutRvItemAnswerBinding
import com.evberex.karry.discovery.newpost.util.DiffCallback
import com.evberex.karry.model.discover.qa.AnswerResp
import com.evberex.karry.util.AppWrapper
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.setVisibility
import com.evberex.karry.util.show
import com.evberex.karry.util.showRound

class AnswerRvAdapter : RecyclerView.Adapter<AnswerRvAdapter.ViewHolder>() {

    private var mDataList: List<AnswerResp> = listOf()

    /**
     * The diff is computed before mDataList is swapped, and the updates are dispatched after it,
     * so rebinds triggered by the dispatch read the new list. The caller's list is kept by
     * reference.
     */
    fun setData(list: List<AnswerResp>) {
        val result = DiffUtil.calculateDiff(
            DiffCallback(
                mDataList,
                list
            )
        )
        this.mDataList = list
        result.dispatchUpdatesTo(this)
    }

    /**
     * Both flags apply to all rows at once, so setting either one calls notifyDataSetChanged to
     * redraw every label.
     */
    var hasBestAnswer: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var canAcceptAnswer: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Receives the answer behind a tapped accept label. While it is null, taps do nothing.
     */
    var acceptAnswerCallback: ((AnswerResp) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvItemAnswerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val resp = mDataList[position]
        holder.binding.ivAvatar.showRound(resp.author.avatarUrl)
        holder.binding.tvUserName.text = resp.author.name
        holder.binding.ivUserSign.setVisibility(resp.author.vip || !resp.author.iconUrl.isNullOrBlank())
        // Vip authors get the built-in sign and others get their icon URL. The !! depends on the
        // badge being made visible just above only when vip is true or iconUrl is non-blank.
        if (holder.binding.ivUserSign.isVisible) {
            holder.binding.ivUserSign.show(if (resp.author.vip) R.drawable.ic_author_sign else resp.author.iconUrl!!)
        }
        holder.binding.tvAnswerContent.text = resp.answerContent
        holder.binding.tvAnswerTime.text =
            DateUtil.formatTime("MM-dd HH:mm", resp.answerTime)

        // There are three states. With no best answer and accepting allowed, every row gets an
        // enabled accept label. Once a best answer exists, only the optimal row shows a disabled
        // best-answer label. Otherwise both labels are hidden, for example when hasBestAnswer and
        // canAcceptAnswer are both false.
        if (!hasBestAnswer && canAcceptAnswer) {
            //没有答案和有采纳权限,显示采纳
            holder.binding.tvAccept.setVisibility(true)
            holder.binding.tvAccept.text = "采纳"
            holder.binding.tvAccept.isEnabled = true
            // The answer is stored in the view tag and read back on click, so a recycled view
            // reports the answer it was last bound to.
            holder.binding.tvAccept.tag = resp
            holder.binding.tvAccept.setOnClickListener {
                acceptAnswerCallback?.invoke(it.tag as AnswerResp)
            }
            holder.binding.tvReward.setVisibility(false)
        } else if (hasBestAnswer) {
            //有答案显示最佳答案
            holder.binding.tvAccept.setVisibility(resp.isOptimal)
            holder.binding.tvAccept.text = "最佳答案"
            holder.binding.tvAccept.isEnabled = false
            // The reward label is hidden first so a recycled view drops a label left from an
            // earlier row. It is shown again only for a non-zero rewardValue.
            holder.binding.tvReward.setVisibility(false)
            if (resp.rewardValue != 0) {
                holder.binding.tvReward.text = AppWrapper.getInstance().appContext.getString(R.string.str_balance_optimal, resp.rewardValue.toString())
                // The reward label is not shown for this particular author account
                if (resp.author.id != "a596bf7553cf4d2992f33230bf6bda7e") {
                    holder.binding.tvReward.setVisibility(true)
                }
            }
        } else {
            //不采纳状态
            holder.binding.tvAccept.setVisibility(false)
            holder.binding.tvAccept.isEnabled = false
            holder.binding.tvReward.setVisibility(false)
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    class ViewHolder(val binding: LayoutRvItemAnswerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
