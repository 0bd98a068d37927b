/*
 * Shows the string passed under the "qrString" argument as underlined link text; tapping the enter
 * button opens it with a VIEW intent and closes the hosting activity.
 */
package com.evberex.karry.mine.qrcode

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evberex.karry.BaseFragment
import com.evberex.karry.databinding.LayoutFragmentQrCodeScannerResultIsUrlBinding

class QrCodeResultIsUrlFragment : BaseFragment() {
    private lateinit var mBinding: LayoutFragmentQrCodeScannerResultIsUrlBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LayoutFragmentQrCodeScannerResultIsUrlBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Assigning flags replaces every other paint flag, so anti-aliasing has to be switched
        // back on in the next step.
        mBinding.tvUrl.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        mBinding.tvUrl.paint.isAntiAlias = true //抗锯齿
        // Falls back to "" when the fragment has no arguments or no "qrString" entry.
        val url = arguments?.getString("qrString") ?: ""
        mBinding.tvUrl.text = url
        mBinding.tvEnterUrl.setOnClickListener {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK //启动新的任务
            startActivity(intent)
            // Finishing the host after the start keeps the scanner screens off the back stack, so
            // Back from the opened page does not return to them.
            requireActivity().finish()
        }
    }
}
