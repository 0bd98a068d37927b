/*
 * Lets the user type a charging number instead of scanning. On confirm it finishes with RESULT_OK
 * and the text under the "result" extra, which the scanner fragment's launcher reads back. Views
 * are bound by ButterKnife in onCreate after setContentView.
 */
package com.evberex.karry.scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.util.ToastMaster;

public class InputChargeNoActivity extends BaseActivity {


    @BindView(R.id.cltx_toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input_no)
    EditText etInputNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_charge_no);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "输入编号充电");

    }

    @OnClick(R.id.tv_confirm)
    void onClickConfirm(View v) {
        // Empty input shows a toast and keeps the screen open. The text is not trimmed, so input
        // of only spaces passes this check and is returned as is.
        if (TextUtils.isEmpty(etInputNo.getText().toString())) {
            ToastMaster.showToastMsg("请输入充电编号");
            return;
        }
        Intent intent = new Intent().putExtra("result", etInputNo.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
