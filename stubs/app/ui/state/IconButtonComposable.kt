// Stand-in for Compose material's Icon (B0.E1_2.a) under the renamed name app.ui.state.IconButtonComposable (Icon, draw, drawIcon, IconButton).
package app.ui.state

import androidx.compose.ui.graphics.painter.Painter

object IconButtonComposable {
    @JvmStatic fun Icon(painter: Painter, contentDescription: String?, modifier: Any?, tint: Any?, composer: Any?, changed: Int, default: Int) =
        B0.E1_2.a(painter, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic fun draw(painter: Painter, contentDescription: String?, modifier: Any?, tint: Any?, composer: Any?, changed: Int, default: Int) =
        Icon(painter, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic fun drawIcon(painter: Painter, contentDescription: String?, modifier: Any?, tint: Any?, composer: Any?, changed: Int, default: Int) =
        Icon(painter, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic fun IconButton(painter: Painter, contentDescription: String?, modifier: Any?, tint: Any?, composer: Any?, changed: Int, default: Int) =
        Icon(painter, contentDescription, modifier, tint, composer, changed, default)

    /** Icon as Kotlin callers call the name itself. */
    operator fun invoke(painter: Painter, contentDescription: String?, modifier: Any?, tint: Any?, composer: Any?, changed: Int, default: Int) =
        Icon(painter, contentDescription, modifier, tint, composer, changed, default)
}
