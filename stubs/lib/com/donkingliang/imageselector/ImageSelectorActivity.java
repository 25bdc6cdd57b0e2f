// Stand-in for com.donkingliang.imageselector.ImageSelectorActivity (ImageSelector, com.donkingliang:ImageSelector,
// not served by a registry). It shows no grid: it picks the images found in the device's pictures folder, the
// already selected ones first and then the newest, one when single, else up to the maximum (no limit when 0),
// and returns their absolute paths under ImageSelector.SELECT_RESULT. It cancels when it finds none.
// The camera is a device: useCamera is taken and not used.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class ImageSelectorActivity extends Activity {
    public static final String KEY_USE_CAMERA = "use_camera";
    public static final String KEY_SINGLE = "single";
    public static final String KEY_MAX_SELECT_COUNT = "max_select_count";
    public static final String KEY_SELECTED = "selected";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int max = intent.getBooleanExtra(KEY_SINGLE, false) ? 1 : intent.getIntExtra(KEY_MAX_SELECT_COUNT, 0);
        ArrayList<String> result = new ArrayList<>();
        ArrayList<String> selected = intent.getStringArrayListExtra(KEY_SELECTED);
        if (selected != null) {
            for (String path : selected) {
                if (new File(path).isFile()) add(result, path, max);
            }
        }
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles(
                f -> f.isFile() && f.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|gif|webp|bmp)"));
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File f : files) add(result, f.getAbsolutePath(), max);
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, result));
        }
        finish();
    }

    private static void add(ArrayList<String> result, String path, int max) {
        if ((max <= 0 || result.size() < max) && !result.contains(path)) result.add(path);
    }
}
