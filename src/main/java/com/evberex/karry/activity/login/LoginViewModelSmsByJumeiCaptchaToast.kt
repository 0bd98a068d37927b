package com.evberex.karry.activity.login

import com.evberex.karry.repository.data.response.CheckExistModel
import com.evberex.karry.util.ToastTool

/**
 * Shows the message of the existence check as a toast.
 */
fun showJumeiCaptchaToast(checkExistModel: CheckExistModel) {
    // The toast text is taken directly from the response's msg.
    ToastTool.get().show(checkExistModel.msg)
}
