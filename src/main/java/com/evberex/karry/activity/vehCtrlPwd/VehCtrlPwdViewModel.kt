/*
 * Empty view model for the password activity that adds nothing to BaseViewModel.
 */
package com.evberex.karry.activity.vehCtrlPwd

import android.app.Application

import com.evberex.karry.base.BaseViewModel

class VehCtrlPwdViewModel(application: Application) : BaseViewModel(application)
