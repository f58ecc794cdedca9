package login

/**
 * What app.ui.screens.StateUpdateAction's mode 11 hands back over [callback]: run, it tells [callback] whether a
 * library card status was there ([kind] 14) or not (15).
 */
class LoginLambda(val kind: Int, private val callback: Function1<*, *>) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (callback as (Any?) -> Any?)(kind == 14)
}
