/*
 * Has no layout of its own and chains activities for a result. When useCamera is true it starts
 * the camera under code 100 and then the crop screen under code 203; otherwise it starts only the
 * crop screen. The camera's bitmap is saved as a JPEG in the cache directory, and that file's Uri
 * becomes the crop source. A successful crop answers with its Uri; every other outcome answers
 * RESULT_CANCELED.
 */
package com.belrovio.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo with the camera or picks one from the gallery, has it cropped, and answers with
 * the cropped image as "uri". flag_camera chooses the camera, flag_circular_crop a round crop.
 */
public class ImageSelectActivity extends AppCompatActivity {

    public boolean useCamera() {
        return getIntent().getBooleanExtra("flag_camera", false);
    }

    public boolean circularCrop() {
        return getIntent().getBooleanExtra("flag_circular_crop", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the earlier request is still pending and its result will arrive in
        // onActivityResult, so nothing is started again.
        if (savedInstanceState != null) {
            return;
        }
        if (useCamera()) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 100);
        } else {
            // The crop screen gets no source and is left to obtain the image itself.
            crop(null);
        }
    }

    public void crop(Uri source) {
        CropImageOptions options = new CropImageOptions();
        // OVAL changes only the shape of the crop frame; the other options keep their defaults.
        options.cropShape = circularCrop() ? CropImageView.CropShape.OVAL : CropImageView.CropShape.RECTANGLE;
        Bundle bundle = new Bundle();
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, source);
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
        startActivityForResult(new Intent(this, CropImageActivity.class)
                .putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle), 203);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no output Uri given, the camera returns its picture as a Bitmap in the "data"
        // extra, which is read below.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null && data.getExtras() != null) {
            // The timestamp gives each shot its own file name in the cache directory.
            File photo = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                // The crop result comes back later under code 203, and returning here skips the
                // cancel below.
                crop(Uri.fromFile(photo));
                return;
            } catch (IOException ignored) {
            }
        } else if (resultCode == RESULT_OK && requestCode == 203) {
            // A crop that produced no Uri falls through to the cancel.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result != null && result.getUri() != null) {
                setResult(RESULT_OK, new Intent().putExtra("uri", result.getUri()));
                finish();
                return;
            }
        }
        // Reached after a cancelled step, missing data, a failed write or an unknown request code,
        // so the caller always gets an answer.
        setResult(RESULT_CANCELED);
        finish();
    }
}
