/*
 * Shows the user's test-drive appointments in a pull-to-refresh list, with a placeholder image and
 * the text "暂无预约" when the first page comes back empty. onCreateView binds the views and sets up
 * the adapter and the refresh listener. onActivityCreated and every pull-to-refresh go through
 * initData, which resets paging and requests the list from AccountLogic.getMyOrder. The response
 * flows into refreshTestDriveList, which toggles the placeholder and hands the items to
 * TestDriveRvAdapter. The progress overrides keep the base indicator hidden while the refresh
 * layout runs its own animation, and they stop that animation when the request ends.
 */
package com.evberex.karry.mine.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evberex.karry.BaseFragment;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.model.tbox.TestDriverListData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class TestDriveFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.place_holder)
    View placeHolder;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    /**
     * Handle from ButterKnife.bind; unbinding sets every bound view field back to null, which is
     * why the callbacks below check placeHolder and refreshLayout for null.
     */
    private Unbinder unbinder;
    private TestDriveRvAdapter testDriveRvAdapter;
    /**
     * Paging state: currPage decides in refreshTestDriveList whether an empty result may show the
     * placeholder, which happens on page 1 only.
     */
    private boolean isLoadMore = false;
    private int currPage = 1;
    private AccountLogic mAccountLogic = new AccountLogic();

    /**
     * The arguments Bundle is empty and nothing in this class reads it.
     */
    public static TestDriveFragment newInstance() {
        Bundle args = new Bundle();
        TestDriveFragment fragment = new TestDriveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_test_drive, container, false);
        // Binding must come before initView, which uses ivTopBg, tvMsg, recyclerView and
        // refreshLayout.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads here, after the views exist, so showProgressBar can read refreshLayout's state.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initView() {
        ImageLoader.getInstance().show(requireContext(), R.drawable.none_order, ivTopBg);
        tvMsg.setText("暂无预约");
        testDriveRvAdapter = new TestDriveRvAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(testDriveRvAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page and closes the footer at once; no request is made here, so the
                // list stays as it is.
                isLoadMore = true;
                currPage++;
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Goes through initData so currPage returns to 1 and the adapter's list is
                // replaced rather than appended.
                initData();
            }
        });
    }

    private void initData() {
        isLoadMore = false;
        currPage = 1;
        getTestDriveList(currPage);
    }

    private void getTestDriveList(int page) {
        // Requests page "page" with size 10000. doOnSubscribe shows the progress indicator,
        // doOnSuccess fills the list, and doAfterTerminate dismisses the indicator after either
        // success or error.
        mAccountLogic.getMyOrder(page, 10000)
                .doAfterTerminate(this::dismissProgressBar)
                .doOnSuccess(this::refreshTestDriveList)
                .doOnSubscribe(disposable -> showProgressBar())
                .subscribe(Subscriber.create());
    }

    private void refreshTestDriveList(TestDriverListData testDriverListData) {
        // The views are cleared once the fragment is destroyed.
        if (placeHolder == null) {
            return;
        }
        boolean showPlaceHolder;
        // Example: on page 1, a null response, null data or an empty list makes the placeholder
        // VISIBLE and leaves the adapter untouched; a list with 3 items hides it and shows the 3
        // rows.
        if (currPage == 1) {
            showPlaceHolder = testDriverListData == null || testDriverListData.data == null || testDriverListData.data.isEmpty();
        } else {
            // Pages after the first never show the placeholder, even when empty.
            showPlaceHolder = false;
        }
        placeHolder.setVisibility(showPlaceHolder ? View.VISIBLE : View.GONE);
        if (!showPlaceHolder) {
            // false makes the adapter replace its list with this page's data.
            testDriveRvAdapter.setData(false, testDriverListData.data);
        }
    }

    @Override
    public void showProgressBar() {
        // Skips the base indicator while a pull-refresh or load-more animation is already visible,
        // so two indicators don't show at once.
        if (refreshLayout.getState() == RefreshState.Refreshing
                || refreshLayout.getState() == RefreshState.Loading) {
            return;
        }
        super.showProgressBar();
    }

    @Override
    public void dismissProgressBar() {
        super.dismissProgressBar();
        // The views are cleared once the fragment is destroyed.
        if (refreshLayout == null) {
            return;
        }
        // finishRefresh runs only while refreshing, but finishLoadMore is called in every case.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        refreshLayout.finishLoadMore();
    }
}
