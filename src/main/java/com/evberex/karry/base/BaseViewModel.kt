/*
 * View-model parent required by both base screens; holds the Application.
 */
package com.evberex.karry.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel(application: Application) : AndroidViewModel(application)
