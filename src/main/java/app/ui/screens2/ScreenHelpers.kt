package app.ui.screens2

import cache.needsCleanup

/** Helpers that the screens and their stores share. */
object ScreenHelpers {
    /** A stored playlist URL counts as expired once its signed expiry has passed, or when it has none. */
    @JvmStatic
    fun isCacheExpired(url: String): Boolean = needsCleanup(url) ?: true
}
