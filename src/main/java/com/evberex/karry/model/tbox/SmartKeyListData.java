/*
 * Holds the authorized users list, reusing AuthKeyListBean from SmartKeyListData's sibling
 * SmartKeyListBLU2Data.
 */
package com.evberex.karry.model.tbox;

import java.util.List;

public class SmartKeyListData {
//    authBks	array	被授权人信息列表

    public List<SmartKeyListBLU2Data.AuthKeyListBean> authBks;
}
