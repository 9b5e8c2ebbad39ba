/*
 * Gallery-only variant: useCamera is fixed to false, and the round crop is read from the
 * isCircularCrop extra instead of flag_circular_crop.
 */
package com.belrovio.ui.activities;

/**
 * Picks a photo from the gallery and answers with it cropped, round when isCircularCrop is set.
 */
public class TakeImgGalleryScreen extends ImageSelectActivity {

    @Override
    public boolean useCamera() {
        return false;
    }

    @Override
    public boolean circularCrop() {
        return getIntent().getBooleanExtra("isCircularCrop", false);
    }
}
