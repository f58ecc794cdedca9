// Stand-in for androidx.compose.runtime.Composer under the name runtime.Composer.
package runtime

interface Composer : androidx.compose.runtime.Composer {
    companion object {
        val Empty: Any get() = D0.k_2.a
    }
}
