// Stand-in for androidx.compose.animation.core.Transition under its obfuscated name (y0_2): its child animations take the value for the target state at once.
package i0

open class y0_2<S>(private val stateOf: () -> S, val label: String?) {
    val currentState: S get() = stateOf()
    val targetState: S get() = stateOf()

    /** The scope of a transitionSpec lambda. */
    inner class Segment {
        val initialState: S get() = stateOf()
        val targetState: S get() = stateOf()
        infix fun S.isTransitioningTo(targetState: S): Boolean = this == initialState && targetState == this@Segment.targetState
    }
}

