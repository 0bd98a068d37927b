// Stand-in for ZXingLite 1.x's FrontLightMode (not served by any registry): when the torch switches itself on.
package com.king.zxing.camera;

public enum FrontLightMode {
    ON, AUTO, OFF
}
