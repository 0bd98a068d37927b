/*
 * Base for presenters: lifecycle hooks that do nothing by default, error display routed by
 * exception type, and the current user id read through a UserLogic owned by each presenter.
 */
package com.evberex.karry;

import android.util.Log;

import com.evberex.karry.exception.CheryException;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;

import java.io.IOException;

/**
 * 所有的Presenter的基类
 */

public abstract class BasePresenter {

  private static final String TAG = BasePresenter.class.getSimpleName();
  private UserLogic userLogic = new UserLogic();

  /**
   * 生命周期回调，默认空实现
   */
  public void onCreate() {
  }

  /**
   * Like the other hooks, it does nothing unless a subclass overrides it.
   */
  public void onViewCreated() {
  }

  public void onResume() {
  }

  public void onDestroy() {
  }

  public void showGeneralErrorMessage(int errMessageRes) {
    ToastMaster.showToastMsg(errMessageRes);
  }

  public void showGeneralErrorMessage(String errMessage) {
    if (!StringUtil.isEmpty(errMessage)) {
      ToastMaster.showToastMsg(errMessage);
    }
  }

  public void showGeneralErrorMessage(Throwable throwable) {
    // CheryException shows its own message when non-empty, IOException shows the network error
    // text, and anything else is only logged. A timeout that is an IOException therefore shows the
    // network text, while a NullPointerException is only logged.
    if (throwable instanceof CheryException) {
      if (!StringUtil.isEmpty(throwable.getMessage())) {
        showGeneralErrorMessage(throwable.getMessage());
      }
    } else if (throwable instanceof IOException) {
      showGeneralErrorMessage(R.string.msg_network_error);
    } else {
      // String.valueOf turns a null message into the text "null" instead of throwing.
      Log.e(TAG, String.valueOf(throwable.getMessage()));
    }
  }


  public String getUserId(){
    return userLogic.getUserId();
  }

}
