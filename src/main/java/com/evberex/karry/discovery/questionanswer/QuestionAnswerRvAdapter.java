/*
 * Shows questions and their answer state in a RecyclerView, from a list that the adapter owns.
 * setData either replaces the list and resets the view, or appends a page and notifies only the
 * new range. getLastId supplies the id of the last question as the cursor for the next page. For
 * each row, a non-empty answer marks the question as answered, and that single flag drives the
 * text shown, the status label and the dotted line.
 */
package com.evberex.karry.discovery.questionanswer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.databinding.LayoutRvItemQuestionAnswerBinding;
import com.evberex.karry.discovery.adapter.CommunityRVAdapter;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答: the old Q&A list (and the search screen's Q&A results). A row shows the question, its
 * asker, the answer once there is one, and whether it is answered; a tap opens the post.
 */
public class QuestionAnswerRvAdapter extends RecyclerView.Adapter<QuestionAnswerRvAdapter.ViewHolder> {

    private final List<ArticleDetailEntity> dataList = new ArrayList<>();

    public void setData(boolean isLoadMore, List<ArticleDetailEntity> data) {
        if (!isLoadMore) {
            dataList.clear();
        }
        // start is taken after any clear, so on load-more it is the first new position: 15 rows
        // plus a page of 5 notify 5 inserted at 15, and a null page notifies a zero-length range.
        int start = dataList.size();
        if (data != null) {
            dataList.addAll(data);
        }
        if (isLoadMore) {
            notifyItemRangeInserted(start, dataList.size() - start);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * "" when empty, else the id of the last question (the next page starts after it).
     */
    public String getLastId() {
        return dataList.isEmpty() ? "" : dataList.get(dataList.size() - 1).id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutRvItemQuestionAnswerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LayoutRvItemQuestionAnswerBinding b = holder.binding;
        ArticleDetailEntity data = dataList.get(position);
        // TextUtils.isEmpty treats both null and "" as unanswered.
        boolean answered = !TextUtils.isEmpty(data.answer);
        b.tvTitle.setText(data.title);
        // Once answered, the answer takes the place of the question body in the row.
        b.tvContent.setText(answered ? data.answer : data.contentStr);
        b.tvStatus.setText(answered ? "已回答" : "待回答");
        b.vDottedLine.setVisibility(answered ? View.VISIBLE : View.GONE);
        // A row without an author clears its avatar load and empties the name, so a recycled row
        // does not keep the previous asker.
        if (data.author != null) {
            ImageLoader.getInstance().showRoundImage(b.getRoot().getContext(), data.author.avatarUrl, b.ivAvatar);
            b.tvName.setText(data.author.name);
        } else {
            Glide.with(b.ivAvatar).clear(b.ivAvatar);
            b.tvName.setText("");
        }
        // The sign shows only for a vip author; a null author hides it.
        b.ivAuthorSign.setVisibility(data.author != null && data.author.vip ? View.VISIBLE : View.GONE);
        b.tvReadCount.setText(String.valueOf(data.readCount));
        // Month, day and time with no year, unlike the date-only pattern of the other lists.
        b.tvTime.setText(DateUtil.formatTime("MM-dd HH:mm", data.createTime));
        // The adapter holds no Context, so the tap uses the context of the clicked view.
        b.getRoot().setOnClickListener(v -> CommunityRVAdapter.openPost(v.getContext(), data.id));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutRvItemQuestionAnswerBinding binding;

        ViewHolder(LayoutRvItemQuestionAnswerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
