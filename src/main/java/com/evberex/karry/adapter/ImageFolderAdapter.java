/*
 * Shows media folders in a RecyclerView, each row with a name, an item count, a cover image and a
 * selection marker. A tap reaches the holder's click listener, then the adapter's lambda, which
 * looks up the folder, reports it to the OnItemSelectListener and makes it the only selected
 * folder. A selection change is redrawn with a payload, so only the marker's visibility is
 * refreshed and the rest of the row is left alone. setFolderList replaces the whole list at once.
 */
package com.evberex.karry.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.agent.ImageLoaderAgent;
import com.evberex.karry.model.MediaFolderModel;
import com.evberex.karry.util.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageFolderAdapter extends RecyclerView.Adapter<ImageFolderAdapter.FolderViewHolder> {

    /**
     * This is the payload tag for selection redraws. When the partial onBindViewHolder gets a
     * non-empty payload list, it updates only the marker.
     */
    private static final String UPDATE_SELECTION = "update_selection";

    /**
     * The list starts empty, so getItemCount works before setFolderList is called. setFolderList
     * stores the caller's list itself, so selection flags are written onto the caller's models.
     */
    private List<MediaFolderModel> list = new ArrayList<>();

    private OnItemSelectListener listener;

    static class FolderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        interface OnItemClickListener {
            void onClick(int position);
        }

        private OnItemClickListener listener;

        @Override
        public void onClick(View v) {
            if (listener != null){
                // getAdapterPosition can be NO_POSITION (-1) while a layout is pending. getItem
                // returns null for it, so the adapter's lambda then does nothing.
                listener.onClick(getAdapterPosition());
            }
        }

        @BindView(R.id.tv_comment_user_name)
        TextView name;
        @BindView(R.id.tv_count)
        TextView count;
        @BindView(R.id.iv_icon)
        ImageView iv;
        @BindView(R.id.selected)
        View selected;

        public FolderViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.listener = listener;

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }
    }

    public ImageFolderAdapter(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_folder, parent, false);
        FolderViewHolder holder = new FolderViewHolder(itemView, position -> {
            MediaFolderModel item = getItem(position);
            // With no listener, a tap neither reports the folder nor changes the selection.
            // onSelect runs before the selection flags are updated.
            if (listener != null && item != null) {
                listener.onSelect(item);
                updateSelect(item);
            }
        });
        return holder;
    }

    /**
     * Clears every flag and then sets the tapped one, so at most one folder is marked. For
     * example, tapping row 2 of 5 leaves only row 2 selected. All rows are then notified with the
     * payload.
     */
    private void updateSelect(MediaFolderModel item) {
        for (MediaFolderModel model : list) {
            model.setSelected(false);
        }
        item.setSelected(true);
        notifyItemRangeChanged(0, getItemCount(), UPDATE_SELECTION);
    }

    /**
     * The list must not be null, because getItemCount calls size on it. A full redraw follows.
     */
    public void setFolderList(List<MediaFolderModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns null for any out-of-range position, for example -1 or list.size().
     */
    private MediaFolderModel getItem(int position) {
        MediaFolderModel model = null;
        if (position >= 0 && position < list.size()) {
            model = list.get(position);
        }
        return model;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        MediaFolderModel item = getItem(position);
        if (item != null) {
            holder.name.setText(item.getName());
            holder.count.setText(String.valueOf(item.getCount()));
            String path = item.getImageUrl();
            ImageLoaderAgent.getImageLoader().displayImage(
                    FileUtil.getDisplayUrl(path),
                    holder.iv,
                    ImageLoaderAgent.DEFAULT_OPTIONS);
            // INVISIBLE keeps the marker's space in the layout, so the row does not shift when
            // selection changes.
            holder.selected.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind. Any payload only refreshes the marker, since
        // UPDATE_SELECTION is the only one sent.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            MediaFolderModel item = getItem(position);
            if (item != null) {
                holder.selected.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    public interface OnItemSelectListener {
        void onSelect(MediaFolderModel item);
    }

}
