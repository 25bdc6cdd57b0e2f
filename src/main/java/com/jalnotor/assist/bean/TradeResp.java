/*
 * Base response with a message and a nullable merchant id; Serializable for subclasses such as
 * PayResp.
 */
package com.jalnotor.assist.bean;

import java.io.Serializable;

public class TradeResp implements Serializable {

    public String respMsg;
    public Integer merchantId;

}
