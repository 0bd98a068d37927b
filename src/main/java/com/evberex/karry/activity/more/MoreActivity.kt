/*
 * Shows a screen whose back icon closes it and whose log-upload row, made visible here, sends all
 * logs through ObsLogUploader while a loading indicator is shown.
 */
package com.evberex.karry.activity.more

import android.content.Intent
import android.view.View
import com.evberex.karry.R
import com.evberex.karry.activity.test.TestActivity
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityMoreBinding
import com.evberex.karry.util.ObsLogUploader
import timber.log.Timber

class MoreActivity : BaseActivity<ActivityMoreBinding, MoreViewModel>(){
    companion object{
        val TAG: String = MoreActivity::class.java.simpleName
    }

    override fun getLayoutId(): Int = R.layout.activity_more

    override fun getViewModelId(): Int = 29

    override fun initViewData() {
        binding?.run {
            ivBack.setOnClickListener { finish() }

            tlUploadLog.run {
                visibility = View.VISIBLE
                setOnClickListener{
                    showLoading("正在上传中...")
                    // The callback hides the loading indicator and logs the result on every
                    // outcome. Only a successful result writes its url into tvUploadUrl, so a
                    // failed upload leaves that text as it was.
                    ObsLogUploader.uploadAllLogs {
                        hideLoading()
                        Timber.tag("TSP").i("uploadResult=$it")
                        if (it.isSuccess){
                            tvUploadUrl.text = it.url
                        }
                    }
                }
            }

        }
    }

    private fun startTestActivity(activity: MoreActivity) {
        val intent = Intent(activity, TestActivity::class.java)
        activity.startActivity(intent)
    }
}
