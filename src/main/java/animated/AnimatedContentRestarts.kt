// Restart lambdas of the AnimatedContent composables that the host class com.bumptech.glide.c holds.
package animated

import androidx.compose.runtime.Composer
import animation.Transition

/** Recomposes c.a with the same arguments. */
class AnimatedContentRestart(
    private val transition: Transition, private val modifier: ui.Modifier, private val transitionSpec: Function1<Any?, Any?>,
    private val alignment: ui.Alignment, private val key: Function1<Any?, Any?>, private val content: lambdas.ComposableLambda,
    private val changed: Int, private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        com.bumptech.glide.c.a(transition, modifier, transitionSpec, alignment, key, content, composer as Composer, changed or 1, defaults)
        return Unit
    }
}

/** Recomposes c.b with the same arguments. */
class AnimatedContentOverloadRestart(
    private val targetState: Any?, private val modifier: ui.Modifier, private val transitionSpec: Function1<Any?, Any?>,
    private val alignment: ui.Alignment, private val label: String, private val key: Function1<Any?, Any?>,
    private val content: lambdas.ComposableLambda, private val changed: Int, private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        com.bumptech.glide.c.b(targetState, modifier, transitionSpec, alignment, label, key, content, composer as Composer, changed or 1, defaults)
        return Unit
    }
}
