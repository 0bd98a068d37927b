/*
 * Hosts the QR-code screens in one activity built from view binding, and lets its fragments hide
 * the toolbar while scanning or show it with the scan-result title. The binding is assigned in
 * onCreate, so showToolbar must not be called before that.
 */
package com.evberex.karry.mine.qrcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.evberex.karry.BaseActivity
import com.evberex.karry.databinding.LayoutActivityQrcodeContainerBinding

class QrCodeContainerActivity : BaseActivity() {

    private lateinit var mBinding: LayoutActivityQrcodeContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = LayoutActivityQrcodeContainerBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    /**
     * Back ends the whole activity instead of stepping back through the screens it hosts.
     */
    override fun onBackPressed() {
        finish()
    }

    fun showToolbar(visible: Boolean) {
        if (visible) {
            mBinding.toolbar.visibility = View.VISIBLE
            setToolbarTitleCenterDrak(mBinding.toolbar, "扫码结果")
        } else {
            mBinding.toolbar.visibility = View.GONE
        }
    }

    companion object {
        fun start(context: Context){
            context.startActivity(Intent(context,QrCodeContainerActivity::class.java))
        }
    }
}
