/*
 * Shows a bottom sheet with a two-thumb percentage slider for the humidity warning band.
 * initSubView configures the slider once the window exists. onRangeChanged then reads both thumbs
 * and sends them to the shared view model's updateHumidity as whole-number strings.
 */
package com.evberex.karry.vehctl.cargobox;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Window;

import androidx.annotation.NonNull;

import com.evberex.karry.R;
import com.evberex.karry.tbox.bean.VehicleStatusBean;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.SeekBar;
import com.lib.widget.BottomSheet;

public class ControlHumidityBottomSheet extends BottomSheet implements OnRangeChangedListener {

    private Window mWindow;
    private CargoBoxRefrigerationViewModel viewModel;

    private RangeSeekBar rangeSeekBar;

    public ControlHumidityBottomSheet(Context context, CargoBoxRefrigerationViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    protected int getContainerLayoutId() {
        return R.layout.layout_humidity_bottom_sheet;
    }

    @Override
    protected void initSubView(@NonNull Window window) {
        super.initSubView(window);

        mWindow = window;

        // The left button only closes the sheet; the values have already been pushed while the
        // slider moved.
        setLeftBtnClickListener(v -> dismiss());

        rangeSeekBar = window.findViewById(R.id.sb_range_3);
        rangeSeekBar.setTypeface(Typeface.DEFAULT_BOLD);
        // The DecimalFormat "0" drops decimals, and "%s%%" adds a percent sign, so an indicator
        // value of 42.6 shows as "43%".
        rangeSeekBar.setIndicatorTextDecimalFormat("0");
        rangeSeekBar.setIndicatorTextStringFormat("%s%%");
        rangeSeekBar.setRange(0,100);
        // Both thumbs start at the ends, so the band begins as the full 0 to 100 range.
        rangeSeekBar.setProgress(0,100);
        rangeSeekBar.setOnRangeChangedListener(this);
    }

    public void updateUI(VehicleStatusBean status) {
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        final SeekBar seekBar0 = view.getLeftSeekBar();
        final SeekBar seekBar1 = view.getRightSeekBar();

        // The thumbs' own indicator format produces the values that are sent, so the stored
        // strings match what the user sees; 37.4 becomes "37".
        String result0 = seekBar0.getIndicatorTextDecimalFormat().format(leftValue);
        String result1 = seekBar1.getIndicatorTextDecimalFormat().format(rightValue);
        viewModel.updateHumidity(result0, result1);
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

}
