// Stand-in for androidx.compose.runtime.MutableState under the name app.compose.state.MutableState2.
package app.compose.state

interface MutableState2 : androidx.compose.runtime.MutableState<Any?>
