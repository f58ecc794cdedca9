package app.dorbelia.prefs

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decryption of the encrypted texts stored with a user or group (names, descriptions, notes):
 * Base64 of a 16-byte IV followed by AES-128-CBC ciphertext, under a key derived from the owner's
 * id. The derivation is slow on purpose, which is why decryptWithCache keeps the results.
 */
object UiHelpers {

    /** Throws on input that is not of that form; the caller turns any failure into "". */
    fun decrypt(encrypted: String, key: String): String {
        val bytes = Base64.decode(encrypted, Base64.DEFAULT)
        val spec = PBEKeySpec(key.toCharArray(), key.toByteArray(Charsets.UTF_8), 100000, 128)
        val secret = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(secret, "AES"), IvParameterSpec(bytes, 0, 16))
        return String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
    }
}
