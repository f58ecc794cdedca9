// Stand-in for Compose under the obfuscated host X.e_2: P = the sp TextUnit in its long form, g = Image (decompiled arguments), b = a spacer.
package X

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composerEmitNode
import androidx.compose.ui.Modifier

object e_2 {
    /** n.sp, as the long form */
    @JvmStatic fun P(value: Int): Long = androidx.compose.ui.unit.TextUnit(value.toFloat(), 1L).packed

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults) */
    @JvmStatic fun g(painter: c1.b_2, contentDescription: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?,
                     alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, defaults: Int) {
        composerEmitNode(composer, "image", if (defaults and 4 != 0) null else modifier,
            "contentDescription" to contentDescription, "painter" to painter)
    }

    /** An empty spacer(changed, composer) */
    @JvmStatic fun b(changed: Int, composer: Composer) { composerEmitNode(composer, "spacer") }
}
