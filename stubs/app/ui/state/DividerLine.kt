// Stand-in for two Compose material composables under the renamed name app.ui.state.DividerLine:
// Draw() is Divider, draw(...) with the composer is Surface (B0.M0_2.m).
package app.ui.state

object DividerLine {
    fun Draw() = androidx.compose.material.Divider()

    @JvmStatic fun draw(modifier: Any?, shape: Any?, color: Any?, contentColor: Any?, border: Any?, elevation: Any?, content: Any?,
                        composer: Any?, changed: Int, default: Int) =
        B0.M0_2.m(modifier, shape, color, contentColor, border, elevation, content, composer, changed, default)
}
