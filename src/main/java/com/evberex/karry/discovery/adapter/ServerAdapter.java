/*
 * Builds a service page from ServerConfigEntity sections, where a row's position alone picks its
 * layout. Row 2 shows two rounded banners that open web pages. All other rows show a title over a
 * nested grid, filled by a ServerFirstCellAdapter that shares the menu listener passed to the
 * constructor. setDataList swaps in the caller's list and redraws everything.
 */
package com.evberex.karry.discovery.adapter;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.model.discover.ServerConfigEntity;
import com.evberex.karry.model.discover.ServicemodularconfigItemEntity;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.widget.blurlayout.RoundCornerImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setDataList sets this to the caller's list itself, which may be null; getItemCount and
     * onBindViewHolder check for null.
     */
    private List<ServerConfigEntity> mDataList = new ArrayList<>();
    /**
     * The four view types equal the first four positions; see getItemViewType.
     */
    private static final int S_FIRST_TYPE = 0;
    private static final int S_SECOND_TYPE = 1;
    private static final int S_THIRD_TYPE = 2;
    private static final int S_FOURTH_TYPE = 3;
    private ServerFirstCellAdapter.OnNativeMenuClickListener mMenuClickListener;

    public ServerAdapter(ServerFirstCellAdapter.OnNativeMenuClickListener listener) {
        mMenuClickListener = listener;
    }

    public void setDataList(List<ServerConfigEntity> list) {
        mDataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 3 map to types 0 to 3. Any later position gets the library's default type
        // 0, so it is bound like the first section with a 4-column grid.
        switch (position) {
            case S_FIRST_TYPE:
                return S_FIRST_TYPE;
            case S_SECOND_TYPE:
                return S_SECOND_TYPE;
            case 2:
                return S_THIRD_TYPE;
            case 3:
                return S_FOURTH_TYPE;
            default:
                return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The title-and-grid layout is inflated for every type but is not used for type 2, which
        // inflates its own layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.server_item_layout, parent, false);
        if (viewType == S_THIRD_TYPE) {
            View viewthree = LayoutInflater.from(parent.getContext()).inflate(R.layout.server_item_service_layout, parent, false);
            return new ServiceServerHolder(viewthree);
        }
        return new InnerServerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mDataList == null || mDataList.size() < position) {
            return;
        }
        if (getItemViewType(position) == S_FIRST_TYPE) {
            ServerConfigEntity serverConfigEntity = mDataList.get(position);
            InnerServerHolder serverHolder = (InnerServerHolder) holder;
            if (serverConfigEntity != null) {
                serverHolder.mServerTitleTv.setText(serverConfigEntity.categoryname);
                // Type 0 uses a 4-column grid. Its cell adapter is given the row's view type.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 4);
                serverHolder.mServerContentRv.setLayoutManager(gridLayoutManager);
                ServerFirstCellAdapter serverFirstCellAdapter = new ServerFirstCellAdapter(serverConfigEntity.servicemodularconfiglist, getItemViewType(position), mMenuClickListener);
                serverHolder.mServerContentRv.setAdapter(serverFirstCellAdapter);
                // A recycled holder keeps the decorations added by earlier binds, so they are
                // removed first; otherwise the gaps would add up on each rebind.
                while (serverHolder.mServerContentRv.getItemDecorationCount() > 0) {
                    serverHolder.mServerContentRv.removeItemDecorationAt(0);
                }
                serverHolder.mServerContentRv.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // right spacing for every cell except the last one in each row of four
                        int itemPosition = parent.getChildAdapterPosition(view);
                        // Positions 3, 7, 11 and so on end a row of four, since (p + 1) % 4 == 0
                        // for them, and get no right gap. Every other cell gets 8 dp on the right,
                        // and every cell gets 12 dp below.
                        if ((itemPosition + 1) % 4 != 0) {
                            outRect.right = DensityUtil.dip2px(holder.itemView.getContext(), 8);
                        }
                        outRect.bottom = DensityUtil.dip2px(holder.itemView.getContext(), 12);
                    }
                });
            }
        } else if (getItemViewType(position) == S_SECOND_TYPE || getItemViewType(position) == S_FOURTH_TYPE) {
            if (position == S_FOURTH_TYPE && mDataList.size() < 3) {
                return;
            }
            InnerServerHolder serverHolder = (InnerServerHolder) holder;
            ServerConfigEntity serverConfigEntity = mDataList.get(position);
            if (serverConfigEntity != null) {
                serverHolder.mServerTitleTv.setText(serverConfigEntity.categoryname);
                // Rows 1 and 3 use a 3-column grid with an 8 dp left gap on every cell except the
                // first.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 3);
                serverHolder.mServerContentRv.setLayoutManager(gridLayoutManager);
                while (serverHolder.mServerContentRv.getItemDecorationCount() > 0) {
                    serverHolder.mServerContentRv.removeItemDecorationAt(0);
                }
                serverHolder.mServerContentRv.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // left spacing for every cell except the first one
                        int itemPosition = parent.getChildAdapterPosition(view);
                        if (itemPosition != 0) {
                            outRect.left = DensityUtil.dip2px(holder.itemView.getContext(), 8);
                        }
                    }
                });
                // The cell adapter is given S_FOURTH_TYPE here for both row 1 and row 3.
                ServerFirstCellAdapter serverFirstCellAdapter = new ServerFirstCellAdapter(serverConfigEntity.servicemodularconfiglist, S_FOURTH_TYPE, mMenuClickListener);
                serverHolder.mServerContentRv.setAdapter(serverFirstCellAdapter);
            }
        } else if (getItemViewType(position) == S_THIRD_TYPE) {
            // The event is sent each time row 2 is bound.
            HuaWeiASTools.putEvent("karry_app_servePage_click", new HashMap<>());
            List<ServicemodularconfigItemEntity> servicemodularconfiglist = mDataList.get(position).servicemodularconfiglist;
            ServiceServerHolder serverHolder = (ServiceServerHolder) holder;
            // Banners are set only when the section has at least two items. The first fills
            // rciMaintenance and the second fills rciService; any further items are not shown.
            if (!servicemodularconfiglist.isEmpty()) {
                if (servicemodularconfiglist.size() > 1) {
                    ServicemodularconfigItemEntity entity1 = servicemodularconfiglist.get(0);
                    ServicemodularconfigItemEntity entity2 = servicemodularconfiglist.get(1);
                    if (entity1 != null) {
                        // Corners are rounded by 4 dp. A tap opens WebViewActivity with the item's
                        // name as title and its skipurl as the address.
                        ImageLoader.getInstance().showCornerImage(holder.itemView.getContext(), entity1.imgurl, serverHolder.rciMaintenance, DensityUtil.dip2px(holder.itemView.getContext(), 4));
                        serverHolder.rciMaintenance.setOnClickListener(view -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", entity1.name);
                            bundle.putString("loadUrl", entity1.skipurl);
                            TransactionUtil.goToWithBundle(holder.itemView.getContext(), WebViewActivity.class, bundle);
                        });
                    }
                    if (entity2 != null) {
                        ImageLoader.getInstance().showCornerImage(holder.itemView.getContext(), entity2.imgurl, serverHolder.rciService, DensityUtil.dip2px(holder.itemView.getContext(), 4));
                        serverHolder.rciService.setOnClickListener(view -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", entity2.name);
                            bundle.putString("loadUrl", entity2.skipurl);
                            TransactionUtil.goToWithBundle(holder.itemView.getContext(), WebViewActivity.class, bundle);
                        });
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }


    /**
     * Holder for the title-and-grid rows, which are every position except 2.
     */
    protected static class InnerServerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_server_title)
        public TextView mServerTitleTv;

        @BindView(R.id.rv_server_item_content)
        public RecyclerView mServerContentRv;

        public InnerServerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for row 2, which has two banner images.
     */
    protected static class ServiceServerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rci_server_service)
        public RoundCornerImageView rciService;
        @BindView(R.id.rci_server_maintenance)
        public RoundCornerImageView rciMaintenance;

        public ServiceServerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
