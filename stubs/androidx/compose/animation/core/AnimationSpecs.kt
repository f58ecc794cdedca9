// Stand-in for androidx.compose.animation.core animation specs: plain value holders (the stand-in runtime does not animate; values jump to their target).
package androidx.compose.animation.core

fun interface Easing : i0.A_2 {
    fun transform(fraction: Float): Float
    override fun a(fraction: Float): Float = transform(fraction)
}

val LinearEasing: Easing = Easing { it }
val FastOutSlowInEasing: Easing = Easing { it }
val LinearOutSlowInEasing: Easing = Easing { it }
val FastOutLinearInEasing: Easing = Easing { it }

object AnimationConstants {
    const val DefaultDurationMillis: Int = 300
}

enum class RepeatMode { Restart, Reverse }

interface AnimationSpec<T>
interface FiniteAnimationSpec<T> : AnimationSpec<T>
interface DurationBasedAnimationSpec<T> : FiniteAnimationSpec<T>

open class TweenSpec<T>(val durationMillis: Int = AnimationConstants.DefaultDurationMillis, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) :
    DurationBasedAnimationSpec<T>

class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) : FiniteAnimationSpec<T>

class InfiniteRepeatableSpec<T>(val animation: DurationBasedAnimationSpec<T>, val repeatMode: RepeatMode = RepeatMode.Restart) : AnimationSpec<T>

class KeyframesSpec<T>(val config: KeyframesSpecConfig<T>) : DurationBasedAnimationSpec<T>

/** keyframes { durationMillis = ..; value at time }: the stand-in keeps the frames it is given. */
class KeyframesSpecConfig<T> {
    var durationMillis: Int = AnimationConstants.DefaultDurationMillis
    var delayMillis: Int = 0
    val frames = LinkedHashMap<Int, T>()
    infix fun T.at(timeStamp: Int): Int { frames[timeStamp] = this; return timeStamp }
}

fun <T> tween(durationMillis: Int = AnimationConstants.DefaultDurationMillis, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart): InfiniteRepeatableSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode)

fun <T> keyframes(init: KeyframesSpecConfig<T>.() -> Unit): KeyframesSpec<T> = KeyframesSpec(KeyframesSpecConfig<T>().apply(init))

/** DecayAnimationSpec (i0.y_2 is the one the stand-in makes). */
interface DecayAnimationSpec<T>
