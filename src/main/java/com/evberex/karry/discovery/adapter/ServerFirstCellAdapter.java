/*
 * Lists service entries as RecyclerView cells, each with a rounded image and a name, in one of
 * three layouts chosen once per adapter by the show type. Tapping a cell logs an analytics event
 * and sends a logged-out user to the login screen. Otherwise it hands the entry's name and URL to
 * the caller's listener, opens the URL in a web view, or shows a toast when there is no URL. The
 * list is stored as passed in, so the caller must notify the adapter after changing it.
 */
package com.evberex.karry.discovery.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.model.discover.ServicemodularconfigItemEntity;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.util.ToastTool;

import java.util.HashMap;
import java.util.List;

public class ServerFirstCellAdapter extends RecyclerView.Adapter<ServerFirstCellAdapter.FirstViewHolder> {

    private final List<ServicemodularconfigItemEntity> mDataList;
    /**
     * Fixed per adapter: 2 selects the second-cell layout, 3 the third, and any other value the
     * first. The view type passed to onCreateViewHolder is ignored.
     */
    private final int mShowType;
    /**
     * Called for the three entries matched by name; it is not null-checked here, so it must be
     * non-null whenever such a cell can be tapped.
     */
    private OnNativeMenuClickListener mMenuClickListener;

    public interface OnNativeMenuClickListener {
        void onMenuClick(String title, String url);
    }

    public ServerFirstCellAdapter(List<ServicemodularconfigItemEntity> dataList, int showType , OnNativeMenuClickListener menuClickListener) {
        mDataList = dataList;
        this.mShowType = showType;
        this.mMenuClickListener = menuClickListener;
    }

    @NonNull
    @Override
    public ServerFirstCellAdapter.FirstViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_server_first_cell, viewGroup, false);
        // All three layouts are bound through the same holder, so each must contain views with ids
        // iv_item_cell and tv_cell_title.
        if (mShowType == 2) {
            View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_server_second_cell, viewGroup, false);
            return new FirstViewHolder(view2);
        } else if (mShowType == 3) {
            View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_server_third_cell, viewGroup, false);
            return new FirstViewHolder(view2);
        } else {
            return new FirstViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FirstViewHolder viewHolder, int i) {
        // Guards against a null list or a position past its end; the holder then keeps whatever it
        // showed last.
        if (mDataList == null || mDataList.size() <= i) {
            return;
        }
        ServicemodularconfigItemEntity entity = mDataList.get(i);
        // A null entry leaves the recycled holder unchanged, including its previous click
        // listener.
        if (entity != null) {
            ImageLoader.getInstance().showCornerImage(viewHolder.itemView.getContext(), entity.imgurl, viewHolder.mCellIv, DensityUtil.dip2px(viewHolder.itemView.getContext(), 4));
            viewHolder.mTitleTv.setText(entity.name);
            viewHolder.itemView.setOnClickListener(v -> {
                // The event is sent on every tap before the login check, so taps by logged-out
                // users are counted too.
                HuaWeiASTools.putEvent("karry_app_servePage_click", new HashMap<>());
                if (!AccountAgent.getInstance().isLogin()) {
                    TransactionUtil.goTo(viewHolder.itemView.getContext(), LoginActivity.class);
                    return;
                }
                // These two entries, and the one on the next branch, go to the listener with the
                // name as title; the host decides how to open them.
                if (TextUtils.equals(entity.name, "网点查询") || TextUtils.equals(entity.name, "预约维保")) {
                    mMenuClickListener.onMenuClick(entity.name, entity.skipurl);
                } else if (TextUtils.equals(entity.name, "一键救援")) {
                    mMenuClickListener.onMenuClick(entity.name, entity.skipurl);
                } else {
                    // Every other entry opens WebViewActivity with the name under "title" and the
                    // URL under "loadUrl".
                    if (!TextUtils.isEmpty(entity.skipurl)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", entity.name);
                        bundle.putString("loadUrl", entity.skipurl);
                        TransactionUtil.goToWithBundle(viewHolder.itemView.getContext(), WebViewActivity.class, bundle);
                    } else {
                        ToastTool.get().show("敬请期待");
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells, which matches the guard in onBindViewHolder.
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class.
     */
    protected static class FirstViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_cell)
        public ImageView mCellIv;
        @BindView(R.id.tv_cell_title)
        public TextView mTitleTv;
        public FirstViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
