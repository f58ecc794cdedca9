// Stand-in for androidx.compose.runtime.MutableState under the name runtime.StateHolder.
package runtime

interface StateHolder : androidx.compose.runtime.MutableState<Any?>
