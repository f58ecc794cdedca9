// Stand-in for androidx.compose.runtime.MutableLongState under the name runtime.LongState.
package runtime

interface LongState : androidx.compose.runtime.MutableState<Any?> {
    fun setLong(value: Long) { this.value = value }
    val longValue: Long get() = value as Long
}
