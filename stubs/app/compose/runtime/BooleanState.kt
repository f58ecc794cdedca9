// Stand-in for androidx.compose.runtime.MutableState under the name app.compose.runtime.BooleanState.
package app.compose.runtime

interface BooleanState : androidx.compose.runtime.MutableState<Any?>
