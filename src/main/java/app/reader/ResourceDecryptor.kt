package app.reader

import com.colibrio.readingsystem.base.EncryptionMethod
import digest.sha1Digest
import java.io.IOException
import java.io.Serializable
import java.security.NoSuchAlgorithmException
import java.util.zip.Inflater
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.min

/**
 * Only the two public constructors set kind, so it is 0 or 1. For kind 0, secret starts null and
 * must be assigned a SecretKeySpec before decrypt. For kind 1 it holds the key String.
 */
class ResourceDecryptor private constructor(
    val kind: Int,
    var secret: Serializable?
) : EncryptionMethod {

    constructor() : this(0, null)

    constructor(secret: String) : this(1, secret)

    companion object {
        @JvmStatic
        fun decryptAes(encrypted: ByteArray, aesSecret: SecretKeySpec): ByteArray {
            val ivSize = 16
            val iv = ByteArray(ivSize)
            encrypted.copyInto(iv, startIndex = 0, endIndex = 16)

            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            val resource = ByteArray(encrypted.size - 16)
            encrypted.copyInto(resource, startIndex = 16)

            cipher.init(Cipher.DECRYPT_MODE, aesSecret, IvParameterSpec(iv))
            val decryptedData = cipher.doFinal(resource)
            return decryptedData
        }
    }

    /**
     * Kind 0 reports the XML Encryption AES-128-CBC identifier. Kind 1 reports the IDPF font
     * embedding identifier.
     */
    override fun getName(): String {
        if (kind == 0) {
            return "http://www.w3.org/2001/04/xmlenc#aes128-cbc"
        }
        return "http://www.idpf.org/2008/embedding"
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun decrypt(
        encryptedBytes: ByteArray,
        encryptedResourceMetadata: k7.f_2,
        xmlEncryptionEntry: j7.a_2
    ): ByteArray {
        // AES-CBC decryption
        if (this.kind == 0) {
            val key = this.secret

            val decryptedBytes: ByteArray
            val aesKey: SecretKeySpec? = key as SecretKeySpec?
            if (aesKey === null) {
                // A missing key throws a plain Exception here, not the IOException used for the
                // other failures.
                throw Exception("key is null")
            } else {
                try {
                    decryptedBytes = decryptAes(encryptedBytes, aesKey)
                } catch (e: Throwable) {
                    // Any decryption failure is rethrown as an IOException.
                    throw IOException(e)
                }

                val compressionMetadata: j7.d_2? = xmlEncryptionEntry.d
                if (compressionMetadata === null) {
                    // With no compression entry the decrypted bytes are returned as they are.
                    return decryptedBytes
                } else {
                    try {
                        val compressionMethod: Int? = compressionMetadata.a
                        // Deflate compression
                        if (compressionMethod != null && compressionMethod == 8) {
                            val size: Int
                            val sizeUncompressed: Int? = compressionMetadata.b
                            if (sizeUncompressed != null) {
                                size = sizeUncompressed
                            } else {
                                // When the uncompressed size is unknown, twice the encrypted
                                // length is the starting guess. The loop below grows it if needed.
                                size = encryptedBytes.size * 2
                            }
                            var decompressedData: ByteArray = ByteArray(size)
                            // Passing true selects raw deflate data with no zlib header or
                            // checksum.
                            val inflater: Inflater = Inflater(true)
                            inflater.setInput(decryptedBytes)
                            var count = inflater.inflate(decompressedData)
                            // The buffer doubles whenever the inflater filled it and still has
                            // pending output. With a declared size of 1000 and 2500 real bytes,
                            // the buffer goes 1000, then 2000, then 4000. maxOf keeps a declared
                            // size of 0 growing from 1.
                            while (!inflater.finished() && !inflater.needsInput() && count == decompressedData.size) {
                                decompressedData = decompressedData.copyOf(maxOf(decompressedData.size * 2, 1))
                                count += inflater.inflate(decompressedData, count, decompressedData.size - count)
                            }
                            inflater.end()
                            // Trims to the bytes actually produced, such as 2500 of the 4000 in
                            // the example above.
                            return decompressedData.copyOf(count)
                        } else {
                            // Compression methods other than 8 leave the data uncompressed.
                            return decryptedBytes
                        }
                    } catch (e: Throwable) {
                        // A decompression failure is also rethrown as an IOException.
                        throw IOException(e)
                    }
                }
            }
        // IDPF embedding obfuscation
        } else {
            val key: String = this.secret as String
            // Space, tab, CR and LF are removed before the key is UTF-8 encoded and digested, so
            // keys differing only in that whitespace give the same mask.
            val byteArray: ByteArray = key.filterNot { it == ' ' || it == '\t' || it == '\r' || it == '\n' }.toByteArray(Charsets.UTF_8)
            val digestedByteArray: ByteArray = sha1Digest(byteArray)
            val size = min(1040, encryptedBytes.size)
            // Decrypt the first 1040 bytes, and leave the rest untouched
            val decryptedArray: ByteArray = ByteArray(size) { i -> (encryptedBytes[i].toInt() xor digestedByteArray[i % digestedByteArray.size].toInt()).toByte() }
            if (size < encryptedBytes.size) {
               return decryptedArray + encryptedBytes.copyOfRange(size, encryptedBytes.size)
            } else {
                return decryptedArray
            }
        }
    }
}
