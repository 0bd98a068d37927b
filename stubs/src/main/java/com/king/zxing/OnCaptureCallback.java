// Stand-in for ZXingLite 1.x's OnCaptureCallback (not served by any registry): a scanned code's text; true = handled.
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
