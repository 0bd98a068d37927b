package com.evberex.karry.tbox.bean;

/** Result of a bind/unbind step handed to the web page: 0 success or -1 failure, with the server's message. */
public class BindCallBackBaseBean {
    public int code;
    public String msg;

    public BindCallBackBaseBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
