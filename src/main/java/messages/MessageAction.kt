package messages

import kotlinx.coroutines.launch

/** A callback that shows [message] on the scaffold's snackbar, whatever value it is given. */
class MessageAction(private val message: String, private val scope: Lc.e_2, private val scaffold: B0.P2_2) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        scope.launch { scaffold.b.showSnackbar(message) }
        return Unit
    }
}
