/*
 * Feeds a RecyclerView with top-level comments, one row each, and lists each comment's replies as
 * tappable text lines inside that row. Callers fill the list through setData or addMore and may
 * collapse it to one row with setOnlyShowFirst; each change notifies the view. Taps on avatars,
 * names and comment text are forwarded to the CommentAction given to setAction, and are dropped
 * while none is set.
 */
package com.evberex.karry.store.shoppingcart.comment.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.store.shoppingcart.comment.bean.CommentInfo;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.widget.NoUnderLineClickSpan;

import java.util.ArrayList;
import java.util.List;

public class ShopCommentRVAdapter extends RecyclerView.Adapter<ShopCommentRVAdapter.ViewHolder> {

    private Context mContext;


    /**
     * Adapter-owned list; setData and addMore copy elements into it, and its order is the row
     * order.
     */
    private List<CommentInfo.RepliesBeanX> firstComment = new ArrayList<>();


    private boolean isShowFirst = false;

    /**
     * Returns the id of the last comment held, or 0 when none is held; rows hidden by
     * setOnlyShowFirst still count.
     */
    public long getLastCommentId() {
        if (firstComment == null || firstComment.size() == 0) {
            return 0;
        }
        return firstComment.get(firstComment.size() - 1).getId();
    }

    /**
     * While true, getItemCount reports one row while any comment is held, and none otherwise.
     */
    public void setOnlyShowFirst(boolean isShowAll) {
        this.isShowFirst = isShowAll;
        notifyDataSetChanged();
    }

    /**
     * Replaces all held comments and redraws every row; a null list throws from addAll before any
     * notification.
     */
    public void setData(List<CommentInfo.RepliesBeanX> firstComment) {
        this.firstComment.clear();
        this.firstComment.addAll(firstComment);
        notifyDataSetChanged();

    }

    /**
     * Size is read before appending so the notified range starts at the first new row: with 10
     * held and 5 added, rows 10 to 14 are reported inserted.
     */
    public void addMore(List<CommentInfo.RepliesBeanX> firstComment) {
        int lastposition = this.firstComment.size();
        this.firstComment.addAll(firstComment);
        notifyItemRangeInserted(lastposition, firstComment.size());
    }

    public ShopCommentRVAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_root_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder,  int position) {
        CommentInfo.RepliesBeanX data = firstComment.get(position);
        ImageLoader.getInstance().showRoundImage(mContext, data.getFromUser().getAvatorUrl(), holder.ivAvatar);
        holder.tvContent.setText(data.getContent());
        holder.tvTime.setText(DateUtil.formatCommentTime(data.getCreatedTime()));
        holder.tvUserName.setText(data.getFromUser().getName());


        LinearLayout.LayoutParams layoutParams;

        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Listeners are set again on every bind because holders are recycled; each lambda captures
        // this row's data.
        holder.ivAvatar.setOnClickListener(v -> {
            if (mAction != null) {
                mAction.clickUserName(data.getFromUser().getId());
            }
        });

        holder.tvUserName.setOnClickListener(v -> {
            if (mAction != null) {
                mAction.clickUserName(data.getFromUser().getId());
            }
        });

        // The position is stored in the tag and read back at click time, and the handler looks up
        // the comment in firstComment by that index.
        holder.tvContent.setTag(position);
        holder.tvContent.setOnClickListener(v -> {
            if (mAction != null) {
                int tag = (int) v.getTag();
                mAction.clickChildComment(firstComment.get(tag).getId(), firstComment.get(tag).getFromUser().getId(), firstComment.get(tag).getFromUser().getName());
            }
        });


        // The reply container hides when there are no replies; old reply views are removed because
        // a recycled holder still carries the lines of the row it showed before.
        holder.llSecondComment.setVisibility(data.getReplies().size() > 0 ? View.VISIBLE : View.GONE);
        holder.llSecondComment.removeAllViews();

        for (int i = 0; i < data.getReplies().size(); i++) {
            CommentInfo.RepliesBeanX.RepliesBean bean = data.getReplies().get(i);

            if (i == data.getReplies().size() - 1) {
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(mContext, 13));

            }


            // One TextView per reply; LinkMovementMethod is what lets the ClickableSpans below
            // receive taps.
            TextView tvContent = new TextView(mContext);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            int color = mContext.getResources().getColor(R.color.comment_content_color);
            tvContent.setTextColor(color);
            tvContent.setLayoutParams(layoutParams);

            String fromUserName = bean.getFromUser().getName();
            String toUserName = bean.getToUser().getName();
            String content = bean.getContent();

            // Text is built as "from 回复 to : content", and the span offsets below depend on this
            // exact layout.
            SpannableString spannableString = new SpannableString(fromUserName + " 回复 " + toUserName + " : " + content);

            int nameColor = mContext.getResources().getColor(R.color.comment_author_name_color);
            NoUnderLineClickSpan usrFrom = new NoUnderLineClickSpan(nameColor) {
                @Override
                public void onClick( View widget) {

                    if (mAction != null) {
                        mAction.clickUserName(bean.getFromUser().getId());
                    }
                }
            };

            NoUnderLineClickSpan userTo = new NoUnderLineClickSpan(nameColor) {
                @Override
                public void onClick( View widget) {
                    if (mAction != null) {
                        mAction.clickUserName(bean.getToUser().getId());
                    }
                }
            };

            NoUnderLineClickSpan cotentclick = new NoUnderLineClickSpan(color) {
                @Override
                public void onClick( View widget) {
                    if (mAction != null) {
                        // Passes the reply's pid rather than its own id, together with the reply
                        // author's id and name.
                        mAction.clickChildComment(bean.getPid(), bean.getFromUser().getId(), bean.getFromUser().getName());
                    }
                }
            };

            spannableString.setSpan(usrFrom, 0, fromUserName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The separator " 回复 " is 4 characters, so the target name starts at
            // fromUserName.length() + 4. For "Ann" replying to "Bo" with "hi", the 14-character
            // text gives a from span of 0–3, a to span of 7–9 and a content span of 12–14, the
            // content start being the length minus the content length.
            spannableString.setSpan(userTo, fromUserName.length() + 4, fromUserName.length() + 4 + toUserName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(cotentclick, spannableString.length() - content.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableString);
            holder.llSecondComment.addView(tvContent);

        }
    }

    @Override
    public int getItemCount() {
        if (isShowFirst) {
            // In one-row mode this yields 0 for an empty list and 1 otherwise.
            return Math.min(1, firstComment.size());
        }
        return firstComment.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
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

        ViewHolder( View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row view; onBindViewHolder relies on them being
            // set.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Listener for row taps; every handler checks it for null, so taps are ignored until setAction
     * is called.
     */
    private CommentAction mAction;

    public interface CommentAction {
        //点击评论内容
        void clickChildComment(long pid, String userId, String userName);

        //点击用户名
        void clickUserName(String userId);

    }

    public void setAction(CommentAction mAction) {
        this.mAction = mAction;
    }
}
