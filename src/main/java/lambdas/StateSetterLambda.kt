package lambdas

/** A remembered change callback that writes each new value into [state] (the description field). */
class StateSetterLambda(private val state: runtime.MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (state as runtime.MutableState<Any?>).value = value
        return Unit
    }
}
