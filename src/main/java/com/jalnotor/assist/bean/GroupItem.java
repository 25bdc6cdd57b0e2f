/*
 * One item inside a group product: its group, goods id, barcodes, stock, quantity, price and added
 * amount, image and status, plus a canDelete flag.
 */
package com.jalnotor.assist.bean;

public class GroupItem {

    public int groupGoodsId;
    public String groupGoodsName;
    public int groupDetailId;
    public long goodsId;
    public String name;
    public String barcode;
    public String barcodeMore;
    public int inventoryCount;
    public int quantity;
    public int type;
    public String salesUnit;
    public long retailPrice;
    public long added;
    public String subCategory;
    public String imageUrl;
    public int status;
    public boolean canDelete;
}
