// Stand-in for androidx.compose.runtime.MutableState under the name runtime.ValueState.
package runtime

interface ValueState : androidx.compose.runtime.MutableState<Any?>
