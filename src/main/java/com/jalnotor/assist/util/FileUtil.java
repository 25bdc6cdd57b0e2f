/*
 * Writes, reads and deletes whole files as byte arrays, reporting failure as false or null instead
 * of throwing. saveBytesToSdcard writes into a fixed folder under external storage.
 */
package com.jalnotor.assist.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件读写
 */
public class FileUtil {

    public static boolean writeBytes(String fileName, byte[] data, String dir) {
        File folder = new File(dir);
        // Creates any missing folders and fails if they cannot be created.
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        // An existing file with the same name is replaced, not appended to.
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * @return 文件内容，文件不存在或读取失败时为null
     */
    public static byte[] readFile(String dir, String fileName) {
        File file = new File(dir, fileName);
        if (!file.isFile()) {
            return null;
        }
        // The buffer is sized from the file length, so the file has to fit in an int-sized array.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // A single read may return fewer bytes than asked for, so this loops until the buffer
            // is full. If the file shrinks in the meantime, the tail of the buffer stays zero.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    public static void deleteFile(String dir, String fileName) {
        // The result of delete is ignored, so a missing file is not an error.
        new File(dir, fileName).delete();
    }

    /**
     * 保存到sd卡的examplecorp文件夹
     */
    public static boolean saveBytesToSdcard(String fileName, byte[] data) {
        if (data == null) {
            return false;
        }
        return writeBytes(fileName, data, Environment.getExternalStorageDirectory() + "/examplecorp/");
    }
}
