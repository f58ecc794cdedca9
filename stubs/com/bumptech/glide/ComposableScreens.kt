// Stand-in for Compose's stringResource under the renamed R8 host name com.bumptech.glide.ComposableScreensKt;
// it hands on to the host d_2.w0 (the string of the resource id in the composition's context).
package com.bumptech.glide

import androidx.compose.runtime.Composer

fun stringResource(id: Int, composer: Any?): String = d_2.w0(id, composer as Composer)

/** ComposerKt.updateChangedFlags under the same R8 host: the restart flags handed on as they are (D0.d_2.c0). */
fun updateChangedFlags(flags: Int): Int = D0.d_2.c0(flags)
