package app.actions

/** Requests waiting for the user to sign in (by key), and the keys already handled. */
object RequestRegistry {
    val storage: MutableMap<String, Any?> = mutableMapOf()
    val accountStorage: MutableMap<String, Any?> = mutableMapOf()
    val usedKeys: MutableSet<String> = mutableSetOf()
}
