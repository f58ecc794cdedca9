// Stand-in for androidx.compose.runtime.MutableIntState under the name runtime.IntStateValue.
package runtime

interface IntStateValue : androidx.compose.runtime.MutableState<Any?>
