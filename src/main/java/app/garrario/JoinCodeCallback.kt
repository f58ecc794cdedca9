/*
 * Receives the outcome of GarraRioViewModel.getCode's lookup, which subscribes kind 1 for values
 * and kind 0 for errors.
 */
package app.garrario

import Kb.d_2
import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.JoinCode

class JoinCodeCallback(val viewModel: GarraRioViewModel, val arity: Int) : d_2<Any> {
    override fun b(o: Any) {
        when (arity) {
            0 -> {
                // The argument must be a Throwable here or the cast throws; a null message is sent
                // as empty.
                val e = o as Throwable
                viewModel.messageSubject.p(e.message ?: "")
                return
            }
            else -> {
                val optional = o as Optional<*>
                val joinCode = optional.value as JoinCode?
                if (joinCode != null) {
                    viewModel.joinCodeResults.p(joinCode)
                }
                return
            }
        }
    }
}
