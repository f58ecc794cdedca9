package com.bumptech.glide

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/**
 * R8 host class: Compose's stringResource under the names w0/x0 (the composer passed by hand or the current one). The app
 * composables R8 moved here are added by the parts that own them.
 */
object d_2 {
    /** stringResource(id) */
    @JvmStatic
    fun w0(id: Int, composer: Composer = currentComposer): String = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).getString(id)

    /** stringResource(id, formatArgs) */
    @JvmStatic
    fun x0(id: Int, formatArgs: Array<out Any?>, composer: Composer = currentComposer): String =
        (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).getString(id, *formatArgs)
}
