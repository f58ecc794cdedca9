// Stand-in for androidx.compose.runtime.MutableState under the name app.compose.state.MutableState.
package app.compose.state

interface MutableState<T> : androidx.compose.runtime.MutableState<T>
