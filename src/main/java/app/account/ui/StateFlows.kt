package app.account.ui

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import app.ui.state.ErrorState

/** View model subjects as screen state. */
object StateFlows {
    /** The value of [subject] as screen state: its current value first, then each new one while the screen shows. */
    @JvmStatic
    fun rememberState(subject: bc.b_2<*>, composer: Any?): ErrorState {
        val holder = remember(subject) { ErrorState(subject.value) }
        DisposableEffect(subject) {
            val subscription = subject.subscribe { holder.state.value = it }
            onDispose { subscription.dispose() }
        }
        return holder
    }
}
