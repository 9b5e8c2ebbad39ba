/*
 * Stand-in for the image cropper library (not served here): the crop settings and the outcome of
 * a crop.
 */
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

/**
 * A plain class here, while the library's CropImageView is a FrameLayout.
 */
public class CropImageView {

    public enum CropShape {RECTANGLE, OVAL}

    public enum ScaleType {FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE}

    public enum Guidelines {OFF, ON_TOUCH, ON}

    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
