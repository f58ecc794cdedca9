// Stand-in for androidx.compose.animation.core transitions and animate*AsState: no animation, each value is its target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

/** MutableTransitionState: the current state follows the target at once. */
open class MutableTransitionState<S>(initialState: S) : i0.P_2(initialState) {
    @Suppress("UNCHECKED_CAST")
    var targetState: S
        get() = target.value as S
        set(value) = N0(value)
    @Suppress("UNCHECKED_CAST")
    val currentState: S get() = c.value as S
    val isIdle: Boolean get() = M0()
}

typealias Transition<S> = i0.y0_2<S>

fun <S> Transition<S>.animateFloat(transitionSpec: i0.y0_2<S>.Segment.() -> FiniteAnimationSpec<Float> = { spring() },
                                   label: String = "FloatAnimation", targetValueByState: (S) -> Float): State<Float> =
    targetState(targetValueByState(targetState))

fun <S> rememberTransition(transitionState: MutableTransitionState<S>, label: String? = null): Transition<S> =
    remember(transitionState) { Transition({ transitionState.targetState }, label) }

fun <S> updateTransition(targetState: S, label: String? = null): Transition<S> = Transition({ targetState }, label)

/** InfiniteTransition: each child value stays at its target (no running animation). */
class InfiniteTransition(val label: String)

fun InfiniteTransition.animateFloat(initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>,
                                    label: String = "FloatAnimation"): State<Float> = targetState(targetValue)

fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition = remember { InfiniteTransition(label) }

fun animateDpAsState(targetValue: Dp, animationSpec: AnimationSpec<Dp>? = null, label: String = "DpAnimation",
                     finishedListener: ((Dp) -> Unit)? = null): State<Dp> = targetState(targetValue)

fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float>? = null, visibilityThreshold: Float = 0.01f,
                        label: String = "FloatAnimation", finishedListener: ((Float) -> Unit)? = null): State<Float> = targetState(targetValue)

/** A remembered state that takes [value] on every composition. */
internal fun <T> targetState(value: T): State<T> {
    val state = remember { mutableStateOf(value) }
    if (state.value != value) state.value = value
    return state
}
