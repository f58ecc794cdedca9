// Stand-in for Compose foundation ScrollState: the scroll position in px of a scrolling column or row.
package androidx.compose.foundation

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableIntStateOf

class ScrollState(initial: Int) : androidx.compose.foundation.gestures.ScrollableState {
    private val position = mutableIntStateOf(initial)
    val value: Int get() = position.intValue
    var maxValue: Int = Int.MAX_VALUE
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = value < maxValue
    suspend fun scrollTo(value: Int): Float {
        val old = position.intValue
        position.intValue = value.coerceIn(0, maxValue)
        return (position.intValue - old).toFloat()
    }
    override suspend fun scrollBy(value: Float): Float = scrollTo(this.value + value.toInt())
}

fun rememberScrollState(initial: Int = 0): ScrollState = currentComposer.cache(false) { ScrollState(initial) }
