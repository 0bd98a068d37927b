/*
 * Lets the user pick a target temperature between -30 and 30 and a warning spread of 0 to 30
 * degrees. It derives a warning band around the target and pushes all three values to the shared
 * view model. The target comes from the text field, filtered by EditInputFilter, or from the minus
 * and plus buttons. The spread comes from the slider. Every input path ends in
 * calculateTheTemperatureWarningRange, which clamps the band and refreshes the range label.
 */
package com.evberex.karry.vehctl.cargobox;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evberex.karry.R;
import com.evberex.karry.databinding.LayoutTemperatureBottomSheetBinding;
import com.evberex.karry.tbox.bean.VehicleStatusBean;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.SeekBar;
import com.lib.widget.BottomSheet;

import iknow.android.utils.KeyboardUtil;

public class ControlTemperatureBottomSheet extends BottomSheet implements OnRangeChangedListener {

    private Window mWindow;

    private CargoBoxRefrigerationViewModel viewModel;
    private RangeSeekBar rangeSeekBar;
    private EditText etTemperature;
    private TextWatcher watcher;
    private TextView tvRange;

    /**
     * 温度报警范围
     */
    private int temperatureWarningRange = 0;

    /**
     * 目标温度
     */
    private int targetTemperature = 0;

    public ControlTemperatureBottomSheet(Context context, CargoBoxRefrigerationViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    protected int getContainerLayoutId() {
        return R.layout.layout_temperature_bottom_sheet;
    }

    @Override
    protected void initSubView(@NonNull Window window) {
        super.initSubView(window);

        mWindow = window;

        setLeftBtnClickListener(v -> dismiss());

        // The binding is only used for tvRange and the two buttons, so the layout must contain
        // dialog_root.
        LayoutTemperatureBottomSheetBinding b = LayoutTemperatureBottomSheetBinding.bind(mWindow.findViewById(R.id.dialog_root));

        rangeSeekBar = window.findViewById(R.id.sb_range_3);
        rangeSeekBar.setTypeface(Typeface.DEFAULT_BOLD);
        rangeSeekBar.setIndicatorTextDecimalFormat("0");
        rangeSeekBar.setIndicatorTextStringFormat("%s");
        // The spread is limited to 0 to 30, and the "0" format keeps the thumb value a whole
        // number, so onRangeChanged can parse it as an int.
        rangeSeekBar.setRange(0, 30);
        rangeSeekBar.setOnRangeChangedListener(this);

        etTemperature = window.findViewById(R.id.etTemperature);
        //要求输入的是数字且是整数
        etTemperature.setFilters(new InputFilter[]{new EditInputFilter()});
        // The keyboard allows signs and decimals, but the filter only accepts digits and minus
        // signs that keep the value within -30 to 30.
        etTemperature.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Partial text such as "-" or an empty field fails to parse, so the band is
                    // recalculated around 0 until a full number is typed.
                    targetTemperature = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    targetTemperature = 0;
                }

                calculateTheTemperatureWarningRange();
            }
        };
        // The watcher is attached only while the field has focus. The buttons clear focus before
        // calling setText, so their text changes do not re-enter the watcher and recalculate a
        // second time.
        etTemperature.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                etTemperature.removeTextChangedListener(watcher);
                KeyboardUtil.hideKeyboard(getContext(), etTemperature);
            } else {
                etTemperature.addTextChangedListener(watcher);
            }
        });

        tvRange = b.tvRange;
        b.temperatureDecreases.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etTemperature.clearFocus();
                int temperature;
                try {
                    temperature = Integer.parseInt(etTemperature.getText().toString());
                } catch (NumberFormatException exception) {
                    temperature = 0;
                }
                // An empty or invalid field counts as 0, so the first press gives -1. At -30 a
                // further press stays at -30.
                temperature--;
                if (temperature < -30) {
                    temperature = -30;
                }
                targetTemperature = temperature;
                etTemperature.setText(String.valueOf(temperature));
                calculateTheTemperatureWarningRange();
            }
        });
        b.temperaturePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etTemperature.clearFocus();
                int temperature;
                try {
                    temperature = Integer.parseInt(etTemperature.getText().toString());
                } catch (NumberFormatException exception) {
                    temperature = 0;
                }
                // Mirrors the minus button: an empty field gives 1, and at 30 a further press
                // stays at 30.
                temperature++;
                if (temperature > 30) {
                    temperature = 30;
                }
                targetTemperature = temperature;
                etTemperature.setText(String.valueOf(temperature));
                calculateTheTemperatureWarningRange();
            }
        });
    }

    private void calculateTheTemperatureWarningRange() {
        // Target 25 with spread 10 gives min 15 and max clamped to 30, shown as "15℃至30℃". Target
        // -28 with spread 5 gives -30 to -23.
        int min = Math.max(targetTemperature - temperatureWarningRange, -30);
        int max = Math.min(targetTemperature + temperatureWarningRange, 30);
        // The arguments go in the order target, lower bound, upper bound, matching
        // updateTemperature's middle, left and right parameters.
        viewModel.updateTemperature(String.valueOf(targetTemperature), String.valueOf(min), String.valueOf(max));

        tvRange.setText(String.format("%s℃至%s℃", min, max));
    }

    public void updateUI(VehicleStatusBean status) {
        // Sets the label to a zero band; the status argument is not read.
        tvRange.setText("0℃ 至 0℃");
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        final SeekBar seekBar0 = view.getLeftSeekBar();

        String result0 = seekBar0.getIndicatorTextDecimalFormat().format(leftValue);
        // Only the left thumb is read. Its "0" format yields an integer string, so 7.6 becomes "8"
        // and parseInt succeeds.
        this.temperatureWarningRange = Integer.parseInt(result0);
        calculateTheTemperatureWarningRange();
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }
}
