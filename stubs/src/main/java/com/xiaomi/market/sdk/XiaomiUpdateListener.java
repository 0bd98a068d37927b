// Stand-in for the Xiaomi market SDK's XiaomiUpdateListener (not served by any registry): answer to an update check.
package com.xiaomi.market.sdk;

public interface XiaomiUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
