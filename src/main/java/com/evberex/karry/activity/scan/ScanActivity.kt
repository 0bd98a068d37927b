package com.evberex.karry.activity.scan

import com.evberex.karry.R
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityScanBinding
import com.evberex.karry.scan.CustomCaptureFragment

/**
 * 充电扫码: hosts the charge-pile scanner (CustomCaptureFragment: camera, album, torch and the
 * hand-entry of a pile number), which returns the text as the "result" extra with RESULT_OK.
 */
class ScanActivity : BaseActivity<ActivityScanBinding, ScanViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_scan

    override fun getViewModelId(): Int = 0

    override fun initViewData() {
        if (supportFragmentManager.findFragmentById(R.id.fragment) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment, CustomCaptureFragment.newInstance()).commit()
        }
    }
}
