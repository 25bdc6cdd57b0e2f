/*
 * User profile fields, Serializable, including login token, time and IP, consumption count and
 * amount, and tags. consume_money is a float, unlike the long money fields in the other beans.
 */
package com.jalnotor.assist.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean implements Serializable {


    public String id;
    public String username;
    public String avatar;
    public boolean is_cpwd; // 是否修改过密码
    public String nickname;
    public String truename;
    public String mobile;
    public int sex;
    public int level;
    public boolean status;
    public int consume_num;
    public float consume_money;
    public long login_time;
    public String token;
    public String login_ip;
    public List<String> tags;
}
