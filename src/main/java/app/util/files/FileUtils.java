/*
 * Static file helpers: emptying the app's image folder on external storage, resolving a content or
 * file Uri to a path, naming a new JPEG file, formatting byte counts and pruning a list of missing
 * paths. getRealPath picks a branch from the Uri's document authority or scheme, and for
 * downloads, media and generic content Uris it reads the path from the "_data" column through
 * getDataColumn. Each helper stands alone, so they can be called in any order.
 */
package app.util.files;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class FileUtils
{
    public static void clearImageFolder()
    {
        // Creates the folder when it is missing, so the directory check below also passes on first
        // use.
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "Mapleleaf" + "/Images/");
        if(!dir.exists()) dir.mkdirs();
        if (dir.isDirectory())
        {
            // Only direct children are deleted; File.delete fails on a subdirectory that is not
            // empty.
            String[] children = dir.list();
            if (children != null && children.length != 0)
                for (int i = 0; i < children.length; i++)
                    new File(dir, children[i]).delete();
        }
    }

    // Resolves a content or file Uri to a file system path where possible
    public static String getRealPath(Context context, final Uri contentUri)
    {
        // Below API 19 neither branch runs and the method returns null.
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            // Document Uris go by their provider authority; other Uris go by scheme in the else
            // branch.
            if (isKitKat && DocumentsContract.isDocumentUri(context, contentUri))
            {
                if ("com.ianhanniballake.localstorage.documents".equals(contentUri.getAuthority()))
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        return DocumentsContract.getDocumentId(contentUri);
                }
                else if ("com.android.externalstorage.documents".equals(contentUri.getAuthority()))
                {
                    String docId = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        docId = DocumentsContract.getDocumentId(contentUri);
        
                    // A document id such as "primary:DCIM/a.jpg" gives type "primary" and the path
                    // <external storage>/DCIM/a.jpg; other volumes fall through to null.
                    String[] split = docId.split(":");
                    final String type = split[0];
                    if ("primary".equalsIgnoreCase(type))
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                else if ("com.android.providers.downloads.documents".equals(contentUri.getAuthority()))
                {
                    String id = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        id = DocumentsContract.getDocumentId(contentUri);
                
                    // The download id must be numeric. Long.valueOf throws NumberFormatException
                    // otherwise, and then null is returned.
                    try
                    {
                        final Uri resUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                        return getDataColumn(context, resUri, null, null);
                    }
                    catch (NumberFormatException e)
                    {
                        return null;
                    }
                }
                else if ("com.android.providers.media.documents".equals(contentUri.getAuthority()))
                {
                    String docId = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        docId = DocumentsContract.getDocumentId(contentUri);
                
                    // An id such as "image:42" selects the images table and looks up the row with
                    // _id 42.
                    String[] split = docId.split(":");
                    String type = split[0];
                    final Uri res;
                    if ("image".equals(type))
                        res = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    
                    else if ("video".equals(type))
                        res = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    
                    else if ("audio".equals(type))
                        res = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    
                    else res = null;
                
                    final String selection = "_id=?";
                    final String[] selectionArgs = new String[]{split[1]};
                
                    // Other media types have no table to look in.
                    if (res == null)
                        return null;
                    return getDataColumn(context, res, selection, selectionArgs);
                }
                else
                {
                    // For other document providers the stream is only opened, logged and closed,
                    // and the method then returns null.
                    try (InputStream stream = context.getContentResolver().openInputStream(contentUri))
                    {
                        Log.e("drive_io-------", String.valueOf(stream));
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            else
            {
                // For non-document content Uris, two authorities return their last path segment as
                // the result and the rest are looked up through getDataColumn.
                if ("content".equalsIgnoreCase(contentUri.getScheme()))
                {
                    if ("com.google.android.apps.photos.content".equals(contentUri.getAuthority()))
                        return contentUri.getLastPathSegment();
                
                    if ("com.google.android.apps.docs.storage".equals(contentUri.getAuthority()))
                        return contentUri.getLastPathSegment();
                    Log.e("drive_uri---------", contentUri.getLastPathSegment());
                    return getDataColumn(context, contentUri, null, null);
                }
                else if ("file".equalsIgnoreCase(contentUri.getScheme()))
                    return contentUri.getPath();
            }
        }
        // Also reached for schemes other than content and file.
        return null;
    }

    public static File createImageFile(Context context)
    {
        // Locale.US keeps the timestamp digits ASCII whatever the device locale is.
        String timeStamp =  "jpeg_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Only the File object is built; nothing is created on disk.
        return new File(storageDir + File.separator + timeStamp + ".jpg");
    }

    public static String formatFileSize(long fileSizeInBytes)
    {
        // Zero and negative sizes both give "0", with no unit.
        if (fileSizeInBytes <= 0)
            return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Integer part of the base-1024 logarithm picks the unit: 1536 gives 1.06, so 1, and the
        // result is 1.5 KB; 500 gives 0, so "500 B".
        int digitGroups = (int) (Math.log10(fileSizeInBytes) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(fileSizeInBytes / Math.pow(1024, digitGroups))
                + " " + units[digitGroups];
    }

    public static String getDataColumn(Context context, final Uri uri, String selection, String[] selectionArgs)
    {
        String result;
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = new String[]{column};
        try
        {
            // Only the "_data" column is requested, and only the first row is read.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst())
            {
                final int columnIndex = cursor.getColumnIndexOrThrow(column);
                result = cursor.getString(columnIndex);
                return result;
            }
        }
        
        finally
        {
            // The cursor is closed on every path, including the early return above.
            if (cursor != null)
                cursor.close();
        }
        // Reached when the query gives no cursor or no rows.
        return null;
    }

    public static void removeMissingFiles(List<String> files)
    {
        // Paths are collected first and removed afterwards, so the list is not changed while it is
        // being iterated.
        List<String> toRemove = new ArrayList<>();
        for (String filePath : files)
            if (!new File(filePath).exists())
                toRemove.add(filePath);
    
        // The caller's list is changed in place, and removeAll drops every copy of a duplicated
        // missing path.
        files.removeAll(toRemove);
    }
}
