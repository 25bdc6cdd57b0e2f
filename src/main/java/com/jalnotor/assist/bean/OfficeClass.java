/*
 * Holds one class entry with a value, a class name and a nullable Integer id.
 */
package com.jalnotor.assist.bean;

public class OfficeClass {
    public String value;
    public String className;
    public Integer id;

}
