package digest

import java.security.MessageDigest

/** The 20-byte SHA-1 digest of [bytes]. */
fun sha1Digest(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-1").digest(bytes)
