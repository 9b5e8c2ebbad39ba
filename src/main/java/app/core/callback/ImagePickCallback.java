package app.core.callback;

import android.content.Intent;

/**
 * Hears of an image picked (its file path), or of the photo to be removed ("is_delete" in the
 * intent, with an empty path).
 */
public interface ImagePickCallback {
    void onImageResult(Intent intent, String filePath);
}
