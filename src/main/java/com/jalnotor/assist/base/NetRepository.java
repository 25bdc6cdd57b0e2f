/*
 * A single request method that turns a parameter map into an observable of a result envelope
 * holding a Data page.
 */
package com.jalnotor.assist.base;

import com.jalnotor.assist.bean.Data;

import java.util.TreeMap;

import rx.Observable;

/**
 * 列表的数据来源, 一般是 ApiRequests 的分页查询方法
 */
public interface NetRepository<T> {
    Observable<HttpResult<Data<T>>> request(TreeMap<String, Object> params);
}
