// Stand-in for androidx.compose.runtime.MutableState under the name app.compose.runtime.MutableState.
package app.compose.runtime

interface MutableState<T> : androidx.compose.runtime.MutableState<T>
