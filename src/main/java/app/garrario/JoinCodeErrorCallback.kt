/*
 * Reports a failure's message to messageSubject, chosen by arity; both kinds expect a Throwable.
 */
package app.garrario

import Kb.d_2
import app.repository.TooManyTriesException

class JoinCodeErrorCallback(val viewModel: GarraRioViewModel, val arity: Int) : d_2<Any> {
    override fun b(o: Any) {
        when (arity) {
            0 -> {
                val e = o as Throwable
                // A null message is sent as the empty string.
                viewModel.messageSubject.p(e.message ?: "")
                return
            }
            else -> {
                val e = o as Throwable
                // Any kind but 0 skips TooManyTriesException, so that failure shows no message.
                if (e !is TooManyTriesException) {
                    viewModel.messageSubject.p(e.message ?: "")
                }
                return
            }
        }
    }
}
