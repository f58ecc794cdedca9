// Stand-in for androidx.compose.runtime.MutableState under the name app.compose.runtime.MutableState2.
package app.compose.runtime

interface MutableState2 : androidx.compose.runtime.MutableState<Any?>
