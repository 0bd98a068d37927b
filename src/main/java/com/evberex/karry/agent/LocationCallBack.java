/*
 * Receives the raw AMap fix after LocationAgent has saved it.
 */
package com.evberex.karry.agent;

import com.amap.api.location.AMapLocation;

public interface LocationCallBack {
    void onResult(AMapLocation result);
}
