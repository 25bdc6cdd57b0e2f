// Stand-in for net.posprinter.utils.StringUtils (Xprinter POS printer SDK, a vendor jar that no registry serves):
// text to printer bytes (GBK, the Chinese printers' code page) and joining byte runs.
package net.posprinter.utils;

import java.nio.charset.Charset;

public class StringUtils {
    private static final Charset PRINTER_CHARSET = Charset.forName("GBK");

    public static byte[] strTobytes(String text) {
        return text.getBytes(PRINTER_CHARSET);
    }

    public static byte[] byteMerger(byte[] first, byte[] second) {
        byte[] joined = new byte[first.length + second.length];
        System.arraycopy(first, 0, joined, 0, first.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }

    public static byte[] byteMerger(String first, String second) {
        return byteMerger(strTobytes(first), strTobytes(second));
    }
}
