/*
 * Stand-in for the media picker library's screen (not served here; a device would show a grid of
 * the phone's photos or videos). It lets the user pick with the system's picker, keeps at most
 * EXTRA_MAX of the picks, and answers with their Uris under "extra_result_selection" and the
 * paths of their copies in the cache under "extra_result_selection_path".
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MatisseActivity extends Activity {
    public static final String EXTRA_IMAGES = "extra_images";
    public static final String EXTRA_MAX = "extra_max";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(getIntent().getBooleanExtra(EXTRA_IMAGES, true) ? "image/*" : "video/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    picked.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        // Extra picks are dropped only after the system picker returns: five picks with EXTRA_MAX
        // 3 keep the first three, while the library's grid stops selection at the limit.
        for (Uri uri : picked.subList(0, Math.min(picked.size(), getIntent().getIntExtra(EXTRA_MAX, 1)))) {
            File copy = new File(getCacheDir(), "picked_" + System.nanoTime());
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                }
                uris.add(uri);
                // The library instead returns the picked media's own file paths.
                paths.add(copy.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setResult(uris.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent()
                .putParcelableArrayListExtra("extra_result_selection", uris)
                .putStringArrayListExtra("extra_result_selection_path", paths));
        finish();
    }
}
