// Stand-in for net.posprinter.utils.BitmapToByteData (Xprinter POS printer SDK, a vendor jar that no registry
// serves): how a picture becomes printer dots. Only the kinds the code asks for.
package net.posprinter.utils;

public class BitmapToByteData {

    /** Dithering: grey shades become Floyd-Steinberg dot patterns. */
    public enum BmpType {
        Dithering
    }

    /** Center: the picture sits in the middle of the paper width. */
    public enum AlignType {
        Center
    }
}
