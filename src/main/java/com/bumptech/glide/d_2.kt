package com.bumptech.glide

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/**
 * R8 host class: Compose's stringResource under the names w0/x0 (the composer passed by hand or the
 * current one), packed Size and colour helpers, and app code that R8 moved here.
 */
object d_2 {
    /** stringResource(id) */
    @JvmStatic
    fun w0(id: Int, composer: Composer = currentComposer): String = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).getString(id)

    /** stringResource(id, formatArgs) */
    @JvmStatic
    fun x0(id: Int, formatArgs: Array<out Any?>, composer: Composer = currentComposer): String =
        (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).getString(id, *formatArgs)

    /** Size(width, height) in its packed long form. */
    @JvmStatic
    fun L(width: Float, height: Float): Long = W0.b_2.pack(width, height)

    /** The colour of a hex string such as "#FF6672" as a packed ARGB long; an empty string gives Color.Unspecified. */
    @JvmStatic
    fun d0(hex: String): Long =
        if (hex.isEmpty()) X0.w_2.UNSPECIFIED else android.graphics.Color.parseColor(hex).toLong() and 0xFFFFFFFFL

    /** GoogleIdTokenCredential.createFrom(data): the Google ID token credential in a Credential Manager bundle. */
    @JvmStatic
    fun c0(data: android.os.Bundle): com.google.android.libraries.identity.googleid.GoogleIdTokenCredential =
        com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.createFrom(data)

    /** The hex string ("#AARRGGBB") of a packed ARGB colour, the reverse of [d0]. */
    @JvmStatic
    fun j0(color: Long): String = "#%08X".format(color.toInt())
}
