/*
 * Binds a list of CtrlItem rows to VehCtrlItemStatusView cells and keeps the per-row state:
 * status, mode (0 normal, 1 edit) and isHomeCtrl. The mutators change mData, and each refresh's
 * bindData copies that state into the cells. The adapter also tracks the item whose remote command
 * is pending. While one is held, onItemClick refuses clicks; otherwise it hands the click to the
 * listener. Callers set the current view when they send a command and pop it when the result
 * arrives, or clicks stay blocked. mSupportMultiRmtCtrl starts false and nothing here changes it,
 * so the single-view path is the one taken.
 */
package com.evberex.karry.vehctl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.evberex.karry.KarryEvnConfig;
import com.evberex.karry.R;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.vehctl.view.VehCtrIItemView;
import com.evberex.karry.vehctl.view.VehCtrlItemStatusView;
import com.lib.ut.util.ToastUtils;
import com.lib.widget.SimpleBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VehCtrlAdapter extends SimpleBaseAdapter<CtrlItem, VehCtrlAdapter.CtlItemHolder> {

    /**
     * Holds the cell cast once to its concrete type, so bindData needs no cast.
     */
    public static class CtlItemHolder{
        public VehCtrlItemStatusView itemView;
    }

    /**
     * Applied to every cell on each bind, so one change enables or disables all rows.
     */
    private boolean mItemEnable = true;

    private  VehCtrlItemStatusView mCurrentVehCtlItemView;

    @Deprecated
    private HashMap<String, VehCtrlItemStatusView> mVehCtlItemViews = new HashMap<>();

    private boolean mSupportMultiRmtCtrl = false;

    private VehCtrIItemView.VehCtlItemViewListener mVehCtlItemViewListener;

    public VehCtrlAdapter(Context context) {
        super(context);
    }

    public VehCtrlAdapter(Context context, List<CtrlItem> list) {
        super(context, list);
    }

    /**
     * A position outside the list is ignored without refreshing.
     */
    public void updateCtrlItemStatus(int position, int status) {
        if (mData == null || mData.isEmpty()) return;

        if (position >= 0 && position < mData.size()) {
            mData.get(position).status = status;
            notifyDataSetChanged();
        }
    }

    /**
     * Only the first item with an equal command code changes. TextUtils.equals also matches two
     * null codes.
     */
    public void updateCtrlItemStatus(String remoteCmdCode, int status) {
        if (mData == null || mData.isEmpty()) return;

        for (CtrlItem item : mData) {
            if (TextUtils.equals(item.remoteCmdCode, remoteCmdCode)) {
                item.status = status;
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Returns -1 when there is no data or the position is past the end.
     */
    public int getCtrlItemStatus(int position) {
        return mData != null && position < mData.size() ? mData.get(position).status : -1;
    }

    /**
     * With no data the flag is not stored at all.
     */
    public void setCtrlItemEnable(boolean enable) {
        if (mData == null) return;

        mItemEnable = enable;
        notifyDataSetChanged();
    }

    public void toggleCtrlItemStatus(int index) {
        toggleCtrlItemStatus(index, true);
    }

    /**
     * Unknown (-1) and off (0) both become on (1). Passing refresh=false lets a caller batch
     * several changes before one notify.
     */
    public void toggleCtrlItemStatus(int index, boolean refresh) {
        if (mData == null || index >= mData.size()) return;

        CtrlItem item = mData.get(index);
        switch (item.status) {
            case -1:
            case 0:
                item.status = 1;
                break;

            case 1:
                item.status = 0;
                break;
        }

        if (refresh) {
            notifyDataSetChanged();
        }
    }

    /**
     * Every row switches to edit mode. A null code list marks every row as a home control,
     * otherwise only rows whose code is in the list.
     */
    public void enterEditMode(List<String> homeItemCmdCode) {
        if (mData == null || mData.isEmpty()) return;

        for (CtrlItem item : mData) {
            item.mode = 1;

            if (homeItemCmdCode == null) {
                item.isHomeCtrl = true;
            } else {
                item.isHomeCtrl = homeItemCmdCode.contains(item.remoteCmdCode);
            }

        }
        notifyDataSetChanged();
    }

    public void exitEditMode() {
        if (mData == null || mData.isEmpty()) return;
        for (CtrlItem item : mData) {
            item.mode = 0;
        }
        notifyDataSetChanged();
    }

    public void updateAllCtrlItemStatus(int status) {
        updateAllCtrlItemStatus(status, true);
    }

    public void updateAllCtrlItemStatus(int status, boolean notifyChange) {
        if (mData == null) return;

        for (CtrlItem item : mData) {
            item.status = status;
        }

        if (notifyChange) {
            notifyDataSetChanged();
        }
    }

    /**
     * Marks the cell whose command is pending; while it is set, hasRemoteVehCtlItem reports true
     * and clicks are refused.
     */
    public void setCurrentVehCtlItemView(VehCtrlItemStatusView view) {
        mCurrentVehCtlItemView = view;
    }

    /**
     * Returns and clears in one step, so only one result consumes the pending cell.
     */
    public VehCtrlItemStatusView popCurrentVehCtlItemView() {
        VehCtrlItemStatusView view = mCurrentVehCtlItemView;
        mCurrentVehCtlItemView = null;
        return view;
    }

    @Deprecated
    public void putRemoteVehCtlItemView(VehCtrlItemStatusView v) {
        // Keyed by command code, so a second view with the same code replaces the first.
        String cmdCode = v.getRemoteCmdCode();
        mVehCtlItemViews.put(cmdCode, v);
    }

    @Deprecated
    public VehCtrlItemStatusView popRemoteVehCtlItemViewByCmdHash(int cmdCodeHash) {
        if (mVehCtlItemViews != null) {
            Set<String> cmdCodes = mVehCtlItemViews.keySet();
            if (cmdCodes != null) {
                for (String key : cmdCodes) {
                    int hash = TBoxManager.coverRemoteCmdCode(key);
                    if (hash == cmdCodeHash) {
                        return mVehCtlItemViews.remove(key);
                    }
                }
            }
        }
        return null;
    }

    @Deprecated
    public List<VehCtrlItemStatusView> popRemoteVehCtlItemView() {
        List<VehCtrlItemStatusView> vehCtlItemViews = new ArrayList<>();
        if (mVehCtlItemViews != null) {
            Set<Map.Entry<String, VehCtrlItemStatusView>> entries = mVehCtlItemViews.entrySet();
            if (entries != null) {
                for (Map.Entry<String, VehCtrlItemStatusView> entry : entries) {
                    VehCtrlItemStatusView value = entry.getValue();
                    if (value != null) {
                        vehCtlItemViews.add(value);
                    }
                }
            }
        }
        return vehCtlItemViews;
    }

    public boolean hasRemoteVehCtlItem() {
        if (mSupportMultiRmtCtrl) {
            if (mVehCtlItemViews == null || mVehCtlItemViews.size() <= 0) {
                return false;
            }
            return true;
        } else {
            if (mCurrentVehCtlItemView == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Logs the pending command codes only in debug builds.
     */
    private void printRemoteVehCtlItem() {
        if (KarryEvnConfig.isDebug()) {
            if (mSupportMultiRmtCtrl) {
                if (mVehCtlItemViews != null) {
                    Set<Map.Entry<String, VehCtrlItemStatusView>> entries = mVehCtlItemViews.entrySet();
                    if (entries != null) {
                        for (Map.Entry<String, VehCtrlItemStatusView> entry : entries) {
                            VehCtrlItemStatusView value = entry.getValue();
                            if (value != null) {
                                Log.w("veh_tbox", " 手速太快-code=" + value.getRemoteCmdCode());
                            }
                        }
                    }
                }
            } else {
                if (mCurrentVehCtlItemView != null) {
                    Log.w("veh_tbox", " 手速太快-code=" + mCurrentVehCtlItemView.getRemoteCmdCode());
                }
            }
        }
    }

    public void setVehCtlItemViewListener(VehCtrIItemView.VehCtlItemViewListener listener) {
        mVehCtlItemViewListener = listener;
    }

    @Override
    protected View getItemView() {
        return new VehCtrlItemStatusView(mContext, 1);
    }

    @Override
    protected CtlItemHolder initHolder(View view) {
        CtlItemHolder holder = new CtlItemHolder();
        VehCtrlItemStatusView itemView = (VehCtrlItemStatusView) view;
        // The listener is set once when the holder is made, and the same cell view is reused
        // across rows.
        itemView.setOnClickListener(v -> {onItemClick(v);});
        holder.itemView = itemView;
        return holder;
    }

    @Override
    protected void bindData(CtlItemHolder holder, CtrlItem bean, int position, boolean isTop, boolean isBottom) {
        holder.itemView.setTitleText(bean.title)
                .setNormalIconResId(bean.iconNormalResId)
                .setDisableIconResId(bean.iconDisableResId)
                .setHighLightIconResId(bean.iconHighlightResId);
        holder.itemView.setRemoteCmdCode(bean.remoteCmdCode);
        holder.itemView.setPosition(position);
        holder.itemView.setEnabled(mItemEnable);

        // Every bind shows bean.status (an unknown status shows as 0) and stops the animation.
        holder.itemView.setCurrentStatus(Math.max(bean.status, 0));
        holder.itemView.apply();
        holder.itemView.stopAnim();

        //item mode: 0-normal mode, 1-edit mode
        if (bean.mode == 1) {
            //进入编辑模式后，left button 显示为"+"
            holder.itemView.enterEditMode();
            holder.itemView.updateEditIcon(R.drawable.ic_veh_func_add);
        } else {
            holder.itemView.exitEditMode();
        }
    }

    /**
     * A click on an animating cell, or any click while a command is pending, never reaches the
     * listener.
     */
    private void onItemClick(View v) {
        VehCtrlItemStatusView itemView = (VehCtrlItemStatusView) v;
        if (itemView.isAnimRunning()) return;

        if (hasRemoteVehCtlItem()) {
            ToastUtils.showShort(R.string.click_too_fast);
            printRemoteVehCtlItem();
            return;
        }

       if (mVehCtlItemViewListener != null) {
           mVehCtlItemViewListener.onVehCtlItemViewClick(itemView);
       }
    }
}
