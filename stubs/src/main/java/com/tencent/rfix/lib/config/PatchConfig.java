// Stand-in for RFix's PatchConfig (not served by any registry): the configuration of one patch.
package com.tencent.rfix.lib.config;

public class PatchConfig {
    public int configId;
}
