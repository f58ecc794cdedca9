package app.repository

import androidx.datastore.preferences.core.Preferences

/**
 * Stateless, so one shared instance serves every unsupported bookmark class.
 */
class UnknownBookmarkHandler private constructor() :
    Function3<Map<String, Any?>, String, Preferences, Nothing> {
    /**
     * Always throws, so any row given to it fails.
     */
    override fun invoke(p1: Map<String, Any?>, p2: String, p3: Preferences): Nothing {
        throw Exception("Unknown bookmark type")
    }

    companion object {
        val instance: UnknownBookmarkHandler = UnknownBookmarkHandler()
    }
}
