/*
 * Integer codes for an SMS's purpose; 3 is unassigned, so binding a phone uses 4.
 */
package com.fennoto.common.api;

public class SmsType {
    public static final int USER_REGISTER = 0;     // 注册
    public static final int FIND_PWS = 1;           //找回密码
    public static final int CHANGE_PHONE_NUM = 2;   //更改手机号
    public static final int BIND_PHONE_NUM = 4;    //绑定手机号


}
