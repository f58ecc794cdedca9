/*
 * Holds fixed key bytes, the UTF-8 encoding of a string literal.
 */
package app.reader

object ReaderKeys {
    val KEY_BYTES: ByteArray = "Pagewise".toByteArray()
}
