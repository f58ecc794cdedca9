// Stand-in for Compose's stringResource under the renamed R8 host name com.bumptech.glide.ComposableScreensKt;
// it hands on to the host d_2.w0 (the string of the resource id in the composition's context).
package com.bumptech.glide

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

fun stringResource(id: Int, composer: Any?): String = d_2.w0(id, composer as Composer)

/**
 * The app composable R8 merged in here: an audio waveform, one bar per level of [levels] (a fraction of the
 * full height, 24 dp), while [visible]; [playing] only animates the bars in the app.
 */
@Suppress("UNUSED_PARAMETER")
fun WaveformBars(visible: Boolean, levels: List<*>, playing: Boolean, composer: Any?, changed: Int) {
    if (!visible) return
    androidx.compose.foundation.layout.Row {
        levels.forEach { level ->
            val fraction = (level as? Number)?.toFloat() ?: 0f
            androidx.compose.foundation.layout.Box(
                androidx.compose.ui.Modifier.size(3.dp, (24f * fraction).dp)
            ) {}
        }
    }
}

/** ComposerKt.updateChangedFlags under the same R8 host: the restart flags handed on as they are (D0.d_2.c0). */
fun updateChangedFlags(flags: Int): Int = D0.d_2.c0(flags)
