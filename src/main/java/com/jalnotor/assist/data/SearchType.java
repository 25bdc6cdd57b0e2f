/*
 * String identifiers for search contexts; interface fields are implicitly public static final
 * constants.
 */
package com.jalnotor.assist.data;

public interface SearchType {
    String GOODS = "goods";
    String PURCHASE = "purchase";
    String PURCHASE_ORDER = "purchase_order";
    String PURCHASE_RECORD = "purchase_record";
    String SUPPLIER = "supplier";
    String ACCOUNT = "account";
    String MERCHANT = "merchant";
    String STORAGE = "storage";
    String ORDER = "order";
    String PURCHASE_TRANSPORT = "purchase_transport";
}
