// Stand-in for androidx.compose.runtime.Composer under the name compose.Composer.
package compose

interface Composer : androidx.compose.runtime.Composer {
    companion object {
        val Empty: Any get() = D0.k_2.a
    }
}
