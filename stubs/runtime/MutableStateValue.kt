// Stand-in for androidx.compose.runtime.MutableState under the name runtime.MutableStateValue.
package runtime

interface MutableStateValue : androidx.compose.runtime.MutableState<Any?>
