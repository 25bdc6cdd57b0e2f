// Stand-in for the Xprinter POS printer SDK's connection to the receipt printer (net.posprinter, a vendor jar that
// no registry serves). The printer is a device: every byte sent to it is appended to the file OUTPUT_FILE in the
// app's files folder, so a printed receipt can be read back.
package net.posprinter;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PrinterPort {
    public static final String OUTPUT_FILE = "posprinter.bin";

    private final File file;

    public PrinterPort(Context context) {
        file = new File(context.getFilesDir(), OUTPUT_FILE);
    }

    public File getOutputFile() {
        return file;
    }

    public synchronized void write(byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(data);
        }
    }
}
