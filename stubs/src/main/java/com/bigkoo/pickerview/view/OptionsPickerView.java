// Stand-in for Android-PickerView's OptionsPickerView (not served): up to three linked wheels; choosing
// in one wheel refills the next; confirm reports the three positions.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private WheelView wheel1, wheel2, wheel3;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        wheels.removeAllViews();
        options2 = options2Items;
        options3 = options3Items;
        wheel1 = addWheel(mPickerOptions.labels[0]);
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel2 = options2 == null ? null : addWheel(mPickerOptions.labels[1]);
        wheel3 = options3 == null ? null : addWheel(mPickerOptions.labels[2]);
        wheel1.setOnItemSelectedListener(index -> refill2(index));
        if (wheel2 != null) wheel2.setOnItemSelectedListener(index -> refill3(wheel1.getCurrentItem(), index));
        refill2(0);
    }

    private void refill2(int index1) {
        if (wheel2 == null) return;
        // A new adapter resets currentItem to 0, so each change in wheel 1 puts wheel 2, and
        // through refill3 wheel 3, back at the first item. The library does that only when
        // isRestoreItem is true; otherwise it keeps the earlier position where it still fits.
        wheel2.setAdapter(new ArrayWheelAdapter<>(index1 < options2.size() ? options2.get(index1) : null));
        refill3(index1, 0);
    }

    private void refill3(int index1, int index2) {
        if (wheel3 == null) return;
        List<List<T>> level = index1 < options3.size() ? options3.get(index1) : null;
        wheel3.setAdapter(new ArrayWheelAdapter<>(level != null && index2 < level.size() ? level.get(index2) : null));
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1 == null ? 0 : wheel1.getCurrentItem(),
                    wheel2 == null ? 0 : wheel2.getCurrentItem(), wheel3 == null ? 0 : wheel3.getCurrentItem(), clickView);
        }
    }
}
