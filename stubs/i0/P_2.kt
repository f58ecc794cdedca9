// Stand-in for androidx.compose.animation.core.MutableTransitionState under its obfuscated name (P_2): [c] the current state, [N0] sets the target, [M0] isIdle; no animation, so the current state follows the target at once.
package i0

import androidx.compose.runtime.mutableStateOf

open class P_2(initialState: Any?) {
    @JvmField val c = mutableStateOf(initialState)
    protected val target = mutableStateOf(initialState)

    /** isIdle: always, as nothing animates. */
    fun M0(): Boolean = c.value == target.value

    /** Sets the target state; the current state takes it at once. */
    fun N0(targetState: Any?) {
        target.value = targetState
        c.value = targetState
    }
}
