// Stand-in for RFix's RFixListener (not served by any registry): the three steps of a patch (config, download, install).
package com.tencent.rfix.lib;

import com.tencent.rfix.lib.config.PatchConfig;
import com.tencent.rfix.lib.entity.RFixPatchResult;

public interface RFixListener {
    void onConfig(boolean success, int resultCode, PatchConfig patchConfig);

    void onDownload(boolean success, int resultCode, PatchConfig patchConfig, String patchFilePath);

    void onInstall(boolean success, int resultCode, RFixPatchResult patchResult);
}
