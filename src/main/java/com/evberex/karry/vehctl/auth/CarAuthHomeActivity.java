/*
 * Lists the vehicle-control grants the current user has issued and opens the flow for adding one.
 * initView styles the layout's own TitleBar, since showTitleBar returns false, and wires the add
 * button to CarAuthPhoneInputActivity. Each onResume calls loadData, which shows a loading dialog
 * and asks VehicleAuthCompatible.loadUserGrantList for the grants. Its callback switches between
 * the empty view and the RecyclerView, sets the count text and hides the dialog.
 */
package com.evberex.karry.vehctl.auth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;
import com.evberex.karry.tbox.VehicleAuthCompatible;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.vehctl.adapter.CarAuthItemAdapter;
import com.common.aac.BaseVCActivity;
import com.common.aac.event.LoadingDialogProperty;
import com.solsalix.template.bar.TitleBar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * 车控授权管理
 */
public class CarAuthHomeActivity extends BaseVCActivity {
    /**
     * Set to this activity in initView and used as the layout manager's context.
     */
    private Context mContext;

    private TitleBar titleBar;
    private RecyclerView mAuthListRv;
    private LinearLayout mEmptyLl;
    private TextView mAuthCountTv;

    private CarAuthItemAdapter mCarAuthItemAdapter;

    @Override
    public String initTitle() {
        return getString(R.string.car_auth);
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_car_auth_home, null);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mContext = this;
        this.titleBar = rootView.findViewById(R.id.title_bar);
        titleBar.getTitleView().setTitle(initTitle());
        titleBar.getLineView().setVisibility(View.GONE);
        titleBar.getTitleView().getTitleTv().setTypeface(null, Typeface.BOLD);
        titleBar.getTitleView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));
        titleBar.getLeftView().setIcon(R.drawable.ic_back);
        titleBar.getLeftView().setOnClickListener(view -> finish());

        mAuthListRv = rootView.findViewById(R.id.rv_auth_list);
        // The list needs a layout manager before loadData attaches an adapter, or RecyclerView
        // lays out no rows.
        mAuthListRv.setLayoutManager(new LinearLayoutManager(mContext));
        mEmptyLl = rootView.findViewById(R.id.ll_empty_view);
        mAuthCountTv = rootView.findViewById(R.id.tv_auth_count);

        // Logs the add event, then opens the phone input screen without finishing this one. This
        // screen stays underneath, and onResume reloads the list when the user comes back.
        rootView.findViewById(R.id.tv_add_auth).setOnClickListener(v -> {
            HuaWeiASTools.putEvent("karry_app_car_control_authorization_add", new HashMap<>());
            startActivity(new Intent(this, CarAuthPhoneInputActivity.class));
        });
    }

    @Override
    protected void setStatusBarStyle(boolean isFullscreen) {
        super.setStatusBarStyle(isFullscreen);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .transparentStatusBar() //透明状态栏
                .navigationBarColor(R.color.white)//设置导航栏颜色
                .navigationBarDarkIcon(false)//导航栏图标不使用深色
                .statusBarColor(R.color.white)  //设置状态栏颜色
                .statusBarDarkFont(true, 0.2f)//状态栏字体是深色，不写默认为白色
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in the empty initData means each return to this screen fetches
        // the list again, including after the add flow.
        loadData();
    }

    @Override
    public void initData(View rootView) {
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    private void loadData() {
        showLoadingDialog(new LoadingDialogProperty(false, "loading"));
        VehicleAuthCompatible.loadUserGrantList(data -> {
            // A null result and an empty authBks list are treated alike: the empty view shows and
            // the count reads 0.
            if (data == null || data.authBks.isEmpty()) {
                mEmptyLl.setVisibility(View.VISIBLE);
                mAuthListRv.setVisibility(View.GONE);
                mAuthCountTv.setText(getString(R.string.auth_count, 0));
            } else {
                mEmptyLl.setVisibility(View.GONE);
                mAuthListRv.setVisibility(View.VISIBLE);
                mAuthCountTv.setText(getString(R.string.auth_count, data.authBks.size()));
                // Each load builds a new adapter over the fresh list instead of updating the
                // previous one.
                mCarAuthItemAdapter = new CarAuthItemAdapter(data.authBks);
                mAuthListRv.setAdapter(mCarAuthItemAdapter);
            }
            // Reached after either branch, so the dialog opened at the start of loadData closes
            // once the callback runs.
            hideLoadingDialog();
        });
    }
}
