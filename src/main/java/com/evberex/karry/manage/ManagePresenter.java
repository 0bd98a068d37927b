/*
 * Presenter that runs a car-control login through AccountLogic and reports progress and success
 * back to the view it was built with.
 */
package com.evberex.karry.manage;

import com.evberex.karry.Subscriber;
import com.evberex.karry.login.AccountLogic;

public class ManagePresenter implements ManageContract.IManagePresenter {

    private final ManageContract.IManageView mImanageView;
    private final AccountLogic mAccountLogic;

    public ManagePresenter(ManageContract.IManageView iManageView) {
        this.mImanageView = iManageView;
        mAccountLogic = new AccountLogic();
    }

    @Override
    public void doCarControlLogin() {
        // The progress bar appears on subscribe and is dismissed after success or error, but only
        // success calls handleLoginSuccess; the result and any error reach the observer from
        // Subscriber.create().
        mAccountLogic.carControlLoginFromAppToken()
                .doOnSubscribe(disposable -> mImanageView.showProgressBar())
                .doAfterTerminate(mImanageView::dismissProgressBar)
                .doOnSuccess(tspTokenResponse -> mImanageView.handleLoginSuccess())
                .subscribe(Subscriber.create());
    }
}
