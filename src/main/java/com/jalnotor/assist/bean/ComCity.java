/*
 * Plain holder pairing a numeric id with a name, with no behavior.
 */
package com.jalnotor.assist.bean;

/**
 * 公司城市bean
 */

public class ComCity {
    public int id;
    public String name;
}
