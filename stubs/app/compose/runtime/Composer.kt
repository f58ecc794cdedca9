// Stand-in for androidx.compose.runtime.Composer under the name app.compose.runtime.Composer.
package app.compose.runtime

interface Composer : androidx.compose.runtime.Composer {
    companion object {
        val Empty: Any get() = D0.k_2.a
    }
}
