// Stand-in for androidx.compose.runtime.MutableState under the name app.runtime.MutableState2.
package app.runtime

interface MutableState2 : androidx.compose.runtime.MutableState<Any?>
