package app.util

/** Lower-case hex, two characters a byte: a SHA-256 digest gives 64 characters. */
fun ByteArray.bytesToHex(): String = joinToString("") { "%02x".format(it.toInt() and 0xff) }
