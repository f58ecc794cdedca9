// Stand-in for androidx.compose.runtime.MutableIntState under the name runtime.OptionalIntState.
package runtime

interface OptionalIntState : androidx.compose.runtime.MutableState<Any?>
