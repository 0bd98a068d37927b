/*
 * Validates a phone number, reports an event and asks AuthUserCheckViewModel whether the number
 * exists; the answer comes back later through existData, not from the click handler. The observer
 * registered in initViewData handles both cases. A true answer opens CarAuthConfirmActivity with
 * the number under "phone_num" and closes this screen. Any other answer shows a dialog with a
 * cancel button and an invite button that opens WebViewActivity.
 */
package com.evberex.karry.activity.authUserCheck

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.evberex.karry.R
import com.evberex.karry.activity.carAuthConfirm.CarAuthConfirmActivity
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.ActivityAuthUserCheckBinding
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.StringUtil
import com.evberex.karry.util.ToastTool

class AuthUserCheckActivity : BaseActivity<ActivityAuthUserCheckBinding, AuthUserCheckViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_auth_user_check;
    }

    override fun getViewModelId(): Int {
        return 5
    }

    override fun initViewData() {
        binding?.let { binding ->
            binding.titleBar.titleView.setTitle(getString(R.string.car_auth))
            binding.titleBar.titleView.titleTv.setTypeface(null, Typeface.BOLD)
            binding.titleBar.titleView.titleTv.setTextColor(resources.getColor(R.color.black_242629))
            binding.titleBar.lineView.visibility = View.GONE
            binding.titleBar.leftView.setIcon(R.drawable.ic_back)
            binding.titleBar.leftView.setOnClickListener { finish() }

            binding.tvAuthNext.setOnClickListener {
                val phone = binding.etPhone.text.toString()
                // An invalid number shows a toast and returns at once, so no event is reported and
                // no request is sent.
                if (!StringUtil.isChinaPhoneNumber(phone)) {
                    ToastTool.get().show(R.string.error_phone)
                    return@setOnClickListener
                }
                val map = HashMap<String, String>()
                map["authorizationPhone"] = phone
                HuaWeiASTools.putEvent("karry_app_car_control_authorization_next", map)
                // Nothing is returned here; the answer arrives asynchronously in the existData
                // observer below.
                viewModel?.checkPhoneExist(phone)
            }
        }


        viewModel?.existData?.observe(this) {
            // Comparing with true sends both false and a null payload to the not-exist dialog.
            if (it == true) {
                val intent = Intent(this@AuthUserCheckActivity, CarAuthConfirmActivity::class.java)
                // The number is read from the field when the answer arrives, not captured at click
                // time.
                val phone = binding?.etPhone?.text
                intent.putExtra("phone_num", phone.toString())
                startActivity(intent)
                // Finishing removes this screen, so going back from the confirm screen skips it.
                finish()
            } else {
                showNotExistDialog()
            }
        }
    }

    private fun showNotExistDialog() {
        val view =
            LayoutInflater.from(this).inflate(R.layout.not_exist_dialog, null, false)

        val notExistDialog = AlertDialog.Builder(this).setView(view).create()
        // Only outside taps are blocked; the dialog stays cancelable otherwise, so the back key
        // can still close it.
        notExistDialog.setCanceledOnTouchOutside(false)

        view.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            notExistDialog.dismiss()
        }
        // The dialog is not dismissed here, so it is still showing when the user returns from the
        // web page.
        view.findViewById<View>(R.id.tv_invite)?.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", "邀请有礼")
            bundle.putString("loadUrl", Constants.URL_INVITE)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        notExistDialog.show()
    }

    companion object {
        val TAG: String = AuthUserCheckActivity::class.java.simpleName
    }
}
