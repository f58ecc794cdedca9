package wrappers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composerEmitNode

/** The screen's [content] in a box, [enabled] or not (OverlayContent's third kind restarts it). */
@Suppress("UNCHECKED_CAST")
fun ContentWrapper(enabled: Boolean, content: Any?, composer: Composer, changed: Int) {
    composerEmitNode(composer, "box", null, "enabled" to enabled) {
        (content as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
    }
}
