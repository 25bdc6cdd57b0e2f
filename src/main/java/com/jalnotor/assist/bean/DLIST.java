/*
 * Generic page of results: items in list, plus page number, size and total counts.
 */
package com.jalnotor.assist.bean;

import java.util.ArrayList;

/**
 * 分页数据
 */

public class DLIST<T> {
    public ArrayList<T> list;
    public int pageNum;
    public int pageSize;
    public int size;
    public int total;
}
