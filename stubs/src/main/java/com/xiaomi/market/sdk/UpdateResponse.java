// Stand-in for the Xiaomi market SDK's UpdateResponse (not served by any registry): details of a newer version.
package com.xiaomi.market.sdk;

public class UpdateResponse {
    public String versionName;
    public long apkSize;
    public String updateLog;
}
