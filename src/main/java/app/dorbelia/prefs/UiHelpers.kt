package app.dorbelia.prefs

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encryption and decryption of the texts stored with a user or group (names, descriptions, notes):
 * Base64 of a 16-byte IV followed by AES-128-CBC ciphertext, under a key derived from the owner's
 * id. The derivation is slow on purpose, which is why decryptWithCache keeps the results.
 */
object UiHelpers {

    /** Throws on input that is not of that form; the caller turns any failure into "". */
    fun decrypt(encrypted: String, key: String): String {
        val bytes = Base64.decode(encrypted, Base64.DEFAULT)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), IvParameterSpec(bytes, 0, 16))
        return String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
    }

    /** The inverse of decrypt: a fresh random IV, then the AES-128-CBC ciphertext, in Base64. */
    fun encrypt(plain: String, key: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    private fun secretKey(key: String): SecretKeySpec {
        val spec = PBEKeySpec(key.toCharArray(), key.toByteArray(Charsets.UTF_8), 100000, 128)
        return SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded, "AES")
    }
}
