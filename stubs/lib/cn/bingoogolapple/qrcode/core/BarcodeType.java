// Stand-in for cn.bingoogolapple.qrcode.core.BarcodeType (BGAQRCode-Android; the versions the code calls are not
// served by a registry). ALL: every format zxing reads; ONE_DIMENSION: the one-dimensional barcodes only.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL, ONE_DIMENSION
}
