// Stand-in for Compose animation (androidx.compose.animation) enter/exit transitions and scopes under their obfuscated names; real names are aliases in androidx/compose/animation.
package h0

import androidx.compose.animation.core.FiniteAnimationSpec

/** EnterTransition: the kinds it is made of (fade, slide, expand...); the stand-in shows content at once. */
open class I_2(@JvmField val kinds: List<String>) {
    /** plus */
    fun a(other: I_2): I_2 = I_2(kinds + other.kinds)
    operator fun plus(other: I_2): I_2 = a(other)
    override fun toString() = "EnterTransition$kinds"
    companion object { @JvmField val None = I_2(emptyList()) }
}

/** ExitTransition: the kinds it is made of; the stand-in removes content at once. */
open class J_2(@JvmField val kinds: List<String>) {
    /** An exit made of the parts of [data]. */
    constructor(data: transitions.TransitionData) : this(data.kinds())
    /** plus */
    fun a(other: J_2): J_2 = J_2(kinds + other.kinds)
    operator fun plus(other: J_2): J_2 = a(other)
    override fun toString() = "ExitTransition$kinds"
    companion object { @JvmField val None = J_2(emptyList()) }
}

/** SizeTransform(clip, sizeAnimationSpec). */
class SizeTransformImpl(val clip: Boolean = true, val sizeAnimationSpec: Any? = null)

/** ContentTransform(targetContentEnter, initialContentExit). */
class u_2(@JvmField val targetContentEnter: I_2, @JvmField val initialContentExit: J_2) {
    var sizeTransform: SizeTransformImpl? = null
}

/** AnimatedVisibilityScope. */
interface h_2

/** AnimatedContentScope (an AnimatedVisibilityScope). */
interface r_2 : h_2

/** AnimatedContentTransitionScope: [c] = targetState, [a] = initialState. */
interface l_2<S> {
    val initialState: S
    val targetState: S
    fun a(): S = initialState
    fun c(): S = targetState
    infix fun S.isTransitioningTo(targetState: S): Boolean = this == initialState && targetState == this@l_2.targetState
}

/** The one scope object handed to AnimatedVisibility/AnimatedContent/NavHost content. */
class ContentScopeImpl<S>(override val initialState: S, override val targetState: S) : r_2, l_2<S>, AnimatedContentScope

/** h0.AnimatedContentScope: the name some nav-graph code uses for AnimatedContentScope. */
interface AnimatedContentScope : r_2

/** EnterExitTransitionKt: fadeIn [a]/[b], slideIn [g], fadeOut [c], slideOut [e] ($default masks ignored: no animation). */
object D_2 {
    @JvmStatic fun a(animationSpec: FiniteAnimationSpec<*>?, default: Int): I_2 = I_2(listOf("fade"))
    @JvmStatic fun b(animationSpec: FiniteAnimationSpec<*>?, default: Int): I_2 = I_2(listOf("fade"))
    @JvmStatic fun g(initialOffset: Any?): I_2 = I_2(listOf("slide"))
    @JvmStatic fun c(animationSpec: FiniteAnimationSpec<*>?, default: Int): J_2 = J_2(listOf("fade"))
    @JvmStatic fun e(animationSpec: FiniteAnimationSpec<*>?, targetOffset: Any?, default: Int): J_2 = J_2(listOf("slide"))
}

/** rememberSplineBasedDecay [a]. */
object X_2 {
    @JvmStatic fun a(composer: Any?): i0.y_2 = androidx.compose.runtime.remember { i0.y_2(M5.H_2(1f)) }
}
