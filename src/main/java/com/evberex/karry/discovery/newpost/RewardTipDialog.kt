/*
 * Shows one dialog with a scrollable tip text and a close button, keeping at most one instance by
 * looking it up under a fixed tag. The content goes through setTipContent, which always stores it
 * in mTipContent and also writes it to the TextView once the binding exists. If the content is set
 * before the view is built, onViewCreated copies it in later. onStart sizes the window to a
 * fraction of the screen width with a transparent background.
 */
package com.evberex.karry.discovery.newpost

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evberex.karry.R
import com.evberex.karry.databinding.DialogRewardTipBinding

class RewardTipDialog : DialogFragment() {

    companion object {
        private const val TAG = "RewardTipDialog"
        /**
         * An instance that is already added only gets its text replaced, so no second dialog
         * appears; otherwise the found or new instance gets the content before show, for
         * onViewCreated to read.
         */
        fun show(fragmentManager: FragmentManager, content: String) {
            val oldDialog = fragmentManager.findFragmentByTag(TAG) as? RewardTipDialog
            if (oldDialog != null && oldDialog.isAdded) {
                oldDialog.setTipContent(content)
                return
            }
            (oldDialog ?: RewardTipDialog()).apply {
                setTipContent(content)
            }.show(fragmentManager, TAG)
        }
    }

    private lateinit var mBinding: DialogRewardTipBinding
    /**
     * Read in onViewCreated; once the view exists, setTipContent also updates the shown text.
     */
    private var mTipContent: String? = null


    fun setTipContent(content: String) {
        mTipContent = content
        // The check is needed because this can run before onCreateView, and reading an
        // uninitialised lateinit binding would throw.
        if (::mBinding.isInitialized) mBinding.tvTipContent.text = content
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val width = requireActivity().resources.displayMetrics.widthPixels
            // For example, a 1080 px wide screen gives 1080 * 0.68 = 734.4, truncated to 734 px,
            // while the height wraps the content.
            setLayout((width * 0.68).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogRewardTipBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.dialog_reward_tip,
                container,
                false
            )
        )


        return mBinding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scrolling movement method lets long tip text scroll inside the TextView.
        mBinding.tvTipContent.movementMethod = ScrollingMovementMethod.getInstance()
        mBinding.tvTipContent.text = mTipContent

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

    }
}
