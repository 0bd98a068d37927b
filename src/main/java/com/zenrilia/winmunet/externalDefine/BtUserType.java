/*
 * String role names. ADMIN and USER are public, while OWNER is private and usable only inside this
 * class.
 */
package com.zenrilia.winmunet.externalDefine;

public class BtUserType {

    /***管理员***/
    public static final String ADMIN = "ADMIN";

    /***用户***/
    public static final String USER = "USER";

    /***车主***/
    private static final String OWNER = "OWNER";

}
