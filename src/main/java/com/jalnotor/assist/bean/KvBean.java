/*
 * Plain key and value pair with an int key and a string value.
 */
package com.jalnotor.assist.bean;

public class KvBean {
    public int key;
    public String value;
}
