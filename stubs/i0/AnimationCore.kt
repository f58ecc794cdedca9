// Stand-in for Compose animation-core under its obfuscated names (tween/infiniteRepeatable/animate host f_2, Easing C_2, DecayAnimationSpec y_2, Animatable e_2, animateFloatAsState i_2): no animation, values jump to their target.
package i0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.coroutines.CoroutineContext

/** Easings: [b] LinearEasing. */
object C_2 {
    @JvmField val b: Easing = androidx.compose.animation.core.LinearEasing
}

/** DecayAnimationSpec made from a float decay spec. */
class y_2(@JvmField val floatDecaySpec: Any?) : DecayAnimationSpec<Float>

/** AnimationSpecKt, InfiniteTransitionKt, SuspendAnimationKt under one host. */
object f_2 {
    /** tween(durationMillis, delayMillis, easing) with the $default mask. */
    @JvmStatic fun s(durationMillis: Int, delayMillis: Int, easing: Easing?, default: Int): TweenSpec<Any?> =
        TweenSpec(if (default and 1 != 0) 300 else durationMillis, if (default and 2 != 0) 0 else delayMillis,
            if (default and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /** infiniteRepeatable(animation, repeatMode ordinal) with the $default mask. */
    @JvmStatic fun p(animation: DurationBasedAnimationSpec<*>, repeatMode: Int, default: Int): InfiniteRepeatableSpec<*> =
        @Suppress("UNCHECKED_CAST")
        InfiniteRepeatableSpec(animation as DurationBasedAnimationSpec<Any?>, if (default and 2 != 0) RepeatMode.Restart else RepeatMode.entries[repeatMode])

    /** rememberInfiniteTransition(label). */
    @JvmStatic fun q(label: String?, composer: Any?, default: Int): InfiniteTransition =
        remember { InfiniteTransition(label ?: "InfiniteTransition") }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label): its value stays at the target. */
    @JvmStatic fun g(transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<*>,
                     label: String?, composer: Any?, changed: Int, default: Int): I_2<Float> =
        remember(targetValue) { I_2(targetValue) }

    /** animate(initialValue, targetValue, initialVelocity, animationSpec, block): reports the target value at once. */
    @JvmStatic suspend fun c(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: AnimationSpec<*>?,
                             block: (Float, Float) -> Any?) { block(targetValue, 0f) }

    /** The animation duration scale of [context]: 1 (animations are not slowed or sped up). */
    @JvmStatic fun o(context: CoroutineContext): Float = 1f
}

/** animateFloatAsState [b](targetValue, animationSpec, label). */
object i_2 {
    @JvmStatic fun b(targetValue: Float, animationSpec: AnimationSpec<*>?, label: String?, composer: Any?, changed: Int, default: Int): State<Float> {
        val state = remember { mutableStateOf(targetValue) }
        if (state.value != targetValue) state.value = targetValue
        return state
    }
}

/** Animatable: [e] value, [f] snapTo, [d] animateTo (both set the value at once). */
class e_2(initialValue: Any?) {
    private val state = mutableStateOf(initialValue)
    val value: Any? get() = state.value
    fun e(): Any? = state.value
    suspend fun f(targetValue: Any?) { state.value = targetValue }
    suspend fun d(targetValue: Any?, animationSpec: AnimationSpec<*>?) { state.value = targetValue }
}

/** Easing under its obfuscated name: [a] is transform. */
fun interface A_2 {
    fun a(fraction: Float): Float
}

/** An animation's state in a transition: [d] holds its current value (the stand-in sets the target at once). */
class I_2<T>(initialValue: T) : State<T> {
    @JvmField val d = mutableStateOf(initialValue)
    override fun getValue(): T = d.value
}

/** A float spring spec (SpringSpec<Float>) as the code holds it. */
open class D0_2(@JvmField val dampingRatio: Float = 1f, @JvmField val stiffness: Float = 1500f, @JvmField val visibilityThreshold: Float? = null) :
    androidx.compose.animation.core.FiniteAnimationSpec<Float>
