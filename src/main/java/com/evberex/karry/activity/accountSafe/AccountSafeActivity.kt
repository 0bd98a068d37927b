/*
 * Runs the account-security screen. Back closes it, one row opens password change, and the
 * unregister row asks for confirmation before calling the view model's deleteUser. When the view
 * model's deleteData event fires, the one-tap-login pre-login cache is cleared and the login
 * screen opens in a fresh task.
 */
package com.evberex.karry.activity.accountSafe

import android.content.Intent
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.evberex.karry.R
import com.evberex.karry.activity.changePwd.ChangePwdActivity
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityAccountSaveBinding
import com.evberex.karry.ui.widgets.CommonAlertDialog

class AccountSafeActivity : BaseActivity<ActivityAccountSaveBinding, AccountSafeViewModel>() {

    companion object {
        val TAG = AccountSafeActivity::class.java.simpleName
    }

    override fun getViewModelId() = 3

    override fun getLayoutId() = R.layout.activity_account_save

    override fun initViewData() {
        viewModel?.deleteData?.observe(this) {
            // 清除极光一键登录缓存
            JVerificationInterface.clearPreLoginCache()
            startActivity(Intent(this, LoginActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK removes every activity in the task, this one included,
                // so Back cannot return to screens of the deleted account.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }

        binding?.let {
            it.apply {
                ivBack.setOnClickListener {
                    finish()
                }
                tlChangePsd.setOnClickListener {
                    startActivity(Intent(this@AccountSafeActivity, ChangePwdActivity::class.java))
                }
                tlUnRegister.setOnClickListener {
                    CommonAlertDialog(this@AccountSafeActivity).showOnlyContentDialog(object :
                        CommonAlertDialog.DialogCallBack {
                        override fun confirm() {
                           // Cancel does nothing, so this confirm is the only path to account
                           // deletion.
                           viewModel?.deleteUser()
                        }

                        override fun cancel() {
                        }

                    })
                }
            }
        }
    }
}
