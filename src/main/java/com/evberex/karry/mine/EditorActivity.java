/*
 * Single-field editor screen reused for several values. The caller picks the value through an int
 * request-code extra and may pass initial text, and the screen sets its title, hint, input type
 * and length limit to match that code. On save it checks plate, phone and user-name entries, then
 * returns the text in a result extra with RESULT_OK. Codes without their own branch get no title
 * and no checks.
 */
package com.evberex.karry.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditorActivity extends BaseActivity {
    /**
     * Extra key used both for the initial text passed in and for the edited text sent back.
     */
    public static final String EDITOR_CONTENT = "editor.content";
    public static final String REQUEST_CODE = "editor.requestCode";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.input)
    EditText input;

    @BindView(R.id.clear)
    ImageView clear;

    public static final int REQUEST_CODE_NAME = 120;
    public static final int REQUEST_CODE_PHONE = 121;
    public static final int REQUEST_CODE_BUDGET = 122;
    public static final int REQUEST_CODE_PLATE_NUM = 123;
    //昵称
    public static final int REQUEST_CODE_NICK_NAME = 124;
    //使用者姓名
    public static final int REQUEST_CODE_USER_NAME = 125;

    /**
     * Read once in initView and read again on save to choose which checks apply.
     */
    private int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // A missing extra gives 0, which matches no branch, leaving an empty title and the
        // layout's default input type.
        requestCode = this.getIntent().getIntExtra(REQUEST_CODE, 0);
        String title = "";
        if (requestCode == REQUEST_CODE_NAME) {
            title = "姓名";
            input.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if(requestCode == REQUEST_CODE_NICK_NAME) {
            input.setHint("请输入昵称");
            title = "昵称";
            input.setInputType(InputType.TYPE_CLASS_TEXT);
        }else if (requestCode == REQUEST_CODE_PHONE) {
            title = "电话";
            input.setInputType(InputType.TYPE_CLASS_PHONE);
        }else if (requestCode == REQUEST_CODE_BUDGET) {
            title = "预算";
            //三位数以内数字
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Limits entry to three characters, so with the number input type the largest value is
            // 999.
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        }else if (requestCode == REQUEST_CODE_PLATE_NUM) {
            title = "车牌";
            input.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if(requestCode == REQUEST_CODE_USER_NAME) {
            input.setHint("请输入使用者姓名");
            title = "使用者姓名";
            input.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        String content = getIntent().getStringExtra(EditorActivity.EDITOR_CONTENT);

        if (StringUtil.isNotEmpty(content)) {
            input.setText(content);
            input.setSelection(input.getText().length());
        }
        setToolbar(toolbar);
        setToolbarTitleCenterDrak(toolbar, title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Trimmed, so the returned value never has leading or trailing whitespace.
        String content = input.getText().toString().trim();
        // The checks run before the item id is compared. A failed check shows a toast and returns
        // without setting a result, so the screen stays open.
        if (requestCode == REQUEST_CODE_PLATE_NUM) {
            // Uppercased before matching because the plate pattern accepts only capital letters,
            // and the uppercased text is what gets returned.
            content = content.toUpperCase();//大写
            if (!checkPlateNumberFormat(content)) {
                ToastMaster.showToastMsg("车牌号格式有误，请检查后重新输入");
                return super.onOptionsItemSelected(item);
            }
        } else if (requestCode == REQUEST_CODE_PHONE) {
            if (!StringUtil.isChinaPhoneNumber(content)) {
                ToastMaster.showToastMsg("手机号格式有误，请检查后重新输入");
                return super.onOptionsItemSelected(item);
            }
        } else if (requestCode == REQUEST_CODE_USER_NAME) {
            if (containsEmoji(content)) {
                ToastMaster.showToastMsg("姓名不能包含特殊表情");
                return super.onOptionsItemSelected(item);
            } else if (isSpecialChar(content)) {
                ToastMaster.showToastMsg("姓名不能包含特殊字符");
                return super.onOptionsItemSelected(item);
            }
        }


        // Only the save item sets the result and closes the screen; names, nicknames and budgets
        // reach this point with no checks beyond their input settings.
        if (item.getItemId() == R.id.save) {
            Intent intent = new Intent();
            intent.putExtra(EditorActivity.EDITOR_CONTENT, content);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * find searches anywhere in the string, so one listed character is enough to return true. The
     * set includes space, underscore, ASCII and full-width punctuation, and newline, carriage
     * return and tab.
     */
    public static boolean isSpecialChar(String str) {
        String regEx = "[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * Returns true at the first char that falls in the listed ranges or values, at a surrogate
     * pair whose code point lies in 0x1D000 to 0x1F77F, or at any char followed by U+20E3. 0x263B
     * is excluded from its range.
     */
    public boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (codePoint >= 0xd800 && codePoint <= 0xdbff) {
                // 高位代理，与下一个字符组合成完整码点
                if (i < len - 1) {
                    // e.g. 0xD83D, 0xDE00 gives 0x3D*0x400 + 0x200 + 0x10000 = 0x1F600, which is
                    // in range. A high surrogate in the last position is skipped, and the low half
                    // is checked again alone on the next pass.
                    int fullCodePoint = (codePoint - 0xd800) * 0x400 + (source.charAt(i + 1) - 0xdc00) + 0x10000;
                    if (fullCodePoint >= 0x1d000 && fullCodePoint <= 0x1f77f) {
                        return true;
                    }
                }
            } else {
                if (codePoint >= 0x2100 && codePoint <= 0x27ff && codePoint != 0x263b) {
                    return true;
                }
                if (codePoint >= 0x2b05 && codePoint <= 0x2b07) {
                    return true;
                }
                if (codePoint >= 0x2934 && codePoint <= 0x2935) {
                    return true;
                }
                if (codePoint >= 0x3297 && codePoint <= 0x3299) {
                    return true;
                }
                if (codePoint == 0xa9 || codePoint == 0xae || codePoint == 0x303d
                        || codePoint == 0x3030 || codePoint == 0x2b55 || codePoint == 0x2b1c
                        || codePoint == 0x2b1b || codePoint == 0x2b50 || codePoint == 0x231a) {
                    return true;
                }
                // 键帽组合符号
                if (source.length() > 1 && i < source.length() - 1 && source.charAt(i + 1) == 0x20e3) {
                    return true;
                }
            }
        }
        return false;
    }

    @OnClick(R.id.clear)
    void clearInput() {
        input.setText("");
    }

    /**
     * 车牌号格式正则校验
     */
    public boolean checkPlateNumberFormat(String plateNumber) {
        String regex = "([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]{1}" +
                "(([A-HJ-Z]{1}[A-HJ-NP-Z0-9]{5})|" +
                "([A-HJ-Z]{1}(([DF]{1}[A-HJ-NP-Z0-9]{1}[0-9]{4})|([0-9]{5}[DF]{1})))|" +
                "([A-HJ-Z]{1}[A-D0-9]{1}[0-9]{3}警)))" +
                "|([0-9]{6}使)|((([沪粤川云桂鄂陕蒙藏黑辽渝]{1}A)|鲁B|闽D|蒙E|蒙H)" +
                "[0-9]{4}领)|(WJ[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼·•]{1}[0-9]{4}[TDSHBXJ0-9]{1})" +
                "|([VKHBSLJNGCE]{1}[A-DJ-PR-TVY]{1}[0-9]{5})";

        return Pattern.matches(regex, plateNumber);
    }

}
