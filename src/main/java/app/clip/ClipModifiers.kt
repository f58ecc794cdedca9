package app.clip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier

/** The clip composable that ComposableCallWrapper restarts (app.clip under R8's host name). */
object ClipModifiers {
    /** A box over [modifier] that runs [onClick] when clicked, while [enabled]; [ready] only styles it in the app. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ClipContent(modifier: Modifier?, onClick: Function0<*>, enabled: Boolean, ready: Boolean, composer: Any?, changed: Int, defaults: Int) {
        Box((modifier ?: Modifier).clickable(enabled = enabled) { onClick() }) {}
    }
}
