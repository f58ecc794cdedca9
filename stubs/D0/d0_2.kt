// Stand-in for androidx.compose.runtime.MutableState under its obfuscated name D0.d0_2.
package D0

interface d0_2 : a0_2 {
    /** The float state's setter (setFloatValue) under its R8 name. */
    fun k(value: Float) { this.value = value }
}
