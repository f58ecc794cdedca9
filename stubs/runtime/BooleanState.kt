// Stand-in for androidx.compose.runtime.MutableState under the name runtime.BooleanState.
package runtime

interface BooleanState : androidx.compose.runtime.MutableState<Any?>
