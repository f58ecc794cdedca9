// Stand-in for androidx.compose.animation.core transitions and animate*AsState: no animation, each value is its target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

/** MutableTransitionState: the current state follows the target at once. */
class MutableTransitionState<S>(initialState: S) {
    private val target = mutableStateOf(initialState)
    var targetState: S
        get() = target.value
        set(value) { target.value = value }
    val currentState: S get() = target.value
    val isIdle: Boolean get() = true
}

/** Transition over states of S: its child animations take the value for the target state. */
class Transition<S>(private val stateOf: () -> S, val label: String?) {
    val currentState: S get() = stateOf()
    val targetState: S get() = stateOf()

    /** The scope of a transitionSpec lambda. */
    inner class Segment {
        val initialState: S get() = stateOf()
        val targetState: S get() = stateOf()
        infix fun S.isTransitioningTo(targetState: S): Boolean = this == initialState && targetState == this@Segment.targetState
    }
}

fun <S> Transition<S>.animateFloat(transitionSpec: Transition<S>.Segment.() -> FiniteAnimationSpec<Float> = { spring() },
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
