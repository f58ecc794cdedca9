// Stand-in for androidx.compose.runtime.MutableState under the name compose.MutableState2.
package compose

interface MutableState2 : androidx.compose.runtime.MutableState<Any?>
