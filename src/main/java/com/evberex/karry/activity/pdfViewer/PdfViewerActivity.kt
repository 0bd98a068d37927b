/*
 * Shows a PDF downloaded from the url intent extra, under a title bar set from the title extra.
 * initViewData styles the bar first. A lifecycle-scoped coroutine then fetches the file on the IO
 * dispatcher and hands the open stream to pdfView on the main dispatcher.
 */
package com.evberex.karry.activity.pdfViewer

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evberex.karry.R
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityPdfViewerBinding
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PdfViewerActivity : BaseActivity<ActivityPdfViewerBinding, PdfViewerViewModel>() {
    companion object {
        val TAG: String = PdfViewerActivity::class.java.simpleName
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pdf_viewer
    }

    override fun getViewModelId(): Int {
        return 31
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViewData() {
        // Either extra may be null. A null url skips the download, so the viewer stays empty.
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        binding?.run {
            titleBar.run {
                titleView.setTitle(title)
                val tv = titleView.titleTv
                // A null typeface with BOLD makes the title bold in the default font family.
                tv.setTypeface(null, Typeface.BOLD)
                tv.setTextColor(tv.resources.getColor(R.color.black_242629))
                lineView.visibility = View.GONE

                leftView.apply {
                    setIcon(R.drawable.ic_back)
                    setOnClickListener { finish() }
                }
            }

            // Download the PDF off the main thread, then render it on the main thread
            lifecycleScope.launch(Dispatchers.IO) {
                if (url != null) {
                    try {
                        val connection = URL(url).openConnection() as HttpURLConnection
                        // Only an HTTP 200 response is rendered. Any other status, such as 404,
                        // leaves the viewer empty with no message.
                        if (connection.responseCode == 200) {
                            val inputStream = BufferedInputStream(connection.inputStream)
                            // pdfView is a view, so loading switches back to the main dispatcher.
                            // The still-open stream is passed across as is.
                            launch(Dispatchers.Main) {
                                pdfView.fromStream(inputStream).load()
                            }
                        }
                    } catch (e: Exception) {
                        // A failed download leaves the viewer empty.
                    }
                }
            }

        }


    }

}
