/*
 * Shows users for the follow and fans lists, replacing or appending rows through setData. getList
 * hands out the adapter's own list, so the host can change a user's follow flag in place and then
 * notify. Row taps and follow-box taps go to ActionImpl with the user's id. The box's checked
 * state and text are redrawn only from user.follow on the next bind.
 */
package com.evberex.karry.mine.follow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.databinding.LayoutItemFollowUserBinding;
import com.evberex.karry.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Follow/fans rows: avatar, name, place and a follow box. The box asks the action to toggle;
 * the row redraws once the caller has the answer.
 */
public class UserRVAdapter extends RecyclerView.Adapter<UserRVAdapter.ViewHolder> {

    /**
     * Callbacks supplied by the host; while none is set, both taps do nothing.
     */
    public interface ActionImpl {
        void onChangeFollowClick(int pos, String id);

        void onItemClick(String id);
    }

    private final Context mContext;
    private final List<User> mData = new ArrayList<>();
    private ActionImpl mAction;

    public UserRVAdapter(Context context) {
        mContext = context;
    }

    public void setAction(ActionImpl action) {
        mAction = action;
    }

    public List<User> getList() {
        return mData;
    }

    /**
     * false clears the list before adding, which is a refresh; true appends, which is the next
     * page. Null data adds nothing but still notifies, so a refresh with null empties the list.
     */
    public void setData(boolean isLoadMore, List<User> data) {
        if (!isLoadMore) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutItemFollowUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LayoutItemFollowUserBinding b = holder.binding;
        User user = mData.get(position);
        // userId is used when it is non-empty, otherwise id; e.g. userId "" and id "7" gives "7".
        String id = TextUtils.isEmpty(user.userId) ? user.id : user.userId;
        ImageLoader.getInstance().showRoundImage(mContext, user.avatorUrl, b.ivAvatar);
        b.tvName.setText(user.name);
        // A null province or city becomes empty, and the two join with no separator, so a user
        // with only a province shows just the province.
        b.tvAddress.setText((user.province == null ? "" : user.province) + (user.city == null ? "" : user.city));
        b.cbFollow.setChecked(user.follow);
        b.cbFollow.setText(user.follow ? "已关注" : " 关 注 ");
        b.cbFollow.setOnClickListener(v -> {
            if (mAction != null) {
                // The position is read at tap time rather than captured at bind time, so it stays
                // right after inserts or removals. It can be NO_POSITION (-1) while a layout
                // change is pending.
                mAction.onChangeFollowClick(holder.getAdapterPosition(), id);
            }
        });
        b.getRoot().setOnClickListener(v -> {
            if (mAction != null) {
                mAction.onItemClick(id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutItemFollowUserBinding binding;

        ViewHolder(LayoutItemFollowUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
