// Stand-in for Compose animation-core Transition under renamed names: a transition that reaches its target at once (no animation).
package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf

/** The settled state of a transition. */
class TransitionState(initial: Any?) {
    private val current = mutableStateOf(initial)
    fun getCurrentState(): Any? = current.value
    fun setCurrentState(value: Any?) { current.value = value }
}

/** A transition from its current state to [targetState]. */
class Transition(initial: Any?, val label: String?) {
    val state = TransitionState(initial)
    val targetState = mutableStateOf(initial)

    /** initial -> target of the running segment. */
    data class Segment(val initialState: Any?, val targetState: Any?)

    fun getSegment(): Segment = Segment(state.getCurrentState(), targetState.value)

    /** Moves to [target]; the stand-in settles at once. */
    fun animateTo(target: Any?) {
        targetState.value = target
        state.setCurrentState(target)
    }
}

/** The size of a transition's content, changed together with it (no animation). */
class DeferredAnimation(val transition: Transition, val converter: Any?, val label: String?)

object Converters {
    /** IntSize.VectorConverter */
    @JvmField val INT_SIZE: Any = "IntSize"
}

object Transitions {
    /** updateTransition(targetState, label): one remembered transition per place, moved to the target. */
    @JvmStatic fun updateTransition(targetState: Any?, label: String?, composer: Composer, changed: Int, defaults: Int): Transition {
        var transition = composer.rememberedValue()
        if (transition === Composer.Empty) {
            transition = Transition(targetState, label)
            composer.updateRememberedValue(transition)
        }
        transition as Transition
        if (transition.targetState.value != targetState) transition.animateTo(targetState)
        return transition
    }

    @JvmStatic fun createDeferredAnimation(transition: Transition, converter: Any?, label: String?, composer: Composer, changed: Int, defaults: Int): DeferredAnimation {
        var animation = composer.rememberedValue()
        if (animation === Composer.Empty || (animation as DeferredAnimation).transition !== transition) {
            animation = DeferredAnimation(transition, converter, label)
            composer.updateRememberedValue(animation)
        }
        return animation as DeferredAnimation
    }
}
