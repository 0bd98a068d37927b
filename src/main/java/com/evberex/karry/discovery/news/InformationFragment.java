/*
 * Fragment that shows RelationEntity items in a RecyclerView inside a pull-to-refresh layout.
 * initView registers with the default EventBus, wires the adapter and, when offline, shows a
 * no-network view with a retry button. initData asks the presenter to load, and the presenter
 * calls back through the View methods. onLoadSuccess switches between the list and the empty
 * layout, feeds the adapter and posts HomeFinishRefreshEvent. A HomeRefreshEvent with currentIndex
 * 2 triggers a reload.
 */
package com.evberex.karry.discovery.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evberex.karry.R;
import com.evberex.karry.discovery.DiscoveryBaseFragment;
import com.evberex.karry.home.event.HomeFinishRefreshEvent;
import com.evberex.karry.home.event.HomeRefreshEvent;
import com.evberex.karry.model.RelationEntity;
import com.evberex.karry.util.Logger;
import com.evberex.karry.util.NetworkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class InformationFragment extends DiscoveryBaseFragment implements InformationContract.View {


    @BindView(R.id.rv_relationship)
    RecyclerView mRelationshipRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty_relation)
    LinearLayout mEmptyLl;
    @BindView(R.id.view_no_network)
    View mNoNetworkView;

    /**
     * Created with the fragment itself as the view, so initData can load at once; setPresenter
     * below is left empty and never replaces it.
     */
    private InformationPresenter mPresenter = new InformationPresenter(this);
    private RelationShipRVAdapter mRelationShipRVAdapter;

    public static InformationFragment newInstance() {
        return new InformationFragment();
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected void initView() {
        // The check keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Context context = getContext();
        mRelationShipRVAdapter = new RelationShipRVAdapter(getContext());
        mRelationshipRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRelationshipRv.setAdapter(mRelationShipRVAdapter);
        // Only pull-to-refresh is used; the whole list comes from one request with no paging.
        refreshLayout.setEnableLoadMore(false);
        if (!NetworkUtils.networkState(context)) {
            mNoNetworkView.setVisibility(View.VISIBLE);
            // The retry button reloads through initData, and the no-network view is hidden again
            // only once onLoadSuccess runs.
            mNoNetworkView.findViewById(R.id.tv_refresh).setOnClickListener(view -> initData());
        }
    }

    @Override
    protected void initData() {
        mPresenter.loadRelationShipList();
    }

    @Override
    public void setPresenter(InformationContract.Presenter presenter) {

    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
    }

    @Override
    public void dismissProgressBar() {
        super.dismissProgressBar();
    }

    @Override
    public void onLoadSuccess(List<RelationEntity> relationEntityList) {
        // A null or empty result shows the empty layout instead of the list, while the adapter
        // still receives the value unchanged.
        if (relationEntityList == null || relationEntityList.isEmpty()) {
            mEmptyLl.setVisibility(View.VISIBLE);
            mRelationshipRv.setVisibility(View.GONE);
        } else {
            mEmptyLl.setVisibility(View.GONE);
            mRelationshipRv.setVisibility(View.VISIBLE);
        }
        mRelationShipRVAdapter.setData(relationEntityList);
        // Signals the end of loading to subscribers of HomeFinishRefreshEvent, pairing with the
        // HomeRefreshEvent handled in refreshData.
        EventBus.getDefault().post(new HomeFinishRefreshEvent());
        mNoNetworkView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(HomeRefreshEvent event) {
        Logger.d("InformationFragment", "InformationFragment refresh success");
        // The log line runs for every event, but only index 2 reloads; for example, a
        // HomeRefreshEvent with currentIndex 0 is logged and otherwise ignored.
        if (event != null && event.currentIndex == 2) {
            initData();
        }
    }

    @Override
    public void showLottieProgressBar() {
        // Skips the full-screen animation when the adapter already has rows, so a reload does not
        // cover content that is already shown.
        if (mRelationShipRVAdapter != null && mRelationShipRVAdapter.getItemCount() > 0) {
            return;
        }
        super.showLottieProgressBar();
    }

    @Override
    public void dismissLottieProgressBar() {
        super.dismissLottieProgressBar();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_information;
    }
}
