// Stand-in for two Compose material composables under the renamed name app.ui.state.DividerLine:
// Draw() is Divider, draw(...) with the composer is Surface (B0.M0_2.m).
package app.ui.state

object DividerLine {
    fun Draw() = androidx.compose.material.Divider()

    /** Divider in the decompiled form; bits of [default]: 1 modifier, 4 thickness, 8 start indent. */
    operator fun invoke(thickness: Float, startIndent: Float, changed: Int, default: Int, color: Long, composer: Any?, modifier: Any?) =
        androidx.compose.material.Divider(
            if (default and 1 != 0) null else modifier, color,
            if (default and 4 != 0) null else thickness, if (default and 8 != 0) null else startIndent,
        )

    @JvmStatic fun draw(modifier: Any?, shape: Any?, color: Any?, contentColor: Any?, border: Any?, elevation: Any?, content: Any?,
                        composer: Any?, changed: Int, default: Int) =
        B0.M0_2.m(modifier, shape, color, contentColor, border, elevation, content, composer, changed, default)

    /** Surface in its idiomatic named form (ProgressLabelContent's bar): [color] as a packed long. */
    operator fun invoke(modifier: Any? = null, shape: Any? = null, color: Long, content: Any?) =
        androidx.compose.material3.Surface(modifier, shape, X0.w_2(color), content = content)
}
