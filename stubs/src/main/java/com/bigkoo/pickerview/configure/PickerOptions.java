// Stand-in for Android-PickerView's PickerOptions (not served): what the builders collect.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Built with no arguments, unlike the library's class, whose constructor takes a build type that
 * picks its layout.
 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date, startDate, endDate;
    public String textContentTitle = "", textContentCancel = "取消", textContentConfirm = "确定";
    public int textColorTitle = Color.BLACK, textColorCancel = Color.BLUE, textColorConfirm = Color.BLUE;
    public int bgColorTitle = Color.WHITE, textColorCenter = Color.BLACK;
    public float lineSpacingMultiplier = 1.6f;
    public boolean cancelable = true, isRestoreItem, cyclic;
    public int textGravity = Gravity.CENTER;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
}
