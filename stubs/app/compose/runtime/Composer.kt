// Stand-in for androidx.compose.runtime.Composer under the name app.compose.runtime.Composer.
package app.compose.runtime

interface Composer : androidx.compose.runtime.Composer {
    /** skipping, in the call form decompiled code writes (getSkipping). */
    fun skipping(): Boolean = skipping

    companion object {
        val Empty: Any get() = D0.k_2.a
    }
}
