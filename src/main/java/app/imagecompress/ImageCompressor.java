/*
 * Shrinks image files before use. Each file is decoded to check its pixel size and its size on
 * disk, and is then rescaled to fit the limits, re-encoded at its own dimensions, or returned
 * untouched. One shared instance, created on the first request, holds the limits, output format,
 * quality and the cache directory that compressed copies are written to.
 */
package app.imagecompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import app.util.files.FileUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

public class ImageCompressor {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     * The context passed on the first call is the one kept, along with its cache path.
     */
    public static volatile ImageCompressor instance;
    public Context context;
    /**
     * These settings are public and shared by every caller of getInstance, so changing a limit or
     * the quality affects all later compress calls.
     */
    public float maxWidth = 1440.0f;
    public float maxHeight = 1440.0f;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public Bitmap.Config config = Bitmap.Config.ARGB_8888;
    public int quality = 80;
    public String cachePath;

    public ImageCompressor(Context context) {
        this.context = context;
        this.cachePath = context.getCacheDir().getPath();
    }

    public static ImageCompressor getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageCompressor.class) {
                if (instance == null) {
                    instance = new ImageCompressor(context);
                }
            }
        }
        return instance;
    }

    public File compress(File filePath) {
        String bytes = FileUtils.formatFileSize(filePath.length());
        Log.d("CompressImageLog", "BeforeCompressFileSize :-" + bytes);
        // The whole bitmap is decoded only to read its size. A file that cannot be decoded as an
        // image is returned as given.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath.getAbsolutePath());
        if (bitmap == null) {
            return filePath;
        }
        String fileSize = FileUtils.formatFileSize(filePath.length());
        double fileSizeInMB = 0.0;
        // Size only counts when its formatted text is in megabytes: a 2.5 MB file gives 2.5, while
        // sizes shown in any other unit stay 0.
        if (fileSize.contains("MB")) {
            String megabytes = fileSize.replace("MB", "");
            fileSizeInMB = Double.parseDouble(megabytes);
        }
        // Example: a 2000 by 1500 image exceeds 1440 and is scaled to fit 1440 by 1440. A 1200 by
        // 900 image of 2.5 MB is re-encoded at 1200 by 900 and quality 80. The same image at 800
        // KB is returned as is.
        if (bitmap.getHeight() > maxHeight || bitmap.getWidth() > maxWidth) {
            File imageFile = compressToFile(filePath, maxWidth, maxHeight);
            String compressedSize = FileUtils.formatFileSize(imageFile.length());
            Log.d("CompressImageLog", "AfterCompressFileSize :-" + compressedSize);
            return imageFile;
        } else if (fileSizeInMB > 1) {
            // Re-encoded within its own size; the limits stay for the next image.
            File imageFile = compressToFile(filePath, bitmap.getWidth(), bitmap.getHeight());
            bytes = FileUtils.formatFileSize(imageFile.length());
            Log.d("CompressImageLog", "AfterCompressFileSize :-" + bytes);
            return imageFile;
        } else {
            bytes = FileUtils.formatFileSize(filePath.length());
            Log.d("CompressImageLog", "AfterCompressFileSize :-" + bytes);
            return filePath;
        }
    }

    /**
     * Scales the image to fit width by height and writes it at quality into cachePath, under a name
     * of its own: picked files live there too, and the source must not be overwritten before it is
     * read. A file that cannot be written is returned as it was.
     */
    private File compressToFile(File filePath, float width, float height) {
        try {
            return new Compressor(context).setMaxWidth((int) width).setMaxHeight((int) height)
                    .setCompressFormat(compressFormat).setQuality(quality)
                    .setDestinationDirectoryPath(cachePath).compressToFile(filePath, "compressed_" + filePath.getName());
        } catch (IOException e) {
            return filePath;
        }
    }
}
