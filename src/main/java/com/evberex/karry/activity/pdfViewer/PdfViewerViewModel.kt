/*
 * Declares no members; all behavior comes from BaseViewModel.
 */
package com.evberex.karry.activity.pdfViewer

import android.app.Application
import com.evberex.karry.base.BaseViewModel

class PdfViewerViewModel(application: Application) : BaseViewModel(application) {
}
