// Stand-in for Compose's painterResource under the renamed R8 host name com.bumptech.glide.AppComposeHelpers
// (loadDrawablePainter); it hands on to the host c.L, which loads the drawable of the resource id.
package com.bumptech.glide

import androidx.compose.runtime.Composer

object AppComposeHelpers {
    @JvmStatic fun loadDrawablePainter(id: Int, composer: Any?, changed: Int) = c.L(id, composer as Composer, changed)
}
