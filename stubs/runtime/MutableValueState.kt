// Stand-in for androidx.compose.runtime.MutableState under the name runtime.MutableValueState.
package runtime

interface MutableValueState<T> : androidx.compose.runtime.MutableState<T>
