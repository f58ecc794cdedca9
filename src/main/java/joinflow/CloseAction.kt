package joinflow

/**
 * Close callback of the join code details: hands the close on to the screen's own callback.
 * [kind] is the lambda slot number of the compiled caller; every kind forwards the same way.
 */
class CloseAction(private val onClose: Function0<Any?>?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClose?.invoke()
    }
}
