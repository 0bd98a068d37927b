package com.evberex.karry.activity.home

import android.app.Application
import com.evberex.karry.base.BaseViewModel

/** ViewModel of the home screen (binding variable homeVm); the tabs keep their own. */
class HomeViewModel(application: Application) : BaseViewModel(application)
