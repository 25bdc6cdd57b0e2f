/*
 * Generic paged payload whose items may come in either list or rows, with an untyped extend slot.
 */
package com.jalnotor.assist.bean;

import java.util.ArrayList;

public class Data<T> {
    public ArrayList<T> list;
    public ArrayList<T> rows;
    public int pageNum;
    public int pageSize;
    public int size;
    public int total;
    public Object extend;
}
