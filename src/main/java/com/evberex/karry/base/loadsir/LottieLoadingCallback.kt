package com.evberex.karry.base.loadsir

import com.evberex.karry.R
import com.kingja.loadsir.callback.Callback

/** The loading state shown over a screen while a request runs. */
class LottieLoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loadsir_loading
}
