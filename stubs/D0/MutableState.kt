// Stand-in for androidx.compose.runtime.MutableState under the name D0.MutableState.
package D0

interface MutableState<T> : androidx.compose.runtime.MutableState<T>
