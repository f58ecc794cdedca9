// Stand-in for androidx.compose.runtime.MutableState under the name runtime.MutableHolder.
package runtime

interface MutableHolder : androidx.compose.runtime.MutableState<Any?>, ValueHolder
