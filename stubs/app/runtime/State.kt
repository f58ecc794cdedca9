// Stand-in for androidx.compose.runtime.State under the name app.runtime.State.
package app.runtime

interface State<T> : androidx.compose.runtime.State<T>
