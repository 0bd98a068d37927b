/*
 * Shows a paged list of the user's driving-behaviour trips. Each page of five trips comes from
 * VehicleAuthCompatible.loadDriveBehaviorList and is handed to DriveAnalysisAdapter. A pull-up on
 * the SmartRefreshLayout raises pageIndex and requests the next page. The response callback ends
 * the load-more state, marks when nothing more is available, and swaps the list for an empty view
 * when the first page is empty. initView builds the title bar and the current user's name and
 * avatar header, and assigns the views that the callback later reads.
 */
package com.evberex.karry.vehctl.drive;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.model.SimpleUser;
import com.evberex.karry.tbox.VehicleAuthCompatible;
import com.evberex.karry.tbox.bean.DriveDehaviorBeanBehaviorTrips;
import com.evberex.karry.vehctl.adapter.DriveAnalysisAdapter;
import com.common.aac.BaseVCActivity;
import com.common.aac.event.LoadingDialogProperty;
import com.solsalix.template.bar.TitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrilia.winmunet.bean.PageInfos;

import java.util.List;

/**
 *驾驶分析
 */
@Deprecated
public class DriveAnalyseActivity extends BaseVCActivity {

    /**
     * Set in initView and used only inside the load callback, so initView must have run before the
     * first response arrives.
     */
    private SmartRefreshLayout mSmartRefreshLayout;
    private DriveAnalysisAdapter mDriveAnalysisAdapter;
    /**
     * The number of trips asked for per request; with pageIndex it forms the PageInfos sent on
     * each load.
     */
    private static final long PAGE_SIZE = 5;
    /**
     * Pages count from 1. The load-more listener increments this before each further request, so
     * the second request sends PageInfos(2, 5).
     */
    private long pageIndex = 1;
    private RecyclerView mAnalysisRv;
    private LinearLayout mEmptyLl;

    @Override
    public String initTitle() {
        return getString(R.string.drive_analysis);
    }

    @Override
    public void initData(View view) {
        // The adapter is created before loadBehavior is called, so the callback always has one to
        // fill, even if it runs before the RecyclerView is wired below.
        mDriveAnalysisAdapter = new DriveAnalysisAdapter(this);
        loadBehavior();
        mAnalysisRv = view.findViewById(R.id.rv_analysis);
        mAnalysisRv.setLayoutManager(new LinearLayoutManager(this));
        mAnalysisRv.setAdapter(mDriveAnalysisAdapter);
    }

    /**
     * The loading dialog is not cancelable and is hidden at the end of every callback, including
     * when dto is null.
     */
    private void loadBehavior() {
        showLoadingDialog(new LoadingDialogProperty(false, "loading"));
        VehicleAuthCompatible.loadDriveBehaviorList(new PageInfos(pageIndex, PAGE_SIZE), dto -> {
            // A null dto skips both the list update and finishLoadMore, so the load-more footer is
            // then left to the check below.
            if (dto != null) {
                List<DriveDehaviorBeanBehaviorTrips> dataList = dto.getBehaviorTrips();
                // The current pageIndex is passed along so the adapter knows which page this list
                // belongs to.
                mDriveAnalysisAdapter.setAnalysisList(dataList, pageIndex);
                mSmartRefreshLayout.finishLoadMore();
            }
            // The end of the list is marked only when earlier items exist and this response
            // carries no trip list. For example, with five items shown and page 2 returning null
            // trips, no further loads are offered.
            if (mDriveAnalysisAdapter.getItemCount() > 0 && ( dto == null || dto.getBehaviorTrips() == null)) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            // The empty view appears only for a first page that leaves the adapter empty. Nothing
            // here switches the list back to visible afterwards.
            if (pageIndex == 1 && mDriveAnalysisAdapter.getItemCount() == 0) {
                mEmptyLl.setVisibility(View.VISIBLE);
                mAnalysisRv.setVisibility(View.GONE);
            }
            hideLoadingDialog();
        });
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_drive_analyse, null);
    }

    @Override
    public void initView(View inflate) {
        super.initView(inflate);
        // showTitleBar returns false, so the layout's own TitleBar is set up here: bold title, no
        // divider line, and a back icon that finishes the activity.
        TitleBar mTitleBar = inflate.findViewById(R.id.title_bar);
        mTitleBar.getTitleView().setTitle(initTitle());
        mTitleBar.getLineView().setVisibility(View.GONE);
        mTitleBar.getTitleView().getTitleTv().setTypeface(null, Typeface.BOLD);
        mTitleBar.getTitleView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));
        mTitleBar.getLeftView().setIcon(R.drawable.ic_back);
        mTitleBar.getLeftView().setOnClickListener(v -> finish());
        mEmptyLl = inflate.findViewById(R.id.ll_empty_view);
        mSmartRefreshLayout = inflate.findViewById(R.id.srl);
        // Each pull-up asks for the page after the last one requested.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadBehavior();
        });
        UserLogic userLogic = new UserLogic();
        SimpleUser user = userLogic.getUser();
        // With no stored user, the header views keep whatever the layout defines.
        if (user != null) {
            TextView tv_auth_user = inflate.findViewById(R.id.tv_auth_user);
            ImageView iv_auth_user_avatar = inflate.findViewById(R.id.iv_auth_user_avatar);
            tv_auth_user.setText(user.userName);
            ImageLoader.getInstance().showRoundImage(this, user.avatarUrl, iv_auth_user_avatar);
        }
    }

    @Override
    protected void setStatusBarStyle(boolean isInitFullScreenEnable) {
        super.setStatusBarStyle(isInitFullScreenEnable);
        // Status and navigation bars are drawn white, with dark status-bar text so it stays
        // readable on white.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar()
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(false)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }
}
