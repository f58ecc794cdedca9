/*
 * Wraps one locator lookup as a suspend lambda: kind 0 calls fetchLocator on an
 * AudioPlayerViewModel target, and any other kind calls fetchLocatorFromPageIndex on a
 * PageLocatorSource.
 */
package reader.navigation

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine helper for fetchLocator and fetchLocatorFromPageIndex.
 */
class FetchLocatorCoroutine(private val target: CoroutineScope, private val index: Int, private val kind: Int) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = when (kind) {
        0 -> (target as AudioPlayerViewModel).fetchLocator(index)
        else -> (target as PageLocatorSource).fetchLocatorFromPageIndex(index)
    }
}
