/*
 * Bottom-sheet menu offering four actions: answer questions, ask a question, open my questions and
 * answers, and cancel. Asking and opening my questions and answers require login. Without it they
 * open LoginActivity with REQUEST_NO_GO_HOME set to 1. Both of those actions start their screen
 * from the parent fragment with the value 1. The companion show reuses an instance already
 * registered under the tag.
 */
package com.evberex.karry.discovery.newqa.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.evberex.karry.R
import com.evberex.karry.agent.AccountAgent
import com.evberex.karry.databinding.LayoutDialogQaOptionBinding
import com.evberex.karry.discovery.newqa.create.NewQuestionAnswerActivity
import com.evberex.karry.discovery.newqa.list.LatestQuestionListActivity
import com.evberex.karry.discovery.newqa.myqa.MyQuestionAnswerActivity
import com.evberex.karry.login.AccountLogic
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.util.UMTools
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 点击+出现的选项弹窗
 */
class QAOptionDialog : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "QAOptionDialog"

        /**
         * Looks the dialog up by tag first and shows that instance, creating a new one only when
         * none is found.
         */
        fun show(fm: FragmentManager) {
            var mDialog = fm.findFragmentByTag(TAG) as? QAOptionDialog
            if (mDialog == null) {
                mDialog = QAOptionDialog()
            }
            mDialog.show(fm, TAG)
        }
    }

    /**
     * Used for the login checks, while the user id itself comes from AccountAgent.
     */
    private val accountLogic = AccountLogic()

    private lateinit var mBinding: LayoutDialogQaOptionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = LayoutDialogQaOptionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 回答问题
        mBinding.clAnswerQuestion.setOnClickListener {
            val params = HashMap<String, String>()
            // Answering is open to everyone; only the analytics parameters depend on login.
            if (accountLogic.isLogin()) {
                val userId = AccountAgent.getInstance().userId
                params["userId"] = userId;
            }
            UMTools.putEvent("find.QA_question_answering_num.tap", params);
            LatestQuestionListActivity.start(requireContext())
            dismiss()
        }
        // 提问
        mBinding.clNewQuestion.setOnClickListener {
            if (accountLogic.isLogin()) {

                val params = HashMap<String, String>()
                val userId = AccountAgent.getInstance().userId
                params["userId"] = userId;
                UMTools.putEvent("find.QA_ask_question_num.tap", params)
                // When there is no parent fragment the lambda returns early, so nothing starts and
                // the sheet stays open.
                NewQuestionAnswerActivity.start(parentFragment ?: return@setOnClickListener, 1)
            } else {
                // A logged-out user goes to login instead, and the sheet is still dismissed below.
                requireContext().startActivity(Intent(requireContext(), LoginActivity::class.java).putExtra(LoginActivity.REQUEST_NO_GO_HOME, 1))
            }
            dismiss()
        }
        // 我的问答
        mBinding.tvMyQa.setOnClickListener {
            if (accountLogic.isLogin()) {
                MyQuestionAnswerActivity.start(parentFragment ?: return@setOnClickListener, 1)
            } else {
                requireContext().startActivity(Intent(requireContext(), LoginActivity::class.java).putExtra(LoginActivity.REQUEST_NO_GO_HOME, 1))
            }
            dismiss()
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        // Lets both an outside tap and the back key close the sheet.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume, when the sheet container is in the window; clearing its background
        // leaves only the layout's own background visible.
        dialog?.window?.apply {
            findViewById<View?>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
