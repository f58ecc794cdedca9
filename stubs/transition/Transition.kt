// Stand-in for Compose animation-core Transition, as NavHost's AnimatedContent reads it, under the renamed name transition.Transition.
package transition

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A transition towards [targetState]; the stand-in settles at once. */
class Transition<S>(initial: S) {
    val targetState: MutableState<S> = mutableStateOf(initial)
}
