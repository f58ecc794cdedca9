package android.support.v4.media.session

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composerEmitNode

/** App composables that R8 moved into this library package (StatsScreenLambda restarts ClickableRow). */
object MediaSessionHelper {
    /** A row of [text] whose tap runs [onClick] while [enabled] (bit 3 of [defaults]: enabled, the default). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ClickableRow(modifier: androidx.compose.ui.Modifier?, onClick: Function0<*>, text: String, enabled: Boolean, composer: Composer,
                     changed: Int, defaults: Int) {
        val isEnabled = defaults and 8 != 0 || enabled
        composerEmitNode(composer, "row", modifier, "enabled" to isEnabled, "onClick" to { if (isEnabled) onClick() }) {
            composerEmitNode(composer, "text", null, "text" to text)
        }
    }
}
