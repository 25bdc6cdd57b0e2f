package com.jalnotor.assist.base;

/**
 * 接口统一返回结构
 */
public class HttpResult<T> {
    // 200 成功, 401 登录失效, 其它为失败
    public int code;
    public String msg;
    public T data;
}
