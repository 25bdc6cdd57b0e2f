/*
 * Event tag strings; interface fields are implicitly public static final.
 */
package com.jalnotor.assist.data;

public interface EventTag {
    String Capture_Image = "Capture_Image";
    String RECORD_VIDEO = "RECORD_VIDEO";
    String SELECT_SUB_CATEGORY = "SELECT_SUB_CATEGORY";
    String EDIT_SUB_CATEGORIES = "EDIT_SUB_CATEGORIES";
    String SELECT_GROUP_ITEM = "SELECT_GROUP_ITEM";
    String SEARCH = "SEARCH";
    String SELECT_HOUSE_GOODS = "SELECT_HOUSE_GOODS";
}
