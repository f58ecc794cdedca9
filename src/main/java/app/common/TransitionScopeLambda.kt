package app.common

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween

/** The size change of a reader panel's content swap: over 150 ms, as its fade in and out. */
class TransitionScopeLambda(private val scope: AnimatedContentTransitionScope<*>, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(initialSize: Any?, targetSize: Any?): Any? = tween<Any?>(150)
}
