/*
 * A catch-all observer for RxJava Observable, Single and Completable sources and for Reactive
 * Streams publishers. Its only real work is in onError, which turns a failure into a toast, a
 * forced logout or a crash report, then prints the stack trace. create returns a fresh instance
 * typed as Subscriber<? super T>, so it fits any subscribe call. Every other callback is empty,
 * and the Disposable or Subscription it receives is ignored.
 */
package com.evberex.karry;

import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.exception.HttpBadRequestException;
import com.evberex.karry.exception.HttpForbiddenException;
import com.evberex.karry.exception.HttpNotFoundException;
import com.evberex.karry.exception.HttpServerErrorException;
import com.evberex.karry.exception.InvalidAccessTokenException;
import com.evberex.karry.exception.PrirovioException;
import com.evberex.karry.exception.tbox.TboxException;
import com.evberex.karry.util.NetworkUtils;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;
import com.tencent.bugly.crashreport.CrashReport;

import iknow.android.utils.BaseUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.reactivestreams.Subscription;

public class Subscriber<T> implements Observer<T>,
        SingleObserver<T>,
        CompletableObserver,
        org.reactivestreams.Subscriber<T> {

    public static <T> Subscriber<? super T> create() {
        return new Subscriber<>();
    }

    private Subscriber() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // The checks run in this order and the first match wins. Connectivity and HTTP-status
        // failures are therefore handled before any application-specific exception type.
        if (checkIsInternetException(e)) {
            // The same failure gets a "check your network" toast when the device reports no
            // connection, and a generic retry message otherwise.
            if (!NetworkUtils.networkState(BaseUtils.getContext())) {
                ToastMaster.showToastMsg("网络异常，请检测网络，稍后重试");
            } else {
                ToastMaster.showToastMsg("请求异常，稍后重试");
            }
        } else if (e instanceof PrirovioException) {
            ToastMaster.showToastMsg(e.getMessage());
        } else if (e instanceof InvalidAccessTokenException) {
            ToastMaster.showToastMsg("未登录，请重新登录");
        } else if (e instanceof TboxException) {
            TboxException tboxException = (TboxException) e;
            // Codes 503, 504 and 506 log the account out through AccountAgent with no toast. Code
            // -1 shows nothing. Any other code shows the exception's message, or a fallback text
            // when the message is empty; for example, code 500 with an empty message shows the
            // fallback.
            if (503 == tboxException.getCode()
                    || 504 == tboxException.getCode()
                    || 506 == tboxException.getCode()) {
                AccountAgent.getInstance().kickout();
            } else {
                if (-1 != tboxException.getCode()) {
                    ToastMaster.showToastMsg(StringUtil.isEmpty(e.getMessage()) ? "接口调用失败" : e.getMessage());
                }
            }
        } else {
            // Anything unmatched is silently reported to Bugly and shows no toast.
            CrashReport.postCatchedException(e);
        }
        e.printStackTrace();
    }

    /**
     * Groups four HTTP status exceptions with three java.net failures: a refused connection, a
     * timeout and a host that cannot be resolved. onError gives all of them the same
     * network-related message.
     */
    private boolean checkIsInternetException(Throwable e) {
        if (e instanceof HttpBadRequestException
                || e instanceof HttpNotFoundException
                || e instanceof HttpForbiddenException
                || e instanceof HttpServerErrorException
                // 服务器地址不正确 url ip错误
                || e instanceof ConnectException
                // 连接超时
                || e instanceof SocketTimeoutException
                // 网络连接未知主机:域名解析错误
                || e instanceof UnknownHostException) {
            return true;
        }
        return false;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onSubscribe(Subscription s) {

    }

    @Override
    public void onSuccess(T t) {
    }
}
