/*
 * Feeds a RecyclerView grid of image-upload tasks. While there are fewer than nine tasks, it adds
 * one extra "add" cell: last in normal mode, first in share mode. In share mode every task cell
 * shifts one position. Each bind resets the cell, then shows either the add button or the task's
 * thumbnail plus a status label taken from uploadStatus. Taps go back to the host through
 * UploadImageAction.
 */
package com.evberex.karry.discovery.cratepost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadImgGridAdapter extends RecyclerView.Adapter<UploadImgGridAdapter.ViewHolder> {

  public Context mContext;
  /**
   * Holds the caller's list, not a copy. Counts and binds read it live, so the caller must notify
   * the adapter after it changes the list.
   */
  private List<UploadImgTask> mTaskList;
  private UploadImageAction uploadImageAction;
  private boolean isUserShare = false;

  public UploadImgGridAdapter(Context context, List<UploadImgTask> m) {
    mContext = context;
    mTaskList = m;
  }

  /**
   * 获取任务列表
   */
  public List<UploadImgTask> getTaskList() {
    return mTaskList;
  }

  /**
   * 获取图片本地路径的Item列表
   */
  public ArrayList<String> getList() {
    // Builds a new list of local paths in task order, leaving out the add cell.
    ArrayList<String> mList = new ArrayList<>();
    for (UploadImgTask task : mTaskList) {
      mList.add(task.fileLocalPath);
    }
    return mList;
  }


  /**
   * 标识是否为车友分享
   */
  public void setUserShare(boolean userShare) {
    isUserShare = userShare;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_item_upload_img, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // Both params objects are edited in place and applied again below, which lets the image-size
    // callback write into the same object later.
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.imageView.getLayoutParams();
    ConstraintLayout.LayoutParams btnParams = (ConstraintLayout.LayoutParams) holder.rlUploadBtn.getLayoutParams();
    if (isUserShare) {
      //控制添加按钮的位置
      if (getItemCount() > mTaskList.size()) {
        if (position == 0) {//添加按钮占三分之一宽度
          btnParams.matchConstraintPercentWidth = (float) 1 / 3;
        }
      }
    } else {
      // In normal mode the add button is pinned to the parent's right edge.
      btnParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
    }

    holder.imageView.setLayoutParams(layoutParams);
    holder.rlUploadBtn.setLayoutParams(btnParams);

    //初始化所有view的显示状态
    holder.rlUploadBtn.setVisibility(View.GONE);
    holder.tvLoadStatus.setVisibility(View.GONE);
    holder.imageView.setVisibility(View.GONE);

    int btnPos;
    if (isUserShare) {
      btnPos = 0;
    } else {
      btnPos = getItemCount() - 1;
    }

    // Example: with three tasks, getItemCount is 4. The add cell is at position 3 in normal mode
    // and at position 0 in share mode.
    if (getItemCount() > mTaskList.size() && position == btnPos) {//显示添加按钮
      holder.imageView.setVisibility(View.GONE);
      holder.rlUploadBtn.setVisibility(View.VISIBLE);

      holder.rlUploadBtn.setOnClickListener(v -> {
        if (uploadImageAction != null) {
          uploadImageAction.addImg();
        }
      });

    } else {
      //车友分享时添加按钮在首位，需要偏移
      int index;
      if (isUserShare && getItemCount() > mTaskList.size()) {
        // Share mode with the add cell first: position 1 maps to task 0, position 2 to task 1, and
        // so on.
        index = position - 1;
      } else {
        index = position;
      }
      UploadImgTask task = mTaskList.get(index);

      holder.imageView.setVisibility(View.VISIBLE);
      if (isUserShare) {
        // The size callback writes "w,width:height" into the image's layout params, so the cell
        // follows the picture's aspect ratio. The corner radius is 5dp here and 8dp in normal
        // mode.
        ImageLoader.getInstance()
            .showCornerImageByWh(mContext, task.fileLocalPath, holder.imageView, DensityUtil.dip2px(mContext, 5),
                (width, height) -> layoutParams.dimensionRatio = "w," + width + ":" + height);

      } else {
        ImageLoader.getInstance().showCornerImage(mContext, task.fileLocalPath, holder.imageView, DensityUtil
            .dip2px(mContext, 8));
      }


      holder.imageView.setOnClickListener(v -> {
        if (uploadImageAction != null) {
          // Passes the adapter position, not the task index. In share mode with the add cell
          // present, these differ by one.
          uploadImageAction.previewImg(position);
        }
      });
      // Clears any retry handler a reused holder may carry from an earlier failed cell.
      holder.tvLoadStatus.setOnClickListener(null);
      holder.tvLoadStatus.setClickable(false);
      if (task.uploadStatus == UploadImgTask.UploadStatus.WAITING) {
        holder.tvLoadStatus.setVisibility(View.VISIBLE);
        holder.tvLoadStatus.setText("等待上传");
      } else if (task.uploadStatus == UploadImgTask.UploadStatus.UPLOADING) {
        holder.tvLoadStatus.setVisibility(View.VISIBLE);
        holder.tvLoadStatus.setText("正在上传。。。");
      } else if (task.uploadStatus == UploadImgTask.UploadStatus.SUCCESS) {
        // The text is set but the label stays hidden, so a finished upload shows only the image.
        holder.tvLoadStatus.setText("上传成功");
        holder.tvLoadStatus.setVisibility(View.GONE);
      } else if (task.uploadStatus == UploadImgTask.UploadStatus.FAILED) {
        holder.tvLoadStatus.setVisibility(View.VISIBLE);
        holder.tvLoadStatus.setText("上传失败，点击重新上传");
        holder.tvLoadStatus.setOnClickListener(v -> {
          if (uploadImageAction != null) {
            // Like previewImg, this receives the adapter position.
            uploadImageAction.reloadImg(position);
          }
        });
      }
    }
  }

  @Override
  public int getItemCount() {
    // Caps the grid at nine tasks. Example: 8 tasks give 9 cells (one is the add cell), and 9
    // tasks give 9 cells with no add cell.
    if (mTaskList.size() < 9) {
      return mTaskList.size() + 1;
    } else {
      return mTaskList.size();
    }
  }


  public static class ViewHolder extends RecyclerView.ViewHolder {
    private final ImageView imageView;
    private final TextView tvLoadStatus;
    private final View rlUploadBtn;

    public ViewHolder(View itemView) {
      super(itemView);
      imageView = itemView.findViewById(R.id.image_view);
      tvLoadStatus = itemView.findViewById(R.id.tv_upload_status);
      rlUploadBtn = itemView.findViewById(R.id.rl_upload_btn);
    }
  }

  public void setUploadImageAction(UploadImageAction uploadImageAction) {
    this.uploadImageAction = uploadImageAction;
  }

  /**
   * The host implements this to handle the three cell taps. The adapter skips each call while no
   * action is set.
   */
  public interface UploadImageAction {

    /**
     * 预览图片
     */
    void previewImg(int position);

    /**
     * 重新上传
     */
    void reloadImg(int position);

    /**
     * 添加照片
     */
    void addImg();
  }
}
