// Stand-in for androidx.compose.runtime.updateChangedFlags under the name app.runtime.ComposeHelper.
package app.runtime

object ComposeHelper {
    /** This runtime never skips, so the changed bits pass on as they are. */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = D0.d_2.c0(flags)

    @JvmStatic fun changedFlags(flags: Int): Int = D0.d_2.c0(flags)
}
