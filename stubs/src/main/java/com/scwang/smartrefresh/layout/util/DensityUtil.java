// Stand-in for SmartRefreshLayout v1's DensityUtil (v1 not served): hands on to the served v2 SmartUtil.
package com.scwang.smartrefresh.layout.util;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class DensityUtil {
    public static int dp2px(float dp) {
        return SmartUtil.dp2px(dp);
    }

    public static float px2dp(int px) {
        return SmartUtil.px2dp(px);
    }
}
