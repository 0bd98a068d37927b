/*
 * Shows the tracking history of one shipment in a full-screen dialog pinned to the bottom of the
 * screen. newInstance puts the express number and mobile into the arguments and shows the dialog.
 * onViewCreated reads them back, wires the close button and the list, starts the query through
 * initData and then registers the observers. Because LiveData hands its latest value to a new
 * observer, a result that arrives before createObserver runs is still shown. A success fills the
 * adapter and the header, while an error shows a toast and closes the dialog.
 */
package com.evberex.karry.mine.order

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.karry.R
import com.evberex.karry.databinding.FragmentExpressLayoutBinding
import com.evberex.karry.discovery.newqa.ViewState
import com.evberex.karry.util.ToastMaster

class ExpressFragment : DialogFragment() {

    /**
     * Created with the fragment and refilled with the trace list each time expressList emits.
     */
    private val mAdapter = ExpressAdapter()

    private var mExpNo: String? = null
    private var mMobile: String? = null

    private lateinit var mBinding: FragmentExpressLayoutBinding
    /**
     * Lazy, so the provider is only asked on first use; the model is scoped to this fragment and
     * outlives configuration changes.
     */
    private val mViewModel: ExpressViewModel by lazy {
        ViewModelProvider(this).get(ExpressViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentExpressLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            // These keys must match the ones newInstance writes. Without arguments both fields
            // stay null and initData loads nothing.
            mExpNo = get("EXP_NO") as String?
            mMobile = get("MOBILE") as String?
        }

        mBinding.run {
            ivDelete.setOnClickListener {
                dismiss()
            }

            rvExpressList.layoutManager = LinearLayoutManager(context)
            rvExpressList.adapter = mAdapter
        }

        initData()

        createObserver()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the dialog is built, which is why it sits in onCreate and not in
        // onViewCreated.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }


    private fun createObserver() {
        mViewModel.run {
            // Only ERROR is acted on. It shows the message and closes the dialog; other states are
            // ignored.
            viewState.observe(this@ExpressFragment) {
                when (it) {
                    is ViewState.ERROR -> {
                        ToastMaster.showToastMsg(it.msg)
                        dismiss()
                    }
                    else -> {

                    }
                }
            }

            expressList.observe(this@ExpressFragment) {
                it?.apply {
                    mAdapter.setDataList(traces)
                    // The header joins the two codes with one space, so "A" and "B" give "A B".
                    mBinding.tvExpressName.text = "${shipperCode} ${logisticCode}"
                }
            }
        }
    }

    //初始化数据
    private fun initData() {
        // The query runs only when an express number is present; a null mobile is passed through
        // unchanged.
        mExpNo?.run {
            mViewModel.loadExpressList(this, mMobile)
        }
    }

    override fun onResume() {
        super.onResume()

        // With this off, the back key and outside taps do not close the dialog, so it closes only
        // through ivDelete or an error.
        isCancelable = false
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
        }
    }

    companion object {
        /**
         * Creates, configures and shows the dialog under the tag "EXPRESS_LIST"; it returns
         * nothing.
         */
        fun newInstance(expNo: String, mobile: String, manager: FragmentManager) {
            ExpressFragment().run {
                arguments = Bundle().apply {
                    putString("EXP_NO", expNo)
                    putString("MOBILE", mobile)
                }
                show(manager, "EXPRESS_LIST")
            }
        }
    }
}
