/*
 * Dialog that explains two battery topics, keep-warm time and battery balance, as a pair of tabs
 * sharing one text area. The constructor picks the starting tab; onViewCreated binds the layout,
 * wires both tab rows to the two show methods and shows the chosen tab. Each show method
 * highlights its own title and indicator, greys the other and swaps the content text.
 */
package com.evberex.karry.vehctl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.evberex.karry.R;
import com.evberex.karry.databinding.LayoutBatteryStatusExplainBinding;
import com.lib.ut.util.ConvertUtils;
import com.lib.ut.util.ScreenUtils;
import com.lib.widget.dialog.BaseDialog;

/**
 * @description 解读说明
 */
public class BatteryIntroductionDialog extends BaseDialog {

    /**
     * Set only in onViewCreated, so the show methods must not run before the view exists.
     */
    private LayoutBatteryStatusExplainBinding mViewBinding;

    /**
     * Value 1 opens the battery balance tab; any other value opens keep-warm.
     */
    private int mSelectedIndicationIndex;

    /**
     * Highlight color for the selected tab; mColor is the grey used for the unselected one.
     */
    private int mHeightColor;
    private int mColor;

    public BatteryIntroductionDialog(Context context) {
        // Defaults to the keep-warm tab.
        this(context, 0);
    }

    public BatteryIntroductionDialog(Context context, int selectedIndicationIndex) {
        super(context);
        mSelectedIndicationIndex = 0;
        mHeightColor = context.getColor(R.color.font_main_blue);
        mColor = context.getColor(R.color.font_gray);
        mSelectedIndicationIndex = selectedIndicationIndex;
    }

    @Override
    protected int getDialogWidth() {
        // Screen width minus 116dp: on a 1080px screen at density 3, 116dp is 348px, giving a
        // 732px dialog.
        return ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(116);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        // No parent is passed; the base dialog attaches the returned view itself.
        return inflater.inflate(R.layout.layout_battery_status_explain, null);
    }

    @Override
    protected void onViewCreated(BaseDialog dialog, View contentView) {
        mViewBinding = LayoutBatteryStatusExplainBinding.bind(contentView);
        mViewBinding.keepWarmItem.setOnClickListener(v->showKeepWarmIntroduction());
        mViewBinding.batteryBalanceItem.setOnClickListener(v->showBatteryBalanceIntroduction());
        // Only 1 selects the balance tab, so out-of-range indexes fall back to keep-warm.
        if (mSelectedIndicationIndex == 1) {
            // 动力电池均衡说明
            showBatteryBalanceIntroduction();
        } else {
            // 保温时间说明
            showKeepWarmIntroduction();
        }
    }


    private void showKeepWarmIntroduction() {
        mViewBinding.keepWarmTitle.setTextColor(mHeightColor);
        mViewBinding.keepWarmIndicator.setBackgroundColor(mHeightColor);
        mViewBinding.keepWarmIndicator.setVisibility(View.VISIBLE);

        mViewBinding.batteryBalanceTitle.setTextColor(mColor);
        mViewBinding.batteryBalanceIndicator.setBackgroundColor(mColor);
        // INVISIBLE rather than GONE keeps the indicator's space so the tab row does not shift.
        mViewBinding.batteryBalanceIndicator.setVisibility(View.INVISIBLE);

        mViewBinding.content.setText(R.string.battery_smt_keep_warm_introduction);
    }

    private void showBatteryBalanceIntroduction() {
        mViewBinding.batteryBalanceTitle.setTextColor(mHeightColor);
        mViewBinding.batteryBalanceIndicator.setBackgroundColor(mHeightColor);
        mViewBinding.batteryBalanceIndicator.setVisibility(View.VISIBLE);

        mViewBinding.keepWarmTitle.setTextColor(mColor);
        mViewBinding.keepWarmIndicator.setBackgroundColor(mColor);
        mViewBinding.keepWarmIndicator.setVisibility(View.INVISIBLE);

        mViewBinding.content.setText(R.string.battery_balance_introduction);
    }
}
