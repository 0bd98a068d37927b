/*
 * Hosts the vehicle-control password screens in one activity and picks which fragment fills
 * R.id.content from the intent's "key_action_pwd" extra. initViewData styles the title bar and
 * then calls showFragment with the starting intent. onNewIntent calls showFragment again with each
 * intent delivered to an existing instance, so the shown fragment is replaced. An optional
 * "pwd_verify_sms_code" extra is passed to the verify fragment as an argument.
 */
package com.evberex.karry.activity.vehCtrlPwd

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.evberex.karry.R
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityVehCtrlPwdBinding
import com.evberex.karry.fragment.vehCtrlPwdSmsVerify.VehCtrlPwdSmsVerifyFragment
import com.evberex.karry.fragment.vehCtrlPwdVerify.VehCtrlPwdVerifyFragment
import com.lib.ut.util.FragmentUtils

import timber.log.Timber

class VehCtrlPwdActivity : BaseActivity<ActivityVehCtrlPwdBinding, VehCtrlPwdViewModel>(){

    /**
     * Action codes read from "key_action_pwd". A missing extra counts as ACTION_PWD_SETTING.
     */
    companion object{
        val TAG: String = VehCtrlPwdActivity::class.java.simpleName
        const val ACTION_PWD_SWITCHER = 1
        const val ACTION_PWD_SETTING = 2
        const val ACTION_PWD_VERIFY = 3
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_veh_ctrl_pwd
    }

    override fun onNewIntent(intent: Intent?) {
        Timber.d("onNewIntent: ")
        super.onNewIntent(intent)
        showFragment(intent)
    }

    /**
     * A null intent gives a null action, which falls to the else branch, so the verify fragment is
     * shown with no arguments. Any unlisted code, such as 7, also shows the verify fragment.
     */
    private fun showFragment(intent: Intent?) {
        val action: Int? = intent?.getIntExtra("key_action_pwd", ACTION_PWD_SETTING)
        val smscode = intent?.getStringExtra("pwd_verify_sms_code")
        when(action) {
            // Switcher only logs and leaves the current fragment in place.
            ACTION_PWD_SWITCHER -> {
                Timber.d("action: ACTION_PWD_SWITCHER")
            }
            ACTION_PWD_SETTING -> {
                FragmentUtils.replace(supportFragmentManager, VehCtrlPwdSmsVerifyFragment(), R.id.content)
            }
            else -> {
                // A null or empty code leaves the fragment without arguments.
                var fragment: VehCtrlPwdVerifyFragment = VehCtrlPwdVerifyFragment()
                // pass the SMS code on only when one was supplied
                if (smscode != null && smscode.isNotEmpty()) {
                    val bundle: Bundle = Bundle()
                    bundle.putString("pwd_verify_sms_code", smscode)
                    fragment.arguments = bundle
                }
                FragmentUtils.replace(supportFragmentManager, fragment, R.id.content)
            }
        }
    }

    override fun initViewData() {
        val title = "车控密码"
        val titleBar = binding?.titleBar
        titleBar?.let {
            //titleview
            val titleView = it.titleView
            val titleTv = titleView.titleTv
            titleView.setTitle(title)
            titleTv.setTypeface(null, Typeface.BOLD)
            titleTv.setTextColor(titleTv.resources.getColor(R.color.black_242629))

            //lineview
            val lineView = it.lineView
            lineView.visibility = View.GONE

            val leftView = it.leftView
            leftView.setIcon(R.drawable.ic_back)
            leftView.setOnClickListener(){
                Timber.d("finish: ")
                finish()
            }
        }

        // Runs after the title bar is styled, for the intent that started the activity.
        showFragment(intent)
    }

    override fun getViewModelId(): Int {
        return 40
    }
}
