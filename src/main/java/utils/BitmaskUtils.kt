package utils

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composerEmitNode
import androidx.compose.ui.Modifier

/** The composables that R8 gathered in this host class (SpacedContentLambda restarts SpacedContent). */
object BitmaskUtils {
    /** A box of colour [color] between the spacings [start] and [end] (their sizes are layout only). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SpacedContent(start: Float, end: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) {
        composerEmitNode(composer, "box", (modifier ?: Modifier).background(color))
    }
}
