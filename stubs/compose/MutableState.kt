// Stand-in for androidx.compose.runtime.MutableState under the name compose.MutableState.
package compose

interface MutableState<T> : androidx.compose.runtime.MutableState<T>
