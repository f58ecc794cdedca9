// Stand-ins for a request's result and error listeners under the renamed names listeners.ResultListener/ErrorListener
// (app.core.AnimationKeyProvider implements both).
package listeners

interface ResultListener {
    fun onResult(value: Any?)
}

interface ErrorListener {
    fun onError(e: Exception?)
}
