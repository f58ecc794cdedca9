// Stand-in for androidx.compose.runtime.MutableState under the name runtime.WritableState.
package runtime

interface WritableState : androidx.compose.runtime.MutableState<Any?>
