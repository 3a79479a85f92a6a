/*
 * Reads whole files into memory, formats byte counts for display and copies images into the device
 * gallery. saveFileToGallery takes the MediaStore insert-and-stream route on Android 10 and later.
 * On older releases it inserts through MediaStore.Images.Media.insertImage, then resolves the new
 * row to a disk path with getRealPathFromURI so a media-scan broadcast can pick it up.
 * saveBmp2Gallery writes a JPEG under DCIM/Camera directly and then broadcasts a scan.
 * saveFileToGallery reports failures as exceptions, while saveBmp2Gallery only prints them.
 */
package com.evrefen.hbdj.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class FileUtil {
    private FileUtil() {

    }

    /**
     * 以字节为单位读取文件，常用于读二进制文件，如图片、声音、影像等文件。
     */
    public static byte[] readFile(String filePath) throws IOException {
        return readFile(new File(filePath));
    }

    /**
     * 以字节为单位读取文件，常用于读二进制文件，如图片、声音、影像等文件。
     * 该方法读文件可能会出内存溢出
     */
    public static byte[] readFile(File file) throws IOException {
        // Open file
        RandomAccessFile f = new RandomAccessFile(file, "r");
        try {
            // Get and check length
            long longlength = f.length();
            // Casting to int and comparing with the long catches files of 2 GB or more, whose
            // length would not fit a Java array size.
            int length = (int) longlength;
            if (length != longlength)
                throw new IOException("File size >= 2 GB");
            // Read file and return data
            byte[] data = new byte[length];
            // readFully blocks until every byte is read, or throws EOFException if the file ends
            // early.
            f.readFully(data);
            return data;
        } finally {
            // Closing in finally releases the file handle even when the size check or the read
            // throws.
            f.close();
        }
    }

    /**
     * 判断是否有外部储存设备sdcard
     *
     * @return true | false
     */
    public static boolean isSDPresent() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String getFileSize(long size) {
        // Zero is special-cased to "0 KB", while other sizes up to 1024 are reported in Bytes.
        if (size == 0) {
            return "0 KB";
        }
        String formattedSize;
        double kiloByte = ((double) size) / 1024;
        double megaByte = kiloByte / 1024;
        double gigaByte = megaByte / 1024;
        double teraByte = gigaByte / 1024;
        // "#.##" keeps at most two decimals and drops trailing zeros.
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        // A unit is picked only when the value is strictly above 1; e.g. 1536 bytes gives kiloByte
        // 1.5 and "1.5 KB", but exactly 1024 gives kiloByte 1, falls through and prints "1024
        // Bytes".
        if (teraByte > 1) {
            formattedSize = decimalFormat.format(teraByte).concat(" TB");
        } else if (gigaByte > 1) {
            formattedSize = decimalFormat.format(gigaByte).concat(" GB");
        } else if (megaByte > 1) {
            formattedSize = decimalFormat.format(megaByte).concat(" MB");
        } else if (kiloByte > 1) {
            formattedSize = decimalFormat.format(kiloByte).concat(" KB");
        } else {
            formattedSize = decimalFormat.format(((double) size)).concat(" Bytes");
        }
        return formattedSize;
    }

    public static void saveBmp2Gallery(Context context, Bitmap bmp, String picName) {

        String fileName = null;
        File file = null;
        String dirName = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        FileOutputStream fos = null;
        try {
            // The DCIM/Camera directory must already exist, because an open failure is only
            // printed.
            file = new File(dirName, picName + ".jpg");
            fileName = file.toString();
            fos = new FileOutputStream(fileName);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // Runs after the try block, so the scan request is sent whether or not the write
        // succeeded.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    public static void saveFileToGallery(Context context,File file,String name) throws Exception {
        // Android 10 (API 29) and later store through the content resolver, with no direct file
        // path needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //以下是适配android10的代码
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, "");
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            // Only a case-sensitive ".gif" suffix marks the image as GIF; every other name is
            // stored as JPEG, whatever its bytes.
            if (name.endsWith(".gif")) {
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/gif");
                contentValues.put(MediaStore.MediaColumns.TITLE, "Image.gif");
            } else {
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.TITLE, "Image.jpg");
            }

            // RELATIVE_PATH places the new row under the shared Pictures directory.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri == null) {
                throw new IllegalArgumentException("illegal uri for saving image target");
            }
            OutputStream os = context.getContentResolver().openOutputStream(uri);
            if (os != null) {
                BufferedSink sink = Okio.buffer(Okio.sink(os));
                try {
                    // Okio copies the whole source file into the gallery stream, and the nested
                    // finally blocks close the source first, then the sink.
                    BufferedSource source = Okio.buffer(Okio.source(file));
                    try {
                        sink.writeAll(source);
                    } finally {
                        source.close();
                    }
                } finally {
                    // Flushes the last buffered bytes into the gallery file
                    sink.close();
                }
            } else {
                throw new IllegalArgumentException("illegal outputStream for saving image target");
            }
        } else {
            // insertImage decodes the file, inserts it and returns the new row's content URI as a
            // string.
            String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), name, null);
            String realPathFromURI = FileUtil.getRealPathFromURI(Uri.parse(url), context);
            // An empty path, which getRealPathFromURI returns when the query gives no cursor,
            // aborts before any broadcast is sent.
            if (TextUtils.isEmpty(realPathFromURI)) {
                throw new NullPointerException("image real path is empty, insert failed");
            }
            final File file1 = new File(realPathFromURI);
            final Uri uri = Uri.fromFile(file1);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
    }

    /**
     * Reads the DATA column, the on-disk path, from the first row for the URI; a null cursor gives
     * an empty string.
     */
    private static String getRealPathFromURI(Uri contentUri, Context context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String path = cursor.getString(column_index);
            cursor.close();
            return path;
        } else {
            return "";
        }
    }
}
