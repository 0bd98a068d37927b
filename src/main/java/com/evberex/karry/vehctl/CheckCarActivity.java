/*
 * Runs a vehicle health check with a scan-line animation that sweeps over the car picture. When
 * the default vehicle's medical data arrives, every public field of the item type that is non-null
 * is collected by reflection into a map keyed by field name. After a four-second delay the map is
 * sent to CheckResultActivity and this screen finishes; when the data is null, a toast is shown
 * and an empty map is sent instead. onDestroy cancels the animation and shuts down the scheduler,
 * which drops a navigation that is still pending.
 */
package com.evberex.karry.vehctl;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.evberex.karry.R;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.VehicleAuthCompatible;
import com.evberex.karry.tbox.bean.VehicleBean;
import com.evberex.karry.tbox.bean.VehicleMedicalBeanItem;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.ToastTool;
import com.evberex.karry.vehctl.util.VehResUtil;
import com.common.aac.BaseVCActivity;
import com.solsalix.template.bar.TitleBar;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CheckCarActivity extends BaseVCActivity {

    public static final String VEHICLE_LIST = "vehicle_list";
    private ObjectAnimator mObjectAnimator;
    private ImageView mScanIv;
    /**
     * Single-thread scheduler used only for the four-second delay before opening the result
     * screen.
     */
    private final ScheduledExecutorService executors = Executors.newScheduledThreadPool(1);

    @Override
    public String initTitle() {
        return getString(R.string.vehicle_status);
    }


    @Override
    public void initData(View view) {
        // The scan line, found in initView, moves from 0 to 490dp down over 2 seconds and repeats
        // until onDestroy cancels it.
        mObjectAnimator = ObjectAnimator.ofFloat(mScanIv, "translationY", 0, DensityUtil.dip2px(this, 490));
        mObjectAnimator.setDuration(2000);
        mObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mObjectAnimator.start();

        VehicleAuthCompatible.defaultVehicleMedical(vehicleMedicalBean -> {
            if (vehicleMedicalBean != null) {
                // 通过反射收集所有非空的体检项
                Map<String, VehicleMedicalBeanItem> vehicleList = new HashMap<>();
                // getFields returns only public fields, inherited ones included, so non-public
                // item fields are never collected.
                Field[] fields = vehicleMedicalBean.getClass().getFields();
                for (Field field : fields) {
                    try {
                        // The check compares exact type names, so a field declared with a subtype
                        // or a supertype of the item class is skipped.
                        if (TextUtils.equals(field.getType().getName(), VehicleMedicalBeanItem.class.getName())) {
                            VehicleMedicalBeanItem item = (VehicleMedicalBeanItem) field.get(vehicleMedicalBean);
                            if (item != null) {
                                // The key is the field's own name, so a field named engine lands
                                // under the key "engine".
                                vehicleList.put(field.getName(), item);
                            }
                        }
                    } catch (IllegalAccessException e) {
                        // An inaccessible field finishes the activity and shows the retry toast,
                        // while the loop continues over the remaining fields.
                        this.finish();
                        ToastTool.get().show("检测异常，请返回重新体检！");
                    }
                }
                // This runs on the scheduler thread four seconds later; the HashMap is sent as a
                // Serializable extra.
                executors.schedule(() -> {
                    Intent intent = new Intent(CheckCarActivity.this, CheckResultActivity.class);
                    intent.putExtra(VEHICLE_LIST, (Serializable) vehicleList);
                    startActivity(intent);
                    finish();
                }, 4, TimeUnit.SECONDS);

            } else {
                // With no data, the same delay applies, the toast and the navigation are posted to
                // the UI thread, and the empty map leads the result screen to its empty state.
                executors.schedule(() -> runOnUiThread(() -> {
                    ToastTool.get().show("检测异常，请返回重新体检！");
                    Intent intent = new Intent(CheckCarActivity.this, CheckResultActivity.class);
                    intent.putExtra(VEHICLE_LIST, (Serializable) new HashMap<String, VehicleMedicalBeanItem>());
                    startActivity(intent);
                    finish();
                }), 4, TimeUnit.SECONDS);
            }
        });


    }

    @Override
    public void initView(View view) {
        super.initView(view);
        TitleBar mTitleBar = view.findViewById(R.id.title_bar);
        mTitleBar.getTitleView().setTitle(initTitle());
        mTitleBar.getLineView().setVisibility(View.GONE);
        mTitleBar.getTitleView().getTitleTv().setTypeface(null, Typeface.BOLD);
        mTitleBar.getTitleView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));
        mTitleBar.getLeftView().setIcon(R.drawable.ic_back);
        mTitleBar.getLeftView().setOnClickListener(v -> finish());

        mScanIv = view.findViewById(R.id.iv_scan_line);
        ImageView mCarIv = view.findViewById(R.id.iv_car_default);
        // Without a default vehicle the car image keeps the one set in the layout.
        VehicleBean defaultVehicle = TBoxManager.getInstance().getDefaultVehicle();
        if (defaultVehicle != null) {
            mCarIv.setImageResource(VehResUtil.getStatusLockFromCode(defaultVehicle.modelCode));
        }
    }

    @Override
    protected boolean showTitleBar() {
        // The default title bar is turned off because the layout carries its own TitleBar, which
        // is configured in initView.
        return false;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_check_car, null);
    }

    @Override
    protected void setStatusBarStyle(boolean fullscreen) {
        super.setStatusBarStyle(fullscreen);
        // Makes the status bar transparent, tinted blue with dark font, and sets a white
        // navigation bar.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar()
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(false)
                .statusBarColor(R.color.blue_e1ebf8)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mObjectAnimator != null)
            mObjectAnimator.cancel();
        // shutdownNow cancels the delayed navigation if the user leaves before the four seconds
        // pass.
        if (executors != null) {
            executors.shutdownNow();
        }
    }

}
