/*
 * Pairs an uploaded image's url with its uid.
 */
package com.jalnotor.assist.bean;

/**
 * 图片上传成功后返回的实体类
 */

public class ImageBean {
    public String url;
    public String uid;
}
