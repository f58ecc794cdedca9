// Stand-in for Compose animation-core under the renamed readable names in animation.* (float specs, tween, easings, scopes).
package animation

typealias AnimatedContentScope = h0.r_2
typealias TweenSpec = androidx.compose.animation.core.TweenSpec<Any?>

/** A float animation spec (FloatAnimationSpec). */
interface FloatSpec

/** FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold). */
class FloatSpring(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float) : FloatSpec

/** The float spec of each animated dimension (Animations). */
interface AnimationLookup {
    fun get(index: Int): FloatSpec
}

object Easings {
    @JvmField val DEFAULT: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing
}

object AnimationSpecs {
    /** spring(dampingRatio, stiffness, visibilityThreshold) with the $default mask (the host names it tween). */
    @JvmStatic fun tween(stiffness: Float, default: Int, visibilityThreshold: Any?): androidx.compose.animation.core.SpringSpec<Any?> =
        androidx.compose.animation.core.SpringSpec(1f, if (default and 2 != 0) 1500f else stiffness, visibilityThreshold)
}
