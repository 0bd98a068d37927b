/*
 * Shows the vehicle's battery charge and two battery functions, keep-warm and battery balance, and
 * sends remote commands that switch them. Status arrives through the view model's vehicle-status
 * LiveData after initData queries it and starts the MQTT listener; each update sets the percentage
 * text and both item states, then picks the battery animation. A click checks the control
 * password, and may first detour through the password screen. Then it sends the command for the
 * clicked item. mVehCtlItemView holds that pending item. The remote-control callback clears it,
 * toggles the item and reruns the animation choice.
 */
package com.evberex.karry.vehctl;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.evberex.karry.R;
import com.evberex.karry.databinding.ActivitySmartBatteryBinding;
import com.evberex.karry.tbox.RemoteCtrlPwd;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.bean.VehicleStatusBean;
import com.evberex.karry.tbox.common.SimpleListener;
import com.evberex.karry.vehctl.base.BaseTransparentCheryActivity;
import com.evberex.karry.vehctl.pwd.VehCtrlPwdActivity;
import com.evberex.karry.vehctl.util.VehCtlUtil;
import com.evberex.karry.vehctl.util.VehStatusUtil;
import com.evberex.karry.vehctl.view.VehCtrlItemStatusView;
import com.lib.ut.util.ActivityUtils;
import com.lib.ut.util.ToastUtils;

public class SmartBatteryActivity extends BaseTransparentCheryActivity<ActivitySmartBatteryBinding, VehicleViewModel> implements IVehRemoteCtrl {

    private VehCtrlItemStatusView mVehCtlItemView;
    private int mQuantity;
    private VehicleStatusBean mVehicleStatus;

    @Override
    protected void initParams() {
        // Kept from the launching intent under the key "tbox.vehicle.status"; it is null when the
        // extra is absent.
        mVehicleStatus = getIntent().getParcelableExtra("tbox.vehicle.status");
    }

    @Override
    public View createContentView(LayoutInflater inflate) {
        return inflate(R.layout.activity_smart_battery);
    }

    @Override
    protected void registerViewObservable() {
        // Every status push redraws the charge text, both items and the animation.
        mViewModel.mVehicleStatusLiveData.observe(this, vehicleStatusBean -> updateChargingStatus(vehicleStatusBean));
        mViewModel.mTBoxReady.observe(this, ready -> {
        });

        mViewModel.mRemoteCtrl.observe(this, remoteCtrlCallback -> onRemoteCtlCallback(remoteCtrlCallback));
    }

    @Override
    public String initTitle() {
        return getString(R.string.smart_battery);
    }

    @Override
    public void initData(View view) {
        mViewModel.queryVehicleStatus();
        mViewModel.startListenerMqtt();
    }

