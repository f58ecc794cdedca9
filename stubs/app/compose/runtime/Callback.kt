// Stand-in for a Compose runtime action callback under the name app.compose.runtime.Callback.
package app.compose.runtime

interface Callback {
    fun onAction()
}
