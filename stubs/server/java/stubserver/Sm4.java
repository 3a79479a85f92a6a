// Stand-in for the app's backend (stubs/server): the SM4 block cipher (GB/T 32907-2016), written
// from the published standard because the JDK has no SM4 provider. The stand-in uses it in ECB mode
// with PKCS#5/#7 padding to read the passwords the app sends through CommonUtil.setEncryptGM and to
// encrypt the "mobile" fields the app reads through CommonUtil.getDecryptMobile.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;

/**
 * Implements the SM4 block cipher on 32-bit words. The static block fills the substitution table
 * and the 32 CK constants. roundKeys expands a 16-byte key into 32 round keys, and block runs 32
 * rounds over one 16-byte block, using the same keys in reverse order to decrypt. encrypt and
 * decrypt pad or strip each message and process its blocks independently with no chaining. The
 * text methods wrap them with UTF-8 and hex or Base64 conversion.
 */
final class Sm4 {
    private static final int[] SBOX = new int[256];
    private static final int[] FK = {0xa3b1bac6, 0x56aa3350, 0x677d9197, 0xb27022dc};
    private static final int[] CK = new int[32];

    static {
        String s = "d690e9fecce13db716b614c228fb2c052b679a762abe04c3aa441326498606999c4250f491ef987a33540b43edcfac62"
                + "e4b31ca9c908e89580df94fa758f3fa64707a7fcf37317ba83593c19e6854fa8686b81b27164da8bf8eb0f4b70569d35"
                + "1e240e5e6358d1a225227c3b01217887d40046579fd327524c3602e7a0c4c89eeabf8ad240c738b5a3f7f2cef96115a1"
                + "e0ae5da49b341a55ad933230f58cb1e31df6e22e8266ca60c02923ab0d534e6fd5db3745defd8e2f03ff6a726d6c5b51"
                + "8d1baf92bbddbc7f11d95c411f105ad80ac13188a5cd7bbd2d74d012b8e5b4b08969974a0c96777e65b9f109c56ec684"
                + "18f07dec3adc4d2079ee5f3ed7cb3948";
        for (int i = 0; i < 256; i++) SBOX[i] = Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        for (int i = 0; i < 32; i++) {
            int v = 0;
            for (int j = 0; j < 4; j++) v = (v << 8) | (((4 * i + j) * 7) & 0xff);
            CK[i] = v;
        }
    }

    private Sm4() {
    }

    private static int tau(int a) {
        return (SBOX[(a >>> 24) & 0xff] << 24) | (SBOX[(a >>> 16) & 0xff] << 16)
                | (SBOX[(a >>> 8) & 0xff] << 8) | SBOX[a & 0xff];
    }

    private static int roundT(int a) {
        int b = tau(a);
        return b ^ Integer.rotateLeft(b, 2) ^ Integer.rotateLeft(b, 10) ^ Integer.rotateLeft(b, 18) ^ Integer.rotateLeft(b, 24);
    }

    private static int keyT(int a) {
        int b = tau(a);
        return b ^ Integer.rotateLeft(b, 13) ^ Integer.rotateLeft(b, 23);
    }

    private static int[] roundKeys(byte[] key) {
        if (key.length != 16) throw new IllegalArgumentException("SM4 key must be 16 bytes");
        int[] k = new int[36];
        for (int i = 0; i < 4; i++) k[i] = word(key, 4 * i) ^ FK[i];
        int[] rk = new int[32];
        for (int i = 0; i < 32; i++) {
            k[i + 4] = k[i] ^ keyT(k[i + 1] ^ k[i + 2] ^ k[i + 3] ^ CK[i]);
            rk[i] = k[i + 4];
        }
        return rk;
    }

    private static int word(byte[] b, int off) {
        return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
    }

    private static void block(int[] rk, boolean decrypt, byte[] in, int off, byte[] out) {
        int[] x = new int[36];
        for (int i = 0; i < 4; i++) x[i] = word(in, off + 4 * i);
        for (int i = 0; i < 32; i++) {
            int r = rk[decrypt ? 31 - i : i];
            x[i + 4] = x[i] ^ roundT(x[i + 1] ^ x[i + 2] ^ x[i + 3] ^ r);
        }
        for (int i = 0; i < 4; i++) {
            int v = x[35 - i];
            out[off + 4 * i] = (byte) (v >>> 24);
            out[off + 4 * i + 1] = (byte) (v >>> 16);
            out[off + 4 * i + 2] = (byte) (v >>> 8);
            out[off + 4 * i + 3] = (byte) v;
        }
    }

    /** SM4/ECB/PKCS5Padding. */
    static byte[] encrypt(byte[] key, byte[] plain) {
        int pad = 16 - plain.length % 16;
        byte[] buf = Arrays.copyOf(plain, plain.length + pad);
        Arrays.fill(buf, plain.length, buf.length, (byte) pad);
        int[] rk = roundKeys(key);
        for (int off = 0; off < buf.length; off += 16) block(rk, false, buf, off, buf);
        return buf;
    }

    /** SM4/ECB/PKCS5Padding; null when the length or the padding is wrong. */
    static byte[] decrypt(byte[] key, byte[] cipher) {
        if (cipher.length == 0 || cipher.length % 16 != 0) return null;
        byte[] buf = cipher.clone();
        int[] rk = roundKeys(key);
        for (int off = 0; off < buf.length; off += 16) block(rk, true, buf, off, buf);
        int pad = buf[buf.length - 1] & 0xff;
        if (pad < 1 || pad > 16) return null;
        for (int i = buf.length - pad; i < buf.length; i++) if ((buf[i] & 0xff) != pad) return null;
        return Arrays.copyOf(buf, buf.length - pad);
    }

    /** The text form the app uses: UTF-8 text in, hex (or Base64) of the cipher bytes out. */
    static String encryptText(String key, String plain, boolean base64) {
        byte[] c = encrypt(key.getBytes(StandardCharsets.UTF_8), plain.getBytes(StandardCharsets.UTF_8));
        return base64 ? Base64.getEncoder().encodeToString(c) : HexFormat.of().formatHex(c);
    }

    /** Reads hex or Base64 cipher text; null when it is neither or does not decrypt under the key. */
    static String decryptText(String key, String text) {
        if (key == null || key.length() != 16 || text == null || text.isEmpty()) return null;
        byte[] c = null;
        if (text.matches("(?i)[0-9a-f]+") && text.length() % 32 == 0) c = HexFormat.of().parseHex(text.toLowerCase());
        else if (text.matches("[A-Za-z0-9+/]+={0,2}")) {
            try {
                c = Base64.getDecoder().decode(text);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        if (c == null) return null;
        byte[] p = decrypt(key.getBytes(StandardCharsets.UTF_8), c);
        if (p == null) return null;
        var dec = StandardCharsets.UTF_8.newDecoder();
        try {
            return dec.decode(java.nio.ByteBuffer.wrap(p)).toString();
        } catch (java.nio.charset.CharacterCodingException e) {
            return null;
        }
    }
}