    @Override
    public void initView(View view) {
        mDataBinding.titleBar.getTitleView().setTitle(initTitle());
        mDataBinding.titleBar.getLineView().setVisibility(View.GONE);
        mDataBinding.titleBar.getRightView().setIcon(R.drawable.ic_battery_status_explain);
        mDataBinding.titleBar.getTitleView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));
        mDataBinding.titleBar.getLeftView().setIcon(R.drawable.back_dark);
    }

    private void updateChargingStatus(VehicleStatusBean vehCtlStatus) {
        if (vehCtlStatus == null) return;

        // The soc string is parsed as a float and truncated, so "57.8" gives 57; an empty or null
        // soc gives 0, and a non-numeric one throws NumberFormatException.
        mQuantity = TextUtils.isEmpty(vehCtlStatus.soc) ? 0 : (int) Float.parseFloat(vehCtlStatus.soc);
        mDataBinding.batteryQuantity.setText(mQuantity + "%");

        mDataBinding.keepWarmItem.setCurrentStatus(VehStatusUtil.getKeepWarmStatus(vehCtlStatus));
        mDataBinding.batteryBalancedItem.setCurrentStatus(VehStatusUtil.getBatteryBalanceStatus(vehCtlStatus));
        // Passing null makes a blend, if both are on, start with the keep-warm frames.
        startBatteryAnim(null);
    }

    /**
     * The choice rests only on which items report opened. The view argument matters only in the
     * blend case, where it decides which frame set plays first.
     */
    private void startBatteryAnim(VehCtrlItemStatusView view) {
        boolean batteryBalanceOpened = mDataBinding.batteryBalancedItem.isOpened();
        boolean keepWarmOpened = mDataBinding.keepWarmItem.isOpened();
        if (batteryBalanceOpened && keepWarmOpened) {
            startBatteryBlendAnim(view);
        } else if (batteryBalanceOpened) {
            startBatteryBalanceAnim();
        } else if (keepWarmOpened) {
            startBatteryKeepWarmAnim();
        } else {
            // With neither function on, a still cell image for the current charge replaces any
            // running animation.
            mDataBinding.batteryAnimFrames.setImageDrawable(getBatteryQuantityCell(mQuantity));
        }
    }

    @Override

    protected View[] getClickViews() {
        return new View[]{
                mDataBinding.titleBar.getLeftView(),
                mDataBinding.titleBar.getRightView(),
                mDataBinding.keepWarmItem,
                mDataBinding.batteryBalancedItem
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_view:
                BatteryIntroductionDialog dialog = new BatteryIntroductionDialog(mContext);
                dialog.show();
                break;

            case R.id.battery_balanced_item:
            case R.id.keep_warm_item:
                // Both function items share one path: password check, then remote command.
                onVehItemClick((VehCtrlItemStatusView) v);
                break;

            case R.id.left_view:
                finish();
                break;
        }
    }

    private void startBatteryBalanceAnim() {
        AnimationDrawable batteryBalanceAnim = new AnimationDrawable();
        fillBatteryBalanceAnim(batteryBalanceAnim);
        // Not one-shot, so the frames loop until another drawable replaces this one.
        batteryBalanceAnim.setOneShot(false);
        mDataBinding.batteryAnimFrames.setImageDrawable(batteryBalanceAnim);
        batteryBalanceAnim.start();
    }

    private void startBatteryKeepWarmAnim() {
        AnimationDrawable keepWarmAnim = new AnimationDrawable();
        fillBatteryKeepWarmAnim(keepWarmAnim);
        keepWarmAnim.setOneShot(false);
        mDataBinding.batteryAnimFrames.setImageDrawable(keepWarmAnim);
        keepWarmAnim.start();
    }

    /**
     * The clicked item's frames come first. One loop holds 37 keep-warm frames at 30 ms (1110 ms)
     * plus 38 balance frames at 35 ms (1330 ms), 2440 ms in all.
     */
    private void startBatteryBlendAnim(View view) {
        AnimationDrawable blendAnim = new AnimationDrawable();
        if (view != null) {
            if (view.getId() == R.id.keep_warm_item) {
                fillBatteryKeepWarmAnim(blendAnim);
                fillBatteryBalanceAnim(blendAnim);
            } else if (view.getId() == R.id.battery_balanced_item) {
                fillBatteryBalanceAnim(blendAnim);
                fillBatteryKeepWarmAnim(blendAnim);
            }
        } else {
            fillBatteryKeepWarmAnim(blendAnim);
            fillBatteryBalanceAnim(blendAnim);
        }

        blendAnim.setOneShot(false);

        mDataBinding.batteryAnimFrames.setImageDrawable(blendAnim);
        blendAnim.start();
    }

    private void fillBatteryKeepWarmAnim(AnimationDrawable anim) {
        if (anim == null) return;

        // Frames are found by name at run time, so drawables fm_battery_keep_warm_1 to _37 must
        // exist under exactly these names.
        for (int i = 1; i <= 37; i++) {
            String filed = "fm_battery_keep_warm_" + i;
            int resId = getResources().getIdentifier(filed, "drawable", getPackageName());
            anim.addFrame(mContext.getDrawable(resId), 30 /*每一帧动画的播放时间间隔*/);
        }
    }

    private void fillBatteryBalanceAnim(AnimationDrawable anim) {
        if (anim == null) return;

        // Numbering starts at 6, so 38 frames, fm_battery_balance_6 to _43, are loaded.
        for (int i = 6; i <= 43; i++) {
            String filed = "fm_battery_balance_" + i;
            int resId = getResources().getIdentifier(filed, "drawable", getPackageName());
            anim.addFrame(mContext.getDrawable(resId), 35 /*每一帧动画的播放时间间隔*/);
        }
    }

    private Drawable getBatteryQuantityCell(int quantity) {
        // The charge is clamped to 0..100 and split into 5% steps. For example, 57 gives ordinal
        // 11 (fm_battery_charge_cell11), and 100 gives 20, so 21 cell drawables are needed.
        quantity = quantity > 100 ? 100 : quantity;
        quantity = quantity < 0 ? 0 : quantity;
        int ordinal = quantity / 5;
        int resId = getResources().getIdentifier("fm_battery_charge_cell" + ordinal, "drawable", getPackageName());
        return mContext.getDrawable(resId);
    }

    private void onVehItemClick(final VehCtrlItemStatusView v) {
        // Clicks are ignored while the item animates, and refused with a toast while another
        // command is still pending.
        if (v.isAnimRunning()) return;

        if (mVehCtlItemView != null) {
            ToastUtils.showShort(R.string.click_too_fast);
            return;
        }

        //判断控车密码是否存在
        VehCtlUtil.checkCtrlPwdValid(new SimpleListener<Boolean>() {
            @Override
            public void onDone(Boolean hasCtrlPwd) {
                // Stored before either branch, so the callback or onActivityResult can find the
                // item the request was for.
                mVehCtlItemView = v;
                if (hasCtrlPwd) {
                    sendRemoteCtrlCmd(v);
                } else {
                    //前往控车密码校验
                    Intent intent = new Intent(mContext, VehCtrlPwdActivity.class);
                    // Request code 1001 is sent, but onActivityResult looks only at the result
                    // code.
                    intent.putExtra("key_action_pwd", 3);
                    ActivityUtils.startActivityForResult(SmartBatteryActivity.this,
                            intent, 1001);
                }
            }
        });
    }

    @Override
    public void sendRemoteCtrlCmd(VehCtrlItemStatusView view) {
        if (view == null) return;

        // The command asks for the opposite of the item's current state; the item itself is
        // toggled only when the callback arrives.
        boolean newVal = !view.isOpened();
        view.startLoadingAnim();
        if (view == mDataBinding.keepWarmItem) {
            mViewModel.cmdSmartKeepWarm(newVal);
        } else if (view == mDataBinding.batteryBalancedItem) {
            mViewModel.cmdBatteryBalance(newVal);
        }
    }

    @Override
    public void onRemoteCtlCallback(RemoteCtrlCallback remoteCtrlCallback) {
        // Captured and cleared first, so new clicks are allowed again while the helper handles
        // this result.
        final VehCtrlItemStatusView ctrlItemView = mVehCtlItemView;
        mVehCtlItemView = null;
        RemoteCtrlCallbackHelper.handle(mContext, remoteCtrlCallback, ctrlItemView, (success, msg) -> {
            // When the helper's message says so, the item state and the animation stay as they
            // were.
            if (VehCtlUtil.skipUpdateItemStatus(msg)) {
                return;
            }
            toggleStatus(ctrlItemView);
            startBatteryAnim(ctrlItemView);
        });
    }

    private VehCtrlItemStatusView getRemoteCtlItemAnim(RemoteCtrlCallback remoteCtrlCallback) {
        // Maps a callback to its item by comparing its command hash with the hashes of the two
        // fixed command codes; any other hash gives null.
        if (TBoxManager.coverRemoteCmdCode("00629") == remoteCtrlCallback.cmdCodeHash) {
            return mDataBinding.keepWarmItem;
        } else if (TBoxManager.coverRemoteCmdCode("00637") == remoteCtrlCallback.cmdCodeHash) {
            return mDataBinding.batteryBalancedItem;
        }
        return null;
    }

    /**
     * Status -1 is left untouched, 0 and 1 swap, and any other value is written back unchanged.
     */
    public void toggleStatus(VehCtrlItemStatusView v) {
        int status = v.getCurrentStatus();
        if (status == -1) return;

        switch (status) {
            case 0:
                status = 1;
                break;

            case 1:
                status = 0;
                break;
        }
        v.setCurrentStatus(status);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 10000 carries the entered password. It is stored in TBoxManager before the
        // pending command is resent. Any other result drops the pending item so clicks work again.
        if (resultCode == 10000) {
            String pwd = data.getStringExtra("key_pwd");
            RemoteCtrlPwd remoteCtrlPwd = new RemoteCtrlPwd(pwd);
            TBoxManager.getInstance().updateRemoteCtrlPwd(remoteCtrlPwd);

            sendRemoteCtrlCmd(mVehCtlItemView);
        } else {
            mVehCtlItemView = null;
        }
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
