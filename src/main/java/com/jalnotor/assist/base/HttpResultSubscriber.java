/*
 * Rx subscriber that unpacks the shared result envelope. Code 200 passes the data to onSuccess.
 * Any other code, and any stream error, reaches _onError with a message.
 */
package com.jalnotor.assist.base;

import com.jalnotor.assist.util.AppSession;

import org.simple.eventbus.EventBus;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * 解析 HttpResult: 成功回调 onSuccess, 失败回调 _onError
 */
public abstract class HttpResultSubscriber<T> extends Subscriber<HttpResult<T>> {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_TOKEN_INVALID = 401;

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Connection failures and non-2xx HTTP responses share one generic network-error message.
        // Other exceptions pass on their own message, which may be null.
        if (e instanceof IOException || e instanceof HttpException) {
            _onError("网络异常");
        } else {
            _onError(e.getMessage());
        }
    }

    @Override
    public void onNext(HttpResult<T> result) {
        if (result.code == CODE_SUCCESS) {
            onSuccess(result.data);
        } else {
            if (result.code == CODE_TOKEN_INVALID) {
                // 登录失效, 回到登录界面并提示
                AppSession.pendingMessage = result.msg;
                AppSession.hasPendingMessage = true;
                AppSession.logout();
                // Posts -1 on the event bus. _onError below still runs for a 401.
                EventBus.getDefault().post(-1);
            }
            _onError(result.msg);
        }
    }

    public abstract void onSuccess(T data);

    public abstract void _onError(String message);
}
