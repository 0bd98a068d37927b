/*
 * Collects a six-digit vehicle-control password from an on-screen number pad. Without an SMS code
 * it returns the password to the calling activity; with one it registers the password with the
 * vehicle box and then with the backend. Keypad taps edit etPwd, and its text watcher lights one
 * indicator per entered digit. The watcher acts once the length reaches PWD_LENGTH. In the SMS
 * path, a successful setOPCode stores the password in TBoxManager and calls viewModel.setVehPwd.
 * Its setVehPwdData result then either finishes the activity or shows a toast.
 */
package com.evberex.karry.fragment.vehCtrlPwdVerify

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.evberex.karry.R
import com.evberex.karry.activity.vehCtrlPwd.VehCtrlPwdActivity
import com.evberex.karry.adapter.NumberKeyBoardAdapter
import com.evberex.karry.base.BaseFragment
import com.evberex.karry.base.adapter.AdapterItemListener
import com.evberex.karry.databinding.FragmentVehCtrlPwdVerifyBinding
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.tbox.RemoteCtrlPwd
import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.tbox.request.LionRequestListener
import com.evberex.karry.util.ToastTool
import com.lib.ut.util.ToastUtils
import com.lib.widget.TextWatcherImpl
import com.tencent.bugly.crashreport.CrashReport

class VehCtrlPwdVerifyFragment: BaseFragment<FragmentVehCtrlPwdVerifyBinding, VehCtrlPwdVerifyViewModel>() {
    companion object {
        const val PWD_LENGTH = 6
        val TAG: String = VehCtrlPwdVerifyFragment::class.java.simpleName
    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_veh_ctrl_pwd_verify
    }
   override fun getViewModelId(): Int {
        return 33
    }
    /**
     * Indicator views in display order: the view at index i is enabled while more than i digits
     * are entered.
     */
    lateinit var views: ArrayList<View>
    private lateinit var keyBoardAdapter: NumberKeyBoardAdapter
   /**
    * Read from the fragment arguments. When null or empty, the fragment hands the password back
    * instead of setting it remotely.
    */
   var smsCode: String? =null
    override fun initViewData() {

        smsCode = arguments?.getString("pwd_verify_sms_code")
        binding?.apply {
            views = arrayListOf(btnCode1, btnCode2, btnCode3, btnCode4, btnCode5, btnCode6)
            etPwd.addTextChangedListener(object : TextWatcherImpl() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Null text counts as zero length, which disables every indicator.
                    val length = s?.length ?: 0
                    tvConfirm.isSelected = length == PWD_LENGTH
                    // For example, a length of 3 enables indices 0 to 2 and disables 3 to 5.
                    views.forEachIndexed { index, view ->
                        if(index < length){
                            views[index].isEnabled = true
                        }else{
                            views[index].isEnabled = false
                        }
                    }
                    // The check runs on every text change, so deleting a digit and re-entering it
                    // triggers the action again.
                    if (length == PWD_LENGTH) {
                        // Without an SMS code the entered password is handed back to the caller
                        if (smsCode.isNullOrEmpty()) {
                            val intent = Intent()
                            intent.putExtra("key_pwd", s?.toString())
                            activity?.setResult(Activity.RESULT_OK, intent)
                            activity?.finish()
                        } else {
                            // Without a default vehicle nothing happens, and the six digits stay
                            // in the field.
                            if (TBoxManager.getInstance().existSdkDefaultVehicle()) {
                                val pwd = s?.toString()
                                TBoxApi.setOPCode(pwd, smsCode, object : LionRequestListener<Any> {
                                    override fun onSuccess(t: Any, msg: String?) {
                                     TBoxManager.getInstance()
                                     .updateRemoteCtrlPwd(
                                     RemoteCtrlPwd(pwd)
                                     )
                                        ToastUtils.showShort(getString(R.string.set_pcode_succ,pwd))
                                        TBoxManager.getInstance().updatePcodeOnly(
                                            pwd
                                        )
                                        // The backend update runs only after the vehicle box has
                                        // accepted the code and the local copies are updated.
                                        viewModel?.setVehPwd(pwd.toString())
                                    }

                                    override fun onFailure(errorCode: Int, msg: String) {
                                        ToastUtils.showShort(msg)
                                        // On failure, the local password is left unchanged and the
                                        // error code and message are sent to crash reporting.
                                        CrashReport.postException(4, "setOPCodeError", "code=" + errorCode + " msg=" + msg + ",user=" + AccountUser.INSTANCE.getUserInfo().phone, "", HashMap<String, String>())

                                 }
                                })
                            }
                        }
                    }
                }
            })
            rvKeyboard.run {
                layoutManager = GridLayoutManager(context,3)
                keyBoardAdapter = NumberKeyBoardAdapter(context).apply {
                    // With three columns, this list fills four rows: 1 to 9, then a blank cell, 0
                    // and X.
                    setDataList(mutableListOf("1","2","3","4","5","6","7","8","9","","0","X"))
                }
                keyBoardAdapter.setItemListener(object : AdapterItemListener<String> {
                    override fun itemClick(t: String?, position: Int) {
                        // "X" removes the last entered digit
                        if("X" == t){
                            if (etPwd.text.isNotEmpty()) {
                                // On empty text the tap does nothing, so the subSequence range
                                // never goes negative.
                                etPwd.setText(etPwd.text.subSequence(0,etPwd.text.length - 1))
                            }
                        }else{
                            // The blank cell appends an empty string, which leaves the text
                            // unchanged.
                            etPwd.append(t)
                        }
                    }
                })
                adapter = keyBoardAdapter
            }

            // The forgot-password link shows only in return-to-caller mode.
            tvGoToForget.visibility = if (smsCode.isNullOrEmpty().not()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            tvGoToForget.setOnClickListener {
                val intent = Intent(context, VehCtrlPwdActivity::class.java)
                intent.putExtra("key_action_pwd", 2)
                startActivity(intent)
            }
            tvCancel.setOnClickListener {
                activity?.finish()
            }
        }
        // Observed with viewLifecycleOwner so that it stops with the view. True closes the
        // activity; false shows a toast and keeps the screen open for another attempt.
        viewModel?.setVehPwdData?.observe(viewLifecycleOwner) {
            if(it == true){
                activity?.finish()
            }else{
                ToastTool.get().show("绑定app后台失败")
            }
        }
    }
}
