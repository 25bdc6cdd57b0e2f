/*
 * An id and name pair shown as one choice.
 */
package com.jalnotor.assist.bean;

/**
 * 选择框用
 */

public class OptionBean {
    public int id;
    public String name;
}
