/*
 * Hands the photo dialog's result back to its caller in a single call.
 */
package app.core.callback;

import android.content.Intent;

/**
 * The outcome of the photo dialog: the picked file's path, or "" with "is_delete" set when the
 * photo is to be removed.
 */
public interface ImagePickCallback {
    void onImageResult(Intent intent, String path);
}
