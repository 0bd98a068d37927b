/*
 * Holds one shared JTRemoteManager in a static field. getInstance(Context) creates it through the
 * private constructor only while the field is null, getInstance with phoneSn, vin and token always
 * builds a new one and replaces the field, and the no-argument getInstance returns whatever is
 * stored, which is null until one of the other two has run.
 */
package com.zenrilia.winmunet.manager;

import android.content.Context;

import com.zenrilia.winmunet.externalDefine.CarType;
import com.zenrilia.winmunet.util.LogUtil;

public class JTRemoteManager extends JTRemoteBaseManager {

    private static final String TAG = "JTRemoteManager";

    private JTRemoteManager(Context context) {
        super(context);
    }

    /**
     * 单例
     */
    private static JTRemoteManager instance;

    @CarType.BrandCodeType
    private String brandCodeType = "KARRY";
    String channel = "karry";

    /**
     * Calling this constructor directly does not store the object in the static field; only the
     * four-argument getInstance does.
     */
    public JTRemoteManager(Context context, String phoneSn, String vin, String token) throws Exception {
        super(context, phoneSn, vin, token);
        // By now super has returned and the field initializers have run, so brandCodeType and
        // channel already hold "KARRY" and "karry" when passed, with null in the middle argument.
        setBrandCodeType(this.brandCodeType, null, this.channel);
    }

    /**
     * 获取单例
     */
    public static JTRemoteBaseManager getInstance(Context context) {
        if (instance == (null)) {
            instance = new JTRemoteManager(context);
        }
        return instance;
    }


    /**
     * 获取单例
     */
    public static JTRemoteManager getInstance(Context context, String phoneSn, String vin, String token) throws Exception {
        LogUtil.i("JTRemoteManager", "getInstance this instance= phoneSn" + phoneSn);
        return instance = new JTRemoteManager(context, phoneSn, vin, token);
    }

    public static JTRemoteBaseManager getInstance() {
        return instance;
    }


}
