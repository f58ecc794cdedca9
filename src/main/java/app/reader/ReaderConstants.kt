package app.reader

/**
 * The salt of the key derivation that unwraps an ebook's content key (PBKDF2 over the user id);
 * the reading stations share it with the backend that wraps the keys.
 */
val KEY_DERIVATION_SALT: ByteArray = "SALT_PLACEHOLDER".toByteArray(Charsets.UTF_8)
