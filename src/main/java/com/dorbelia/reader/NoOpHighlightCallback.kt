/*
 * A highlight callback that ignores its argument and does nothing.
 */
package com.dorbelia.reader

import com.dorbelia.core.models.Highlight

object NoOpHighlightCallback : (Highlight) -> Unit {
    override fun invoke(
        p1: Highlight,
    ) {}
}
