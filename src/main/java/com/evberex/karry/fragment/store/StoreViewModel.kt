/*
 * Holds state for data-bound store views: a one-shot logout event, a login flag starting false and
 * a username with no initial value; nothing in this class updates them.
 */
package com.evberex.karry.fragment.store

import android.app.Application
import androidx.databinding.ObservableField
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent

class StoreViewModel(
    application: Application
) : BaseViewModel(application) {

    val logoutState = SingleLiveEvent<Boolean>()

    val loginState = ObservableField(false)

    val username = ObservableField<String>()

}
