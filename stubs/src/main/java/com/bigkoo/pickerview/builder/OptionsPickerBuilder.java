// Stand-in for Android-PickerView's OptionsPickerBuilder (not served): collects the options of an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.optionsSelectListener = listener;
    }

    /**
     * Stored only. OptionsPickerView in this stub always sends the linked wheels back to their
     * first item, as if this were true.
     */
    public OptionsPickerBuilder isRestoreItem(boolean restore) { options.isRestoreItem = restore; return this; }
    public OptionsPickerBuilder setCancelColor(int color) { options.textColorCancel = color; return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { options.textColorConfirm = color; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
