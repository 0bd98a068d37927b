/*
 * Groups MVP contracts: presenters subscribe and unsubscribe, views accept their presenter and
 * toggle a progress bar.
 */
package com.evberex.karry;

/**
 * MVP模式的基类
 */

public class BaseContract {
  public interface BasePresenter {
    void subscribe();

    void unsubscribe();
  }

  public interface BaseView<T> {
    void setPresenter(T presenter);

    void showProgressBar();

    void dismissProgressBar();

  }
}
