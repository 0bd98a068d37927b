package com.evberex.karry.base

import android.app.Application
import android.content.Context
import com.evberex.karry.base.loadsir.ErrorCallback
import com.evberex.karry.base.loadsir.LottieLoadingCallback
import com.kingja.loadsir.core.LoadSir

/**
 * Base of the Application: keeps the application context for code that has none at hand, and sets
 * up the LoadSir default that BaseActivity and BaseFragment register with.
 */
open class BaseApp : Application() {

    companion object {
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        // No default callback: registered views show their own content until a callback is asked for.
        LoadSir.beginBuilder()
            .addCallback(LottieLoadingCallback())
            .addCallback(ErrorCallback())
            .commit()
    }
}
