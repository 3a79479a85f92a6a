/*
 * SM4 encryption and decryption through BouncyCastle's padded buffered cipher. encrypt turns a
 * UTF-8 string into hex ciphertext, and decrypt reverses that. Both go through crypt, which builds
 * a fresh cipher per call from keyBytes.
 */
package com.evrefen.hbdj.sm4

import org.bouncycastle.crypto.engines.SM4Engine
import org.bouncycastle.crypto.paddings.PKCS7Padding
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.util.encoders.Hex

/**
 * 国密SM4加解密：ECB模式，PKCS7填充，密文为小写十六进制字符串
 */
object Sm4 {

    private const val KEY_LENGTH = 16

    /**
     * 加密
     */
    @JvmStatic
    fun encrypt(plain: String, key: String): String {
        return Hex.toHexString(crypt(true, plain.toByteArray(Charsets.UTF_8), key))
    }

    /**
     * 解密。null or empty input gives "".
     */
    @JvmStatic
    fun decrypt(cipher: String?, key: String): String {
        if (cipher.isNullOrEmpty()) return ""
        // Hex.decode throws on non-hex input. A wrong key or damaged ciphertext usually makes
        // doFinal throw on the padding check rather than return garbage.
        return String(crypt(false, Hex.decode(cipher), key), Charsets.UTF_8)
    }

    private fun crypt(forEncryption: Boolean, input: ByteArray, key: String): ByteArray {
        val engine = PaddedBufferedBlockCipher(SM4Engine(), PKCS7Padding())
        engine.init(forEncryption, KeyParameter(keyBytes(key)))
        // getOutputSize gives an upper bound; the real length is the processBytes count plus the
        // doFinal count. Example: 5 plaintext bytes pad to one 16-byte block, which is 32 hex
        // characters.
        val out = ByteArray(engine.getOutputSize(input.size))
        val len = engine.processBytes(input, 0, input.size, out, 0)
        val total = len + engine.doFinal(out, len)
        return out.copyOf(total)
    }

    /**
     * SM4 takes a 128-bit key: the key's UTF-8 bytes, cut to 16 or padded with zero bytes.
     */
    private fun keyBytes(key: String): ByteArray {
        return key.toByteArray(Charsets.UTF_8).copyOf(KEY_LENGTH)
    }
}
