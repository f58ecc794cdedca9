package app.ui.common

/** R8's merged click handler: calls [action]; [kind] names the call site it was made for. */
class InvokeLambda(private val action: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
