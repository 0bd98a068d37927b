package com.evberex.karry.vehctl.cargobox;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Drops any keystroke that would leave the field text outside an integer in MIN_VALUE..MAX_VALUE.
 */
public class EditInputFilter implements InputFilter {

    private Pattern p = Pattern.compile("[-0-9]*");

    public int MIN_VALUE = -30;
    public int MAX_VALUE = 30;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // source 为输入框新输入的字符
        // dest为 原有的内容
        // 删除字符，放行
        String replace = dest.toString();
        if ("".equals(source.toString())) {
            return null;
        }

        // 非数字或负号的输入不做处理
        Matcher m = p.matcher(source);
        if (!m.matches()) {
            return null;
        }

        // A lone "-" on an empty field is let through here, because parseInt would reject it
        // below.
        if (replace.equals("") && "-".equals(source.toString())) {
            return null;
        }

        if (!source.toString().equals("")) {
            try {
                // Builds the would-be text by putting source in place of dstart..dend. For example, "3" plus
                // "5" gives 35, which is over 30, so returning "" drops the keystroke. "-3" plus
                // "5" gives -35, which is dropped as well.
                int sourceInt = Integer.parseInt(replace.substring(0, dstart) + source.toString() + replace.substring(dend, replace.length()));
                // 超出范围，非法
                if (sourceInt > MAX_VALUE) {
                    return "";
                } else if (sourceInt < MIN_VALUE) {
                    return "";
                } else {
                    return null;
                }
            } catch (NumberFormatException e) {
                return "";
            }
        }
        return null;
    }
}
