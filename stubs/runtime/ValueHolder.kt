// Stand-in for androidx.compose.runtime.MutableState under the name runtime.ValueHolder.
package runtime

interface ValueHolder : androidx.compose.runtime.MutableState<Any?>
