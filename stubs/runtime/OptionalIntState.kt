// Stand-in for androidx.compose.runtime.MutableIntState under the name runtime.OptionalIntState.
package runtime

interface OptionalIntState : androidx.compose.runtime.MutableState<Any?> {
    /** The value (null while none is set). */
    fun current(): Any? = value
}
