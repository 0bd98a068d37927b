/*
 * Shows the account-security screen, which has a centered toolbar title and two rows. One row
 * opens the change-password screen. The other runs account deletion only after the user confirms
 * two dialogs, one after the other. The screen closes and the shared account agent logs out only
 * when the deletion call completes.
 */
package com.evberex.karry.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.mine.changepassword.ChangePasswordActivity;
import com.evberex.karry.widget.CommonAlertDialog;

@SuppressLint("NonConstantResourceId")
public class UserAccountActivity extends BaseActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_account);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, getString(R.string.safe_account));
    }

    /**
     * ButterKnife routes clicks from both rows to this method, which branches on the clicked
     * view's id.
     */
    @OnClick({R.id.tl_change_psd, R.id.tl_un_register})
    public void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.tl_change_psd: {
                ChangePasswordActivity.start(UserAccountActivity.this);
                break;
            }
            case R.id.tl_un_register: {
                // The first dialog shows content only, and its confirm opens a second, title-only
                // dialog. Cancelling either dialog does nothing, so the user must confirm twice
                // before deletion is requested.
                CommonAlertDialog commonTipDialog = new CommonAlertDialog(UserAccountActivity.this);
                commonTipDialog.showOnlyContentDialog(new CommonAlertDialog.DialogCallBack() {
                    @Override
                    public void confirm() {
                        CommonAlertDialog firsetDig = new CommonAlertDialog(UserAccountActivity.this);
                        firsetDig.showOnlyTitleDialog(new CommonAlertDialog.DialogCallBack() {
                            @Override
                            public void confirm() {
                                // The completion action runs only after the delete call completes.
                                // It finishes this screen first and then logs out through the
                                // shared agent. If the call errors, neither step runs and the user
                                // stays on this screen.
                                new AccountLogic().deleteUser()
                                        .doOnComplete(()->{
                                            finish();
                                            AccountAgent.getInstance().logout();
                                        })
                                        .subscribe(Subscriber.create());
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            }
        }
    }
}
