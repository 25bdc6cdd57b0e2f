// Stand-in for com.donkingliang.imageselector.utils.ImageSelector (ImageSelector, com.donkingliang:ImageSelector,
// not served by a registry). start() opens ImageSelectorActivity, which returns the picked paths through the
// activity result under SELECT_RESULT.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

/**
 * The builder's options travel as intent extras to ImageSelectorActivity, which in this stub picks
 * the images itself with no grid shown and ignores useCamera, unlike the library's picker screen.
 */
public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static class ImageSelectorBuilder {
        private boolean useCamera;
        private boolean single;
        private int maxSelectCount;
        private ArrayList<String> selected;

        public ImageSelectorBuilder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        public ImageSelectorBuilder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public ImageSelectorBuilder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(ImageSelectorActivity.KEY_USE_CAMERA, useCamera);
            intent.putExtra(ImageSelectorActivity.KEY_SINGLE, single);
            intent.putExtra(ImageSelectorActivity.KEY_MAX_SELECT_COUNT, maxSelectCount);
            intent.putStringArrayListExtra(ImageSelectorActivity.KEY_SELECTED, selected);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
