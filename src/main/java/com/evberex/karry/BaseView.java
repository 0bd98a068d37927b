/*
 * Operations a view offers its logic: error toasts, a blocking progress dialog and a loading
 * overlay.
 */
package com.evberex.karry;

/**
 * 所有View的基类
 */

public interface BaseView {

  void showErrorMessage(Throwable e);


  void showProgressDialog(int message);


  void dismissProgressDialog();

  void showProgressBar();

  void dismissProgressBar();


  void showNetWorkErrorMessage();


}
