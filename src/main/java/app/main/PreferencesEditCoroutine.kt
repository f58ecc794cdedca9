package app.main

/**
 * An edit of the crypto data store's preferences (M2.b_2), chosen by [kind]. Kind 2 is the one SessionExpiryCheck runs once
 * the saved session time is more than 60 days old; it captures nothing, so it can only reset the store: it empties it.
 */
class PreferencesEditCoroutine(private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(preferences: Any?): Any? {
        val edited = preferences as M2.b_2
        when (kind) {
            2 -> edited.a.clear()
            else -> throw IllegalArgumentException("PreferencesEditCoroutine kind $kind")
        }
        return edited
    }
}
