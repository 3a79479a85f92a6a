// Stand-in written for this project: com.manna.audio.utils.FftFactory of the com.manna.audio
// module, which is not published to any registry. makeFftData computes the magnitude spectrum of a
// PCM buffer with a radix-2 FFT: the buffer is zero-padded to a power of two n (at least 128), and
// bin k (0..n/2-1, k * sampleRate / n Hz) holds the amplitude of that frequency as 0..127 of full
// scale. Only the level the app uses is declared.
package com.manna.audio.utils;

public class FftFactory {

    public enum Level {
        /** The plain linear spectrum, with no window or weighting. */
        Original
    }

    private static final int MIN_SIZE = 128;

    public FftFactory(Level level) {
    }

    public byte[] makeFftData(short[] pcm) {
        int n = MIN_SIZE;
        while (n < pcm.length) {
            n <<= 1;
        }
        double[] re = new double[n];
        double[] im = new double[n];
        for (int i = 0; i < pcm.length; i++) {
            re[i] = pcm[i];
        }
        fft(re, im);
        byte[] out = new byte[n / 2];
        int count = Math.max(1, pcm.length);
        for (int k = 0; k < out.length; k++) {
            // A full-scale sine (32767) at bin k gives 127; the zero-frequency bin is not doubled.
            double amplitude = Math.hypot(re[k], im[k]) * (k == 0 ? 1 : 2) / count;
            out[k] = (byte) Math.min(127, Math.round(amplitude * 127 / 32767));
        }
        return out;
    }

    /** In-place iterative radix-2 FFT; the lengths must be the same power of two. */
    private static void fft(double[] re, double[] im) {
        int n = re.length;
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double t = re[i];
                re[i] = re[j];
                re[j] = t;
                t = im[i];
                im[i] = im[j];
                im[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double angle = -2 * Math.PI / len;
            double wRe = Math.cos(angle);
            double wIm = Math.sin(angle);
            for (int i = 0; i < n; i += len) {
                double curRe = 1;
                double curIm = 0;
                for (int k = 0; k < len / 2; k++) {
                    int a = i + k;
                    int b = a + len / 2;
                    double tRe = re[b] * curRe - im[b] * curIm;
                    double tIm = re[b] * curIm + im[b] * curRe;
                    re[b] = re[a] - tRe;
                    im[b] = im[a] - tIm;
                    re[a] += tRe;
                    im[a] += tIm;
                    double nextRe = curRe * wRe - curIm * wIm;
                    curIm = curRe * wIm + curIm * wRe;
                    curRe = nextRe;
                }
            }
        }
    }
}
