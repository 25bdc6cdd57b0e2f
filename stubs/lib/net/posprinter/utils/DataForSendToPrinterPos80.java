// Stand-in for net.posprinter.utils.DataForSendToPrinterPos80 (Xprinter POS printer SDK, a vendor jar that no
// registry serves): the ESC/POS commands for the 80 mm printer, the same set as the 58 mm one.
package net.posprinter.utils;

public class DataForSendToPrinterPos80 extends DataForSendToPrinterPos58 {
}
