/*
 * Plain holder of three id and name pairs, numbered 0, 1 and 2.
 */
package com.jalnotor.assist.bean;

public class Area {
    public int id0;
    public String name0;
    public int id1;
    public String name1;
    public int id2;
    public String name2;
}
