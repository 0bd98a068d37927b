// Stand-in for TinyPinyin's Android city lexicon (not served by any registry): hands on to the served Java lexicon
// com.github.promeg.tinypinyin.lexicons.java.cncity.CnCityDict (io.github.biezhi:TinyPinyin).
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

public class CnCityDict {
    public static com.github.promeg.tinypinyin.lexicons.java.cncity.CnCityDict getInstance(Context context) {
        return com.github.promeg.tinypinyin.lexicons.java.cncity.CnCityDict.getInstance();
    }
}
