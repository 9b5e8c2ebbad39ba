/*
 * Camera-only variant: useCamera is fixed to true, and the round crop is read from the
 * isCircularCrop extra instead of flag_circular_crop.
 */
package com.belrovio.ui.activities;

/**
 * Takes a photo with the camera and answers with it cropped, round when isCircularCrop is set.
 */
public class TakeImgCameraScreen extends ImageSelectActivity {

    @Override
    public boolean useCamera() {
        return true;
    }

    @Override
    public boolean circularCrop() {
        return getIntent().getBooleanExtra("isCircularCrop", false);
    }
}
