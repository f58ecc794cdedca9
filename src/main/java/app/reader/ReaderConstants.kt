package app.reader

/**
 * The salt of the key derivation that unwraps an ebook's content key (PBKDF2 over the user id);
 * the reading stations share it with the backend that wraps the keys.
 */
val KEY_DERIVATION_SALT: ByteArray = "SALT_PLACEHOLDER".toByteArray(Charsets.UTF_8)

/**
 * The quiet time after which ObserveSettingsFlow passes a published position on. Its value nothing shows: the positions
 * come every 5 s (ProgressSaveTimerTask), so any value under that passes each one on (a longer one would pass none
 * while playing); one second is taken.
 */
const val DURATION_DEBOUNCE_MILLIS = 1000L
