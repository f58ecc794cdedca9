// Stand-in for androidx.compose.runtime.MutableState under the name app.compose.runtime.ComposeState.
package app.compose.runtime

interface ComposeState : androidx.compose.runtime.MutableState<Any?>
