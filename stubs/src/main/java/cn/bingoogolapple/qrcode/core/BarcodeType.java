// Stand-in for BGAQRCode's BarcodeType (not served by any registry): which kinds of code a scanner reads.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL, TWO_DIMENSION
}
