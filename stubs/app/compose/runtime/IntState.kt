// Stand-in for androidx.compose.runtime.MutableIntState under the name app.compose.runtime.IntState.
package app.compose.runtime

interface IntState : androidx.compose.runtime.MutableState<Any?> {
    /** intValue = [value] */
    fun setIntValue(value: Int) {
        this.value = value
    }
}
