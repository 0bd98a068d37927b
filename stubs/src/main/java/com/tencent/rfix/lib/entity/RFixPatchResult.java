// Stand-in for RFix's RFixPatchResult (not served by any registry): the outcome of installing a patch.
package com.tencent.rfix.lib.entity;

public class RFixPatchResult {
    public int configId;
    public boolean isPatchSuccessFirstTime;
}
