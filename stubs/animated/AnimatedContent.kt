// Stand-in for Compose animation AnimatedContent internals under renamed names: the content scope, transforms, size element, measure policy and restart lambdas.
package animated

import androidx.compose.runtime.Composer
import animation.DeferredAnimation
import animation.Transition

/** The scope of an AnimatedContent: its transition and alignment. */
class ContentTransitionScope(val transition: Transition, var contentAlignment: ui.Alignment) {
    val initialState: Any? get() = transition.getSegment().initialState
    val targetState: Any? get() = transition.getSegment().targetState
}

/** What the content does on a change: enter/exit specs (not animated here) and the size transform. */
class ContentTransform(val targetContentEnter: Any?, val initialContentExit: Any?, val targetContentZIndex: Float = 0f,
                       val sizeTransform: SizeTransform? = SizeTransform(true))

/** Whether the content is clipped while its size changes. */
class SizeTransform(val clip: Boolean)

/** Layout of the content: the children one over another, aligned by the scope (the stand-in has no layout maths). */
class ContentMeasurePolicy(val scope: ContentTransitionScope) {
    override fun toString() = "box"
}

/** The size-animation modifier (layout only, nothing to show in a view). */
class SizeAnimationElement(val scope: ContentTransitionScope, val animation: DeferredAnimation, val sizeTransform: Any?) :
    androidx.compose.ui.ModifierElement("animateContentSize", {})

object AnimatedContentDefaults {
    /** contentKey = { it } */
    @JvmField val DEFAULT_KEY: Function1<Any?, Any?> = { it }
    @JvmField val IDENTITY_KEY: Function1<Any?, Any?> = DEFAULT_KEY
    /** The default transitionSpec: fade in, fade out, size clipped. */
    @JvmField val DEFAULT_TRANSITION: Function1<Any?, Any?> = { ContentTransform("fadeIn", "fadeOut") }
}
