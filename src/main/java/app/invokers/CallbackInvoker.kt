package app.invokers

/** A no-argument action that calls [callback]: kind 8, the book destination's back action, with no value. */
class CallbackInvoker(private val kind: Int, private val callback: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(null)
    }
}
