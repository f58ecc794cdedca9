/*
 * Serves as a three-argument function over an animated visibility scope; each call ignores the
 * scope and passes the stored flags, list and composer to d_2.h.
 */
package app.groups.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

class AnimatedVisibilityBlock(
    val list: List<Any?>,
    val isVisible: Boolean,
    val enabled: Boolean,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        com.bumptech.glide.d_2.h(isVisible, list, enabled, composer, 0)
    }
}
