/*
 * Update check result: whether an update exists, its version, file URL, force flag and notes.
 */
package com.jalnotor.assist.bean;

public class UpdateBean {

    public boolean isUpdate;
    public String versionName;
    public int versionCode;
    public String fileUrl;
    public boolean isForce;
    public String content;
}
