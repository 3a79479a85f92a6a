/*
 * Turns a Uri returned by a gallery or file picker into a filesystem path, and reads a local
 * video's length. getPath sorts the Uri first by document provider authority and then by scheme,
 * and sends each content query to getDataColumn. getDataColumn reads the DATA column of the first
 * matching row and closes the cursor. getLocalVideoDuration stands apart from both and frees its
 * MediaMetadataRetriever on every exit.
 */
package com.evrefen.hbdj.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * 由相册、文件选择器返回的Uri得到文件路径
 */
public class UriUtils {
    private UriUtils() {
    }

    /**
     * Knows file:// uris, MediaStore content:// uris and the documents of the external-storage,
     * downloads and media providers. null when no path is known.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // "primary:DCIM/a.jpg"
                String[] split = docId.split(":");
                // Only the primary volume is mapped onto the external storage root, so
                // "primary:DCIM/a.jpg" gives the root followed by "/DCIM/a.jpg". Ids of other
                // volumes fall through to the null at the end of this block.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // A "raw:" id carries the path itself after the four-character prefix, so
                // "raw:/storage/x.mp4" gives "/storage/x.mp4".
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                // Any other download id is appended as a number to the public downloads uri, and a
                // non-numeric id ends in null instead of an exception.
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // "image:123"
                String[] split = docId.split(":");
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                // The type is checked first. An id with nothing after the colon then gives null
                // instead of an index error.
                if (split.length < 2) {
                    return null;
                }
                // Selects the media row whose _ID equals the part after the colon, for example 123
                // for "image:123".
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?",
                        new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
        if (cursor == null) {
            return null;
        }
        try {
            int index = cursor.getColumnIndex(column);
            // An empty result and a provider without the DATA column (index -1) both give null.
            // The finally block closes the cursor on every return.
            if (cursor.moveToFirst() && index >= 0) {
                return cursor.getString(index);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * 本地视频时长，毫秒；0 when the file cannot be read.
     */
    public static long getLocalVideoDuration(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is a string of milliseconds. A missing value gives 0, and an
            // unparsable value or a setDataSource failure ends in the catch and also gives 0.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // release() declares IOException from API 29
            }
        }
    }
}
