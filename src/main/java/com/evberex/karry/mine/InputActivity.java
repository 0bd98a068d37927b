/*
 * Lets the user type one line of text and returns it to the calling activity as a result. Callers
 * start it through startForResult and read the text from the result Intent under RESULT_NAME when
 * the code is RESULT_OK; back returns RESULT_CANCELED with no data.
 */
package com.evberex.karry.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;

public class InputActivity extends BaseActivity {

    public static final String RESULT_NAME = "RESULT";
    public static final int REQUEST_CODE_CHANGE_NAME = 111;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    /**
     * The request code is passed through unchanged; REQUEST_CODE_CHANGE_NAME is one value a caller
     * can use.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, InputActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_input);
        // Binding must follow setContentView so the annotated views exist in the layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.iv_clear)
    public void clickClear() {
        etInput.setText("");
    }

    @OnClick(R.id.tv_confirm)
    public void clickConfirm() {
        String input = etInput.getText().toString();
        // Empty input shows a toast and keeps the screen open instead of returning a result.
        if(StringUtil.isEmpty(input)) {
            ToastMaster.showToastMsg("请输入内容");
            return;
        }
        Intent data = new Intent();
        data.putExtra(RESULT_NAME, input);
        setResult(RESULT_OK, data);
        finish();
    }

}
