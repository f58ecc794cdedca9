package app.shared

/**
 * A callback that puts the value it is given into [state] (kind 23: WebViewAction's mode 2 hands it the outdated-WebView
 * flag of androidx.datastore.preferences.protobuf.k0_2.g0, which keeps the WebView dialog open while it holds).
 */
class StateCallback(private val state: D0.a0_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (state as androidx.compose.runtime.MutableState<Any?>).value = value
        return Unit
    }
}
