/*
 * Paging state of a list response: whether more items follow, and the total.
 */
package com.jalnotor.assist.bean;

public class PageBean {

    public boolean hasmore;
    public int total;
}
