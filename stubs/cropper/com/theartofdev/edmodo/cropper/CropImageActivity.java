/*
 * Stand-in for the image cropper library's screen (not served here; a device would show a crop
 * frame). It crops nothing: it hands back the source image, or when there is none it lets the user
 * pick one and hands back a copy of it in the cache.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle != null ? bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE) : null;
        if (source != null) {
            finishWith(source, null);
        } else if (savedInstanceState == null) {
            // Offers only ACTION_GET_CONTENT, while the library's own pick shows a chooser that
            // also lists camera apps.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri picked = CropImage.getPickImageResultUri(this, data);
        if (resultCode != RESULT_OK || picked == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File copy = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(picked); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            finishWith(Uri.fromFile(copy), null);
        } catch (Exception e) {
            finishWith(null, e);
        }
    }

    private void finishWith(Uri uri, Exception error) {
        Intent result = new Intent();
        result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(uri, error));
        setResult(error == null ? RESULT_OK : 204, result);
        finish();
    }
}
