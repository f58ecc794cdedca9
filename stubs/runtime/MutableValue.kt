// Stand-in for androidx.compose.runtime.MutableState under the name runtime.MutableValue.
package runtime

interface MutableValue : androidx.compose.runtime.MutableState<Any?>, ValueHolder
