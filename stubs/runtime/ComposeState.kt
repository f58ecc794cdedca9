// Stand-in for androidx.compose.runtime.MutableState under the name runtime.ComposeState.
package runtime

interface ComposeState : androidx.compose.runtime.MutableState<Any?>
