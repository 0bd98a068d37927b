/*
 * Shows top-level comments in a RecyclerView. Each row has an avatar, name, time and text, plus a
 * stack of reply TextViews that are rebuilt on every bind. setData replaces the loaded comments
 * and redraws all rows. addMore appends comments and notifies only the new range. getLastCommentId
 * reads the tail of that same list. Taps on an avatar, name, comment text or reply name or text go
 * to the CommentAction given to setAction, and are ignored while none is set.
 */
package com.evberex.karry.discovery.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.model.discover.CommentEntity;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.widget.NoUnderLineClickSpan;

import java.util.ArrayList;
import java.util.List;

public class CommentRVAdapter extends RecyclerView.Adapter<CommentRVAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Backing list for the rows. Its contents are replaced or extended, but the list object itself
     * is never reassigned.
     */
    private List<CommentEntity> firstComment = new ArrayList<>();
    private boolean isShowFirst = false;
    private CommentAction mAction;

    public CommentRVAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the replyId of the last loaded comment, or 0 when none is loaded. For replyIds 5, 9
     * and 12 it returns 12.
     */
    public long getLastCommentId() {
        if (firstComment == null || firstComment.size() == 0) return 0;
        return firstComment.get(firstComment.size() - 1).replyId;
    }

    /**
     * When true, getItemCount reports at most one row, so only the first comment is shown, and
     * none while no comment is loaded.
     */
    public void setOnlyShowFirst(boolean isShowFirst) {
        this.isShowFirst = isShowFirst;
        notifyDataSetChanged();
    }

    public void setData(List<CommentEntity> list) {
        this.firstComment.clear();
        this.firstComment.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Inserts after the current items and notifies only that range. With 10 rows and 5 new ones,
     * positions 10 to 14 are reported as inserted.
     */
    public void addMore(List<CommentEntity> more) {
        int size = this.firstComment.size();
        this.firstComment.addAll(more);
        notifyItemRangeInserted(size, more.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_root_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentEntity commentEntity = firstComment.get(position);
        //deal no data
        if (commentEntity == null) return;
        CommentEntity.Data data = commentEntity.data;
        if (data == null) return;
        if (data.replier != null) {
            ImageLoader.getInstance().showRoundImage(mContext, commentEntity.data.replier.avatarUrl, holder.ivAvatar);
            holder.tvUserName.setText(commentEntity.data.replier.name);
        }
        holder.tvContent.setText(commentEntity.data.content);
        holder.tvTime.setText(DateUtil.formatCommentTime(commentEntity.data.createTime));

        //child comments
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        holder.ivAvatar.setOnClickListener(v -> {
            if (mAction != null && commentEntity.data.replier != null)
                mAction.clickUserName(commentEntity.data.replier.id);
        });
        holder.tvUserName.setOnClickListener(v -> {
            if (mAction != null && commentEntity.data.replier != null)
                mAction.clickUserName(commentEntity.data.replier.id);
        });
        // The position is stored as a tag and read back at tap time, so the handler looks up
        // whatever entity sits at that index then. It passes the comment's data.id as both the
        // root id and the reply id, with the replier's name or an empty string.
        holder.tvContent.setTag(position);
        holder.tvContent.setOnClickListener(v -> {
            if (mAction != null) {
                Integer mPosition = (Integer) v.getTag();
                mAction.clickChildComment(firstComment.get(mPosition).data.id, firstComment.get(mPosition).data.id, firstComment.get(mPosition).data.replier != null ? firstComment.get(mPosition).data.replier.name : "");
            }
        });
        holder.llSecondComment.setVisibility(commentEntity.allSecondComments.size() > 0 ? View.VISIBLE : View.GONE);
        // Recycled holders still contain the reply views of the row they showed before, so the
        // container is emptied before it is refilled.
        holder.llSecondComment.removeAllViews();
        for (int i = 0; i < commentEntity.allSecondComments.size(); i++) {
            CommentEntity.Data dt = commentEntity.allSecondComments.get(i).data;
            // The last reply gets no bottom margin; every earlier one gets 13 dp converted to
            // pixels for the screen density.
            if (i == commentEntity.allSecondComments.size() - 1) {
                params.setMargins(0, 0, 0, 0);
            } else {
                params.setMargins(0, 0, 0, DensityUtil.dip2px(mContext, 13));
            }
            TextView tv = new TextView(mContext);
            // Without LinkMovementMethod the ClickableSpans set below would not receive taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            int textBlackColor = mContext.getResources().getColor(R.color.black_242629);
            tv.setTextColor(textBlackColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setLayoutParams(params);
            // If either name is null, no spans are set and setText is skipped. The TextView is
            // still added, but with no text.
            String name1 = dt.replier != null ? dt.replier.name : null;
            String name2 = dt.repliedAuthor != null ? dt.repliedAuthor.name : null;
            String content = dt.content;
            // The text is name1, the 4 characters " 回复 ", name2, " : " and content. For example,
            // Al, Bo and hi give "Al 回复 Bo : hi", 13 characters long.
            SpannableString spannableString = new SpannableString(name1 + " 回复 " + name2 + " : " + content);
            int color = mContext.getResources().getColor(R.color.color_blue_018FE8);
            // The two blue spans report the tapped user through clickUserName. span3, drawn in the
            // body's black, reports a reply to this child with its rootReplyId, its id and the
            // replier's name.
            NoUnderLineClickSpan span1 = new NoUnderLineClickSpan(color) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (mAction != null)
                        mAction.clickUserName(dt.replier.id);
                }
            };
            NoUnderLineClickSpan span2 = new NoUnderLineClickSpan(color) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (mAction != null)
                        mAction.clickUserName(dt.repliedAuthor.id);
                }
            };
            NoUnderLineClickSpan span3 = new NoUnderLineClickSpan(textBlackColor) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (mAction != null)
                        mAction.clickChildComment(dt.rootReplyId, dt.id, dt.replier.name);
                }
            };
            if (name1 != null && name2 != null) {
                // In the Al/Bo/hi example, span1 covers 0 to 2. span2 starts after the 4-character
                // separator and covers 6 to 8. span3 covers the last content.length() characters,
                // 11 to 13.
                spannableString.setSpan(span1, 0, name1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(span2, 4 + name1.length(), 4 + name1.length() + name2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(span3, spannableString.length() - content.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(spannableString);
            }
            holder.llSecondComment.addView(tv);
        }
    }

    @Override
    public int getItemCount() {
        return isShowFirst ? Math.min(1, firstComment.size()) : firstComment.size();
    }

    public void setAction(CommentAction mAction) {
        this.mAction = mAction;
    }

    /**
     * Views of one comment row, bound by ButterKnife in the constructor. llSecondComment is
     * refilled with reply TextViews on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_comment_user_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_comment_time)
        TextView tvTime;
        @BindView(R.id.tv_comment_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_comment_content)
        TextView tvContent;
        @BindView(R.id.ll_second_comments)
        LinearLayout llSecondComment;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives taps from a comment row. userId comes from the replier or the replied author, and
     * the numeric ids come from CommentEntity.Data.
     */
    public interface CommentAction {
        void clickUserName(String userId);

        void clickChildComment(long rootReplyId, long replyId, String name);
    }
}
