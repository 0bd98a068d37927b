package com.evberex.karry.base.loadsir

import com.evberex.karry.R
import com.kingja.loadsir.callback.Callback

/** The error state; tapping it reloads through the listener given at register. */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loadsir_error
}
