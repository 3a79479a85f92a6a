// Stand-in written for this project: com.manna.audio.LameEncode, the LAME MP3 encoder binding of
// the com.manna.audio module, which is not published and whose native library runs on Android
// ABIs only. An MP3 encoder is beyond a stand-in: this one stores the PCM as a WAV-format stream
// (RIFF/WAVE, 16-bit PCM, the sample rate and channel count given to init) instead. Because the
// caller writes the stream straight to a file, the header's two length fields hold 0xFFFFFFFF
// ("length unknown", as in streamed WAV). Mono input goes to every channel, as the LAME binding's
// single-buffer call does. The last FRAME_SAMPLES sample frames are held back until the next call
// or flush, as an MP3 encoder holds its last frame, so flush hands back the end of the stream.
// quality has no meaning for PCM and is not used. Only init, encoder and flush are written.
package com.manna.audio;

public final class LameEncode {

    private static final int FRAME_SAMPLES = 1152;
    private static final int HEADER_SIZE = 44;

    private static int sSampleRate = 44100;
    private static int sChannels = 1;
    private static boolean sHeaderDone;
    private static byte[] sPending = new byte[0];
    private static int sPendingSize;

    private LameEncode() {
    }

    /** Starts a new stream; bits must be 16, the size of the samples given to encoder. */
    public static synchronized void init(int sampleRate, int channels, int bits, int quality) {
        if (bits != 16) {
            throw new IllegalArgumentException("only 16-bit PCM is supported, not " + bits);
        }
        sSampleRate = sampleRate;
        sChannels = Math.max(1, channels);
        sHeaderDone = false;
        sPendingSize = 0;
    }

    /**
     * Adds samples of mono PCM and writes what the stream can give into out.
     *
     * @return the number of bytes written into out
     */
    public static synchronized int encoder(short[] pcm, byte[] out, int samples) {
        if (!sHeaderDone) {
            append(header(), HEADER_SIZE);
            sHeaderDone = true;
        }
        int n = Math.max(0, Math.min(samples, pcm.length));
        byte[] frames = new byte[n * sChannels * 2];
        int p = 0;
        for (int i = 0; i < n; i++) {
            for (int c = 0; c < sChannels; c++) {
                frames[p++] = (byte) pcm[i];
                frames[p++] = (byte) (pcm[i] >> 8);
            }
        }
        append(frames, frames.length);
        int holdBack = Math.min(sPendingSize, FRAME_SAMPLES * sChannels * 2);
        return take(out, sPendingSize - holdBack);
    }

    /** Writes the rest of the stream into out; returns the number of bytes written. */
    public static synchronized int flush(byte[] out) {
        return take(out, sPendingSize);
    }

    private static byte[] header() {
        int blockAlign = sChannels * 2;
        byte[] h = new byte[HEADER_SIZE];
        putAscii(h, 0, "RIFF");
        putInt(h, 4, 0xFFFFFFFF);
        putAscii(h, 8, "WAVE");
        putAscii(h, 12, "fmt ");
        putInt(h, 16, 16);
        putShort(h, 20, 1);
        putShort(h, 22, sChannels);
        putInt(h, 24, sSampleRate);
        putInt(h, 28, sSampleRate * blockAlign);
        putShort(h, 32, blockAlign);
        putShort(h, 34, 16);
        putAscii(h, 36, "data");
        putInt(h, 40, 0xFFFFFFFF);
        return h;
    }

    private static void append(byte[] bytes, int length) {
        if (sPendingSize + length > sPending.length) {
            byte[] grown = new byte[Math.max(sPending.length * 2, sPendingSize + length)];
            System.arraycopy(sPending, 0, grown, 0, sPendingSize);
            sPending = grown;
        }
        System.arraycopy(bytes, 0, sPending, sPendingSize, length);
        sPendingSize += length;
    }

    /** Moves up to count bytes (no more than out holds) from the front of the stream into out. */
    private static int take(byte[] out, int count) {
        int n = Math.max(0, Math.min(count, out.length));
        System.arraycopy(sPending, 0, out, 0, n);
        System.arraycopy(sPending, n, sPending, 0, sPendingSize - n);
        sPendingSize -= n;
        return n;
    }

    private static void putAscii(byte[] b, int at, String s) {
        for (int i = 0; i < 4; i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }

    private static void putShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }
}
