// Stand-in for androidx.compose.runtime.MutableState under the name app.runtime.ComposeState.
package app.runtime

interface ComposeState : androidx.compose.runtime.MutableState<Any?>
