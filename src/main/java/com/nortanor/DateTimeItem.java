/*
 * Pairs an int type code with the TextWheelPicker it belongs to, so date time picker code can keep
 * each wheel together with its kind.
 */
package com.nortanor;

import com.nortanor.widget.TextWheelPicker;

/**
 * Items for date time picker
 */
public class DateTimeItem {

    /**
     * Set only in the constructor; no setter exists, so both fields stay fixed afterward.
     */
    private int type;
    private TextWheelPicker wheelPicker;

    public DateTimeItem(int type, String title, TextWheelPicker wheelPicker) {
        this.type = type;
        this.wheelPicker = wheelPicker;
    }

    public int getType() {
        return type;
    }

    public TextWheelPicker getWheelPicker() {
        return wheelPicker;
    }

}
