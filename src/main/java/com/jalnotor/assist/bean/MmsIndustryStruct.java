/*
 * Holds an industry structure entry with names, times, a count and its list of OfficeClass
 * entries.
 */
package com.jalnotor.assist.bean;

import java.util.List;

public class MmsIndustryStruct {

    public int id;
    public String structNames;
    public long createTime;
    public long updateTime;
    public String name;
    public int count;
    public List<OfficeClass> list;
}
