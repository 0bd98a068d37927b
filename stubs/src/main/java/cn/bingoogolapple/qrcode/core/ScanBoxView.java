// Stand-in for BGAQRCode's ScanBoxView (not served by any registry): the scan frame; draws nothing here.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

public class ScanBoxView extends View {
    boolean onlyDecodeScanBoxArea;
    boolean barcodeStyle;

    public ScanBoxView(Context context) {
        super(context);
    }

    public void setOnlyDecodeScanBoxArea(boolean only) {
        onlyDecodeScanBoxArea = only;
    }
}
