// Stand-in for androidx.compose.runtime.MutableState under its obfuscated name D0.e0_2.
package D0

interface e0_2 : a0_2 {
    /** The value as an int (a tab index held in the state). */
    fun j(): Int = (value as Number).toInt()

    /** Sets the value as an int (setIntValue). */
    fun k(value: Int) { this.value = value }
}
