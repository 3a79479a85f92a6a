// Stand-in written for this project: com.manna.audio.AudioCapture of the com.manna.audio recorder
// module, which is not published to any registry. It records 16-bit mono PCM at 44100 Hz from the
// microphone through android.media.AudioRecord on its own thread and hands every buffer read to the
// listener, as little-endian bytes and as shorts, on that thread. Only the members the app calls are
// written.
package com.manna.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class AudioCapture {

    public static final int SAMPLE_RATE = 44100;

    /** Samples in each buffer handed to the listener. */
    public static int bufferSize = 2048;

    private AudioCaptureListener mListener;
    private volatile boolean mCapturing;
    private Thread mThread;

    public void setCaptureListener(AudioCaptureListener listener) {
        mListener = listener;
    }

    public synchronized void start() {
        if (mThread != null) {
            return;
        }
        mCapturing = true;
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                capture();
            }
        }, "AudioCapture");
        mThread.start();
    }

    /** Stops recording and returns once the last buffer has been handed over. */
    public void stop() {
        Thread thread;
        synchronized (this) {
            mCapturing = false;
            thread = mThread;
            mThread = null;
        }
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @SuppressWarnings("MissingPermission")
    private void capture() {
        int size = bufferSize;
        int minBytes = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBytes, size * 2));
        try {
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                return;
            }
            record.startRecording();
            while (mCapturing) {
                // A new array each time: listeners keep the buffers they are given.
                short[] samples = new short[size];
                int read = record.read(samples, 0, size);
                if (read < 0) {
                    break;
                }
                AudioCaptureListener listener = mListener;
                if (read == 0 || listener == null) {
                    continue;
                }
                byte[] bytes = new byte[read * 2];
                for (int i = 0; i < read; i++) {
                    bytes[2 * i] = (byte) samples[i];
                    bytes[2 * i + 1] = (byte) (samples[i] >> 8);
                }
                listener.onCaptureListener(bytes, bytes.length);
                listener.onCaptureListener(samples, read);
            }
            record.stop();
        } finally {
            record.release();
        }
    }

    public interface AudioCaptureListener {
        /** PCM as little-endian 16-bit bytes; size is the number of bytes. */
        void onCaptureListener(byte[] src, int size);

        /** PCM samples; size is the number of samples read. */
        void onCaptureListener(short[] src, int size);
    }
}
