package com.app.service.crypto

import java.io.IOException
import java.math.BigInteger
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Plain bytes of an AES-CTR encrypted file (audiobooks are downloaded with the CTR algorithm); CTR lets a read
 * start at any position: the counter is the initial one plus the position's block number.
 */
class DecryptingSource(private val input: FileInput, private val keys: DecryptingKeys) {
    private var cipher = cipherAt(0L)

    @Throws(IOException::class)
    fun seek(position: Long) {
        input.seek(position)
        cipher = cipherAt(position)
    }

    /** Bytes left from the current position, at most Int.MAX_VALUE. */
    fun available(): Int = minOf(input.length - input.position, Int.MAX_VALUE.toLong()).toInt()

    @Throws(IOException::class)
    fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        val read = input.read(buffer, offset, length)
        if (read > 0) cipher.update(buffer, offset, read, buffer, offset)
        return read
    }

    @Throws(IOException::class)
    fun close() = input.close()

    private fun cipherAt(position: Long): Cipher {
        val counter = BigInteger(1, keys.iv).add(BigInteger.valueOf(position / 16)).toByteArray()
        val iv = ByteArray(16)
        val n = minOf(counter.size, 16)
        System.arraycopy(counter, counter.size - n, iv, 16 - n, n)
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keys.key, "AES"), IvParameterSpec(iv))
        // the bytes of the block before the position
        val skip = (position % 16).toInt()
        if (skip > 0) cipher.update(ByteArray(skip))
        return cipher
    }
}
