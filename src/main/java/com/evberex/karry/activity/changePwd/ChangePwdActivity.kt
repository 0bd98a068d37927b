/*
 * Lets the user change their password. The save button reads the three password fields and checks
 * them in order. Only when all checks pass does it ask ChangePwdViewModel.changePwd to send the
 * request. Success comes back through the view model's updateData event, which shows a toast and
 * closes the screen. The forgotten-password link opens ForgetPwdActivity and closes this screen.
 */
package com.evberex.karry.activity.changePwd

import android.content.Intent
import android.text.TextUtils
import com.evberex.karry.R
import com.evberex.karry.activity.forgetPwd.ForgetPwdActivity
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityChangePwdBinding
import com.evberex.karry.util.StringUtil
import com.evberex.karry.util.ToastTool

/**
 *
 * 描述：修改密码
 *
 */
class ChangePwdActivity: BaseActivity<ActivityChangePwdBinding,ChangePwdViewModel>() {

    companion object{
        val TAG: String = ChangePwdActivity::class.java.simpleName
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_change_pwd
    }

    override fun getViewModelId(): Int {
        return 12
    }

    override fun initViewData() {
        // This fires only after a successful change, because changePwd posts true only when
        // updatePwd returns without throwing. A failure posts nothing, so the screen stays open.
        viewModel?.updateData?.observe(this){
            ToastTool.get().show("修改密码成功")
            finish()
        }
        binding?.run {
            ivBack.setOnClickListener {
                finish()
            }
            tvSave.setOnClickListener {
                val oldPwd = etOldPsd.text.toString()
                val newPwd = etNewPsd.text.toString()
                val newPwdConfirm = etNewPsdConfirm.text.toString()
                // The checks stop at the first failure, so only one toast shows per tap. The old
                // password only has to be non-empty, while both new entries must pass
                // StringUtil.isNewPassword.
                if (oldPwd.isEmpty()){
                    ToastTool.get().show("旧密码不可为空")
                    return@setOnClickListener
                }
                if (!StringUtil.isNewPassword(newPwd)){
                    ToastTool.get().show("新密码格式有误")
                    return@setOnClickListener
                }
                if (!StringUtil.isNewPassword(newPwdConfirm)){
                    ToastTool.get().show("确认密码格式有误")
                    return@setOnClickListener
                }
                // TextUtils.equals compares content, so two separately typed identical strings
                // count as a match.
                if (!TextUtils.equals(newPwd,newPwdConfirm)){
                    ToastTool.get().show("两次密码输入不一致")
                    return@setOnClickListener
                }
                // This runs only after both new entries are known to be equal, so comparing either
                // one with the old password is enough.
                if (TextUtils.equals(newPwd,oldPwd)){
                    ToastTool.get().show("新密码不可与旧密码一致")
                    return@setOnClickListener
                }
                viewModel?.changePwd(oldPwd,newPwd)
            }

            tvForgetPsd.setOnClickListener {
                // Finishing right after the start means pressing back on the forgot-password
                // screen does not return here.
                startActivity(Intent(this@ChangePwdActivity,ForgetPwdActivity::class.java))
                finish()
            }
        }

    }
}
