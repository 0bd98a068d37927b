/*
 * Screen for changing the account password. It shows the user's mobile number with the middle
 * digits masked. When the save menu item is tapped, it validates the three password fields and
 * sends the old and new password through AccountLogic. ButterKnife must bind the views in onCreate
 * before initView reads or writes them. A successful update shows a toast and closes the screen,
 * while the forgot-password link replaces this screen with ForgetPsdActivity.
 */
package com.evberex.karry.mine.changepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_old_psd)
    EditText etOldPsd;
    @BindView(R.id.et_new_psd)
    EditText etNewPsd;
    @BindView(R.id.et_new_psd_confirm)
    EditText etNewPsdConfirm;

    private AccountLogic accountLogic = new AccountLogic();

    public static void start(Context context) {
        Intent starter = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_change_password);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item triggers validation and the request; the call still falls through to
        // the superclass so other items keep their base handling.
        if (R.id.save == item.getItemId()) {
            if (checkInput()) changePsd();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        setToolbar(toolbar);
        setToolbarTitleCenterDrak(toolbar, "修改密码");

        // Mask the middle digits of a full-length mobile number
        String phone = new UserLogic().getUser().phone;
        if (!StringUtil.isEmpty(phone)) {
            if (phone.length() < 11) {
                tvMobile.setText(phone);
            } else {
                // Example: "13812345678" becomes "138****5678"; for a longer value only the first
                // eleven characters are used, so anything after them is not shown.
                tvMobile.setText(String.format("%s****%s", phone.substring(0, 3), phone.substring(7, 11)));
            }
        } else {
            tvMobile.setText("");
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so the user sees one message
     * at a time. The old password is only checked for emptiness, while the format rule for the new
     * ones lives in StringUtil.isPassword.
     */
    private boolean checkInput() {
        String oldPsd = etOldPsd.getText().toString();
        String newPsd = etNewPsd.getText().toString();
        String newPsdConfirm = etNewPsdConfirm.getText().toString();

        if (StringUtil.isEmpty(oldPsd)) {
            ToastMaster.showToastMsg("旧密码不可为空");
            return false;
        }
        if (!StringUtil.isPassword(newPsd)) {
            ToastMaster.showToastMsg("新密码格式有误");
            return false;
        }
        if (!StringUtil.isPassword(newPsdConfirm)) {
            ToastMaster.showToastMsg("确认密码格式有误");
            return false;
        }
        if (!newPsd.equals(newPsdConfirm)) {
            ToastMaster.showToastMsg("两次密码输入不一致");
            return false;
        }
        // Runs after the equality check, so comparing against newPsd alone also covers the
        // confirmation field.
        if (oldPsd.equals(newPsd)) {
            ToastMaster.showToastMsg("新密码不可与旧密码一致");
            return false;
        }
        return true;
    }

    private void changePsd() {
        String oldPsd = etOldPsd.getText().toString();
        String newPsd = etNewPsd.getText().toString();
        accountLogic.updatePassword(oldPsd, newPsd)
                .doOnComplete(() -> {
                    ToastMaster.showToastMsg("修改密码成功");
                    finish();
                })
                .subscribe(Subscriber.create());

    }

    @OnClick(R.id.tv_forget_psd)
    public void forgetPsd() {
        ForgetPsdActivity.Companion.start(this);
        finish();
    }
}
