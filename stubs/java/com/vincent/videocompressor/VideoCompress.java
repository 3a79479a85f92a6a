// Stand-in written for this project: com.vincent.videocompressor.VideoCompress of the
// VideoCompressor library, which no registry here serves. No re-encoding is done: the source's
// video and audio tracks are remuxed as they are into an MP4 at dest with MediaExtractor and
// MediaMuxer, and where those cannot read the source (or do not run, as on a host JVM) the file is
// copied byte for byte. So the output is not smaller than the source. The work runs on a
// background thread; onStart, onProgress (0..100), onSuccess and onFail come on the main thread.
// Only the members the app calls are written.
package com.vincent.videocompressor;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class VideoCompress {

    private VideoCompress() {
    }

    /**
     * This stub returns nothing, so a caller cannot cancel the work. In VideoCompressor,
     * compressVideoLow returns a task that the caller can cancel.
     */
    public static void compressVideoLow(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Here onStart is posted to the main looper, so it runs only after compressVideoLow has
        // returned. In VideoCompressor it comes from the task's onPreExecute, which runs on the
        // calling thread before the call returns.
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try {
                    remux(srcPath, destPath, main, listener);
                    ok = true;
                } catch (Throwable remuxFailed) {
                    new File(destPath).delete();
                    try {
                        copy(srcPath, destPath, main, listener);
                        ok = true;
                    } catch (IOException copyFailed) {
                        new File(destPath).delete();
                        ok = false;
                    }
                }
                final boolean success = ok;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            listener.onSuccess();
                        } else {
                            listener.onFail();
                        }
                    }
                });
            }
        }, "VideoCompress").start();
    }

    private static void remux(String srcPath, String destPath, Handler main, CompressListener listener)
            throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(srcPath);
            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] trackMap = new int[extractor.getTrackCount()];
            long durationUs = 0;
            int bufferSize = 1024 * 1024;
            int tracks = 0;
            for (int i = 0; i < trackMap.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                trackMap[i] = -1;
                if (mime == null || !(mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    continue;
                }
                if (mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_ROTATION)) {
                    muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
                }
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                }
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                extractor.selectTrack(i);
                trackMap[i] = muxer.addTrack(format);
                tracks++;
            }
            if (tracks == 0) {
                throw new IOException("no audio or video track in " + srcPath);
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int lastPercent = -1;
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                info.set(0, size, extractor.getSampleTime(), toCodecFlags(extractor.getSampleFlags()));
                muxer.writeSampleData(trackMap[extractor.getSampleTrackIndex()], buffer, info);
                if (durationUs > 0) {
                    lastPercent = progress(main, listener, lastPercent, 100f * info.presentationTimeUs / durationUs);
                }
                extractor.advance();
            }
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }

    private static int toCodecFlags(int sampleFlags) {
        int flags = 0;
        if ((sampleFlags & MediaExtractor.SAMPLE_FLAG_SYNC) != 0) {
            flags |= MediaCodec.BUFFER_FLAG_KEY_FRAME;
        }
        return flags;
    }

    private static void copy(String srcPath, String destPath, Handler main, CompressListener listener)
            throws IOException {
        File src = new File(srcPath);
        long total = src.length();
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(destPath);
            try {
                byte[] buffer = new byte[64 * 1024];
                long done = 0;
                int lastPercent = -1;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        lastPercent = progress(main, listener, lastPercent, 100f * done / total);
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /** Reports progress on the main thread whenever it reaches a new whole percent. */
    private static int progress(Handler main, final CompressListener listener, int lastPercent, final float percent) {
        int whole = (int) Math.min(100f, percent);
        if (whole > lastPercent) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(Math.min(100f, percent));
                }
            });
            return whole;
        }
        return lastPercent;
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }
}
