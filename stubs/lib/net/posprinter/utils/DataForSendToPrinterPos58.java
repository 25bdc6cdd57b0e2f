// Stand-in for net.posprinter.utils.DataForSendToPrinterPos58 (Xprinter POS printer SDK, a vendor jar that no
// registry serves): builds the ESC/POS command bytes the receipt formatter asks for. The methods that take only a
// length give the head of a command whose data bytes the caller sends next.
package net.posprinter.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public class DataForSendToPrinterPos58 {
    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;

    /** GS k m n d1..dn: prints a barcode of system m (73 = CODE128) holding data. */
    public static byte[] printBarcode(int m, String data) {
        return StringUtils.byteMerger(new byte[]{GS, 'k', (byte) m, (byte) data.length()}, StringUtils.strTobytes(data));
    }

    /** GS k 73 n: head of a CODE128 barcode of n data bytes. */
    public static byte[] printCode128(int length) {
        return new byte[]{GS, 'k', 73, (byte) length};
    }

    /** GS k 69 n: head of a CODE39 barcode of n data bytes. */
    public static byte[] printCode39(int length) {
        return new byte[]{GS, 'k', 69, (byte) length};
    }

    /** GS ( k pL pH 49 80 48: head of the QR code data store, for length data bytes. */
    public static byte[] storeQrCodeData(int length) {
        int size = length + 3;
        return new byte[]{GS, '(', 'k', (byte) (size & 0xFF), (byte) (size >> 8), 49, 80, 48};
    }

    /** ESC 3 n: line spacing of n dots. */
    public static byte[] setLineSpacing(int n) {
        return new byte[]{ESC, '3', (byte) n};
    }

    /** ESC p m t1 t2: the drawer kick-out pulse on pin m, on for t1 and off for t2 (units of 2 ms). */
    public static byte[] openCashDrawer(int m, int t1, int t2) {
        return new byte[]{ESC, 'p', (byte) m, (byte) t1, (byte) t2};
    }

    /** GS V 66 0: feeds to the cutter and cuts the paper. */
    public static byte[] cutPaper() {
        return new byte[]{GS, 'V', 66, 0};
    }

    /** ESC @: resets the printer. */
    public static byte[] initializePrinter() {
        return new byte[]{ESC, '@'};
    }

    /** GS v 0 0 xL xH yL yH: head of a raster image widthBytes bytes wide and height dots high. */
    public static byte[] printRasterHeader(int widthBytes, int height) {
        return rasterHeader(0, widthBytes, height);
    }

    /** ESC d n: prints the buffer and feeds n lines. */
    public static byte[] printAndFeedLines(int n) {
        return new byte[]{ESC, 'd', (byte) n};
    }

    /** ESC ! n: print mode bits (font B, bold, double height, double width, underline). */
    public static byte[] selectPrintModes(int n) {
        return new byte[]{ESC, '!', (byte) n};
    }

    /**
     * GS v 0 m ...: the bitmap as a raster image pageWidth dots wide, shrunk to fit, dithered to dots and
     * centred.
     */
    public static byte[] printRasterBmp(int m, Bitmap bitmap, BitmapToByteData.BmpType bmpType,
                                        BitmapToByteData.AlignType alignType, int pageWidth) {
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        int width = Math.min(srcWidth, pageWidth);
        int height = Math.max(1, srcHeight * width / srcWidth);
        int[] pixels = new int[srcWidth * srcHeight];
        bitmap.getPixels(pixels, 0, srcWidth, 0, 0, srcWidth, srcHeight);
        float[] grey = new float[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = pixels[(y * srcHeight / height) * srcWidth + x * srcWidth / width];
                float alpha = Color.alpha(p) / 255f;
                float luminance = 0.299f * Color.red(p) + 0.587f * Color.green(p) + 0.114f * Color.blue(p);
                grey[y * width + x] = luminance * alpha + 255 * (1 - alpha);
            }
        }
        int widthBytes = (pageWidth + 7) / 8;
        int left = (pageWidth - width) / 2;
        byte[] data = new byte[widthBytes * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float old = grey[y * width + x];
                boolean black = old < 128;
                float error = old - (black ? 0 : 255);
                if (x + 1 < width) grey[y * width + x + 1] += error * 7 / 16;
                if (y + 1 < height) {
                    if (x > 0) grey[(y + 1) * width + x - 1] += error * 3 / 16;
                    grey[(y + 1) * width + x] += error * 5 / 16;
                    if (x + 1 < width) grey[(y + 1) * width + x + 1] += error / 16;
                }
                if (black) {
                    int dot = left + x;
                    data[y * widthBytes + dot / 8] |= (byte) (0x80 >> (dot % 8));
                }
            }
        }
        return StringUtils.byteMerger(rasterHeader(m, widthBytes, height), data);
    }

    private static byte[] rasterHeader(int m, int widthBytes, int height) {
        return new byte[]{GS, 'v', '0', (byte) m, (byte) (widthBytes & 0xFF), (byte) (widthBytes >> 8),
                (byte) (height & 0xFF), (byte) (height >> 8)};
    }
}
