/*
 * Shows a bottom-sheet dialog where the user enters a phone number, requests an SMS code, and sets
 * a new password with that code. onCreateView inflates the shared binding, prefills the phone
 * number from the arguments, and wires up the password-visibility toggle and the text watchers.
 * onViewCreated adds the click handlers and observes the view model's reset result. Sending a code
 * calls the view model and starts a one-minute countdown through setTimer. A reset result closes
 * the dialog and passes the Boolean to the callback that newInstance stored statically.
 */
package com.evberex.karry.fragment.pwdForget

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.evberex.karry.R
import com.evberex.karry.databinding.FragmentPwdForgetDialogBinding
import com.evberex.karry.util.G918Utils
import com.evberex.karry.util.StringUtil
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.UMTools
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PwdForgetDialog : BottomSheetDialogFragment() {

    /**
     * The view is inflated with no parent on first access. Every lifecycle method uses this one
     * view tree, and onCreateView returns its root.
     */
    private val binding: FragmentPwdForgetDialogBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_pwd_forget_dialog, null, false)
    }

    /**
     * The view model is scoped to this fragment, so it lives as long as the fragment does.
     */
    private val viewModel: PwdForgetViewModel by lazy {
        ViewModelProvider(this).get(PwdForgetViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        G918Utils.set(binding.root)
        handlePwdCanSeeOrNot()

        // The phone number is prefilled only when the arguments carry one. For an 11-digit number
        // the cursor lands at index 11, after the last digit.
        arguments?.let {
            it.getString(S_PHONE_NO)?.let {
                binding.etForgetPhone.setText(it)
                binding.etForgetPhone.setSelection(it.length)
                binding.etForgetPhone.requestFocus()
            }
        }
        // Cancelling the dialog, for example with back or an outside tap, also goes through
        // dismiss.
        dialog?.setOnCancelListener { dismiss() }
        listenerEditTexts()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvForgetSendSmsCode.setOnClickListener {
            if (binding.etForgetPhone.text.isNullOrEmpty()) {
                ToastTool.get().show(getString(R.string.phone_is_empty))
                return@setOnClickListener
            }
            // The format check runs only after the empty check, so an empty field gets the more
            // specific message.
            if (!StringUtil.isChinaPhoneNumber(binding.etForgetPhone.text)) {
                ToastTool.get().show(getString(R.string.phone_format_error))
                return@setOnClickListener
            }

            // The button is disabled before the request is sent, so repeated taps cannot send
            // twice. Only setTimer(0) at the end of the countdown enables it again.
            binding.tvForgetSendSmsCode.isEnabled = false
            viewModel.getPwdForgetSms(binding.etForgetPhone.text.toString())

            // 60-second resend countdown, updated once per second
            lifecycleScope.launch {
                // Trace: i=0 shows 59 and i=58 shows 1. At i=59 the loop calls setTimer(0), which
                // restores the label and enables the button; one last delay then ends the
                // coroutine.
                for (i in 0 until 60) {
                    setTimer(60 - (i + 1))
                    delay(1000)
                }
            }
        }
        // Every emitted value, true or false, closes the dialog before being forwarded to the
        // static callback.
        viewModel.pwdResetData.observe(viewLifecycleOwner) {
            dismiss()
            notifyPwdReset(it)
        }

        binding.finishPwd.setOnClickListener {
            if (binding.etForgetPhone.text.isNullOrEmpty()) {
                ToastTool.get().show(getString(R.string.phone_is_empty))
                return@setOnClickListener
            }
            if (binding.etForgetPsd.text.isNullOrEmpty()) {
                ToastTool.get().show(getString(R.string.pwd_empty))
                return@setOnClickListener
            }
            // The SMS code is not checked here. The finish button is enabled only while all three
            // fields hold non-blank text, as set by updateButtonState.
            if (!StringUtil.isNewPassword(binding.etForgetPsd.text)) {
                ToastTool.get().show(getString(R.string.error_psd_2))
                return@setOnClickListener
            }

            UMTools.putEvent("login.reset_password.tap")

            viewModel.resetPwd(
                binding.etForgetPhone.text.toString(),
                binding.etForgetPsd.text.toString(),
                binding.etForgetSmsCode.text.toString()
            )
        }
        binding.ivBack.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onResume() {
        super.onResume()
        // The casts require the root's parent to be the sheet container with CoordinatorLayout
        // params. That container's behavior is then checked before use.
        val parent = binding.root.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val bottomSheetBehavior = params.behavior
        if (bottomSheetBehavior is BottomSheetBehavior<*>) {
            val behavior = bottomSheetBehavior
            // Once laid out, show the whole content as the sheet's peek height
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first callback, so the peek height is set
                    // once per onResume from the measured content height.
                    this@PwdForgetDialog.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                    val peekHeight: Int
                    peekHeight = this@PwdForgetDialog.binding.root.measuredHeight
                    behavior.peekHeight = peekHeight
                }
            })
        }
    }

    /**
     * For time > 0 the button shows the countdown text and stays disabled; the colour and disabled
     * state are applied only when time is at most 60. For time <= 0 the button gets its normal
     * colour back, loses its background, shows the send label, and is enabled again.
     */
    fun setTimer(time: Int) {
        if (time > 0) {
            if (time <= 60) {
                binding.tvForgetSendSmsCode.setTextColor(resources.getColor(R.color.blue_CCE1FA))
                binding.tvForgetSendSmsCode.isEnabled = false
            }
            binding.tvForgetSendSmsCode.text = String.format(
                resources.getString(R.string.resend_countdown_time),
                time
            )
        } else {
            binding.tvForgetSendSmsCode.setTextColor(resources.getColor(R.color.color_register_sms_waiting))
            binding.tvForgetSendSmsCode.background = null
            binding.tvForgetSendSmsCode.text = resources.getString(R.string.get_sms_code)
            binding.tvForgetSendSmsCode.isEnabled = true
        }
    }

    /**
     * This writes the three fields under the keys PHONE, SMS_CODE and PASSWORD. restoreBundle
     * reads the same keys.
     */
    fun getInputData(): Bundle {
        return Bundle().apply {
            putString("PHONE", binding.etForgetPhone.text.toString())
            putString("SMS_CODE", binding.etForgetSmsCode.text.toString())
            putString("PASSWORD", binding.etForgetPsd.text.toString())
        }
    }

    /**
     * Values that StringUtil.isEmpty reports as empty are skipped, so existing field text, such as
     * a prefilled phone number, is kept.
     */
    fun restoreBundle(bundle: Bundle?) {
        if (bundle == null) return
        val phone = bundle.getString("PHONE")
        val code = bundle.getString("SMS_CODE")
        val password = bundle.getString("PASSWORD")
        if (!StringUtil.isEmpty(phone)) binding.etForgetPhone.setText(phone)
        if (!StringUtil.isEmpty(code)) binding.etForgetSmsCode.setText(code)
        if (!StringUtil.isEmpty(password)) binding.etForgetPsd.setText(password)
    }

    private fun handlePwdCanSeeOrNot() {
        if (binding.etForgetPsd.text != null) {
            binding.cbPwdHandle.setOnCheckedChangeListener { _, b ->
                if (b) {
                    // The class bit is combined with a variation bit. Switching between the
                    // visible and the masked password variation shows or hides the characters.
                    binding.etForgetPsd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                } else {
                    binding.etForgetPsd.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                }
                // This puts the cursor back at the end of the text after the input type changes.
                binding.etForgetPsd.setSelection(binding.etForgetPsd.getText()?.length ?: 0)
            }
        }
    }

    private fun listenerEditTexts() {
        val listener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The same watcher is attached to all three fields, so editing any one of them
                // re-checks all three.
                updateButtonState(binding.etForgetPhone, binding.etForgetSmsCode, binding.etForgetPsd)
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        binding.etForgetPhone.addTextChangedListener(listener)
        binding.etForgetSmsCode.addTextChangedListener(listener)
        binding.etForgetPsd.addTextChangedListener(listener)
    }

    private fun updateButtonState(vararg editTexts: EditText) {
        // The trim drops spaces and control characters. For example "  " counts as empty, while "
        // 12 " counts as filled.
        val isEnabled = editTexts.all { it.text.toString().trim { c -> c <= ' ' }.isNotEmpty() }
        binding.finishPwd.isEnabled = isEnabled
    }

    companion object {

        val TAG: String = PwdForgetDialog::class.java.simpleName

        private const val S_PHONE_NO = "S_PHONE_NO"

        /**
         * Held statically, so the last newInstance call wins for every instance. If the dialog is
         * recreated without newInstance, it is not set and notifyPwdReset skips it.
         */
        private lateinit var pwdResetCallback: (Boolean) -> Unit

        private fun notifyPwdReset(result: Boolean) {
            if (::pwdResetCallback.isInitialized) pwdResetCallback(result)
        }

        /**
         * The callback is stored before the fragment is built. A null phoneNo is stored as is, so
         * getString returns null and the prefill is skipped.
         */
        fun newInstance(phoneNo: String?, resetCallback: (Boolean) -> Unit) :PwdForgetDialog {
            pwdResetCallback = resetCallback
            val args = Bundle()
            val fragment = PwdForgetDialog()
            args.putString(S_PHONE_NO, phoneNo)
            fragment.arguments = args
            return fragment
        }
    }
}
