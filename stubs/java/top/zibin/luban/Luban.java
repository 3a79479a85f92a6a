// Stand-in written for this project: top.zibin.luban.Luban, the Luban image compressor, which no
// registry here serves. It compresses for real: each image is decoded with BitmapFactory, scaled
// down by a power-of-two inSampleSize until its long side is at most MAX_SIDE pixels, and written as
// a JPEG into the target folder. Files at or under ignoreBy KB, or rejected by the filter, are
// handed back unchanged. The work runs on a background thread; the listener is called on the main
// thread. Only the members the app calls are written.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private final List<File> mFiles = new ArrayList<>();
        private int mIgnoreKb = 100;
        private String mTargetDir;
        private CompressionPredicate mPredicate;
        private OnCompressListener mListener;

        private Builder(Context context) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(File file) {
            mFiles.add(file);
            return this;
        }

        /** Files of at most this many KB are not compressed. */
        public Builder ignoreBy(int kb) {
            mIgnoreKb = kb;
            return this;
        }

        /** Folder the compressed files are written into; it is created when missing. */
        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            mPredicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        /** Compresses every loaded file; the listener gets onStart once and a result per file. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<File> files = new ArrayList<>(mFiles);
            final OnCompressListener listener = mListener;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onStart();
                    }
                }
            });
            if (files.isEmpty()) {
                deliver(main, listener, null, new NullPointerException("image file cannot be null"));
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (File file : files) {
                        try {
                            deliver(main, listener, compress(file), null);
                        } catch (Throwable e) {
                            deliver(main, listener, null, e);
                        }
                    }
                }
            }, "Luban").start();
        }

        private File compress(File file) throws IOException {
            if (file == null || !file.exists()) {
                throw new IOException("image file does not exist: " + file);
            }
            String path = file.getAbsolutePath();
            if (mPredicate != null && !mPredicate.apply(path)) {
                return file;
            }
            if (file.length() <= mIgnoreKb * 1024L) {
                return file;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not a decodable image: " + path);
            }
            int sampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("not a decodable image: " + path);
            }
            File dir = mTargetDir != null ? new File(mTargetDir) : new File(mContext.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create folder " + dir);
            }
            File out = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
            OutputStream os = new FileOutputStream(out);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os)) {
                    throw new IOException("JPEG encoding failed for " + path);
                }
            } finally {
                os.close();
                bitmap.recycle();
            }
            return out;
        }

        private static void deliver(Handler main, final OnCompressListener listener, final File result,
                                    final Throwable error) {
            if (listener == null) {
                return;
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (error != null) {
                        listener.onError(error);
                    } else {
                        listener.onSuccess(result);
                    }
                }
            });
        }
    }
}
