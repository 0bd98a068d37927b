/*
 * Pairs a view that shows progress and login success with a presenter that starts the login.
 */
package com.evberex.karry.manage;

public interface ManageContract {

    interface IManageView{

        void showProgressBar();

        void dismissProgressBar();

        void handleLoginSuccess();

    }

    interface IManagePresenter{

        void doCarControlLogin();

    }




}
