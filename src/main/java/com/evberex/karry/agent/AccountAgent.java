/*
 * Shared entry point for login state, the current user and sign-out. It delegates to a UserLogic
 * and an AccountLogic, both created once in the private constructor. logout clears stored user
 * data, sends a local "kickout" broadcast, resets account and pre-login caches, and then opens the
 * login screen. kickout does the same on the main thread after showing a toast.
 */
package com.evberex.karry.agent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.model.SimpleUser;
import com.evberex.karry.repository.api.DataRepository;
import com.evberex.karry.tbox.common.AppAccountCacheManager;
import com.evberex.karry.util.AppWrapper;
import com.evberex.karry.util.ToastMaster;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AccountAgent {
    /**
     * Created eagerly when the class loads, so every caller shares the same UserLogic and
     * AccountLogic.
     */
    private static AccountAgent accountAgent = new AccountAgent();

    private UserLogic mUserLogic;
    private AccountLogic mAccountLogic;
    private AccountAgent() {
        mUserLogic = new UserLogic();
        mAccountLogic = new AccountLogic();
    }

    public static AccountAgent getInstance() {
        return accountAgent;
    }

    public boolean isLogin() {
        return mAccountLogic.isLogin();
    }

    public void logout() {
        eraseData();
        Context appContext = AppWrapper.getInstance().getAppContext();
        // The broadcast stays inside the process and reaches only receivers registered for the
        // "kickout" action.
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent("kickout"));
        AppAccountCacheManager.onAppUserChanged(appContext);
        JVerificationInterface.clearPreLoginCache();
        goToLogin();
    }

    public void goToLogin() {
        Context appContext = AppWrapper.getInstance().getAppContext();
        Intent intent = new Intent(appContext, LoginActivity.class);
        // The start comes from the application context, not from an Activity. Android rejects it
        // without FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void kickout() {
        // Single.just(0) only carries the toast and logout onto the main thread, so kickout can be
        // called from any thread.
        Single.just(0)
                .doOnSuccess(o -> {
                    ToastMaster.showToastMsg("\u6b64\u7528\u6237\u5df2\u5728\u5176\u4ed6\u5730\u65b9\u767b\u5f55\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                    logout();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Subscriber.create());
    }

    public void clearCookie(Context context) {
        // The CookieSyncManager instance is created before getInstance is used to sync the
        // removal.
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    @SuppressLint("ApplySharedPref")
    private void eraseData() {
        mUserLogic.logout();
        DataRepository.INSTANCE.clearLoginUser();
    }

    public String getUserId() {
        return mUserLogic.getUserId();
    }

    public SimpleUser getUser() {
        return mUserLogic.getUser();
    }
}
