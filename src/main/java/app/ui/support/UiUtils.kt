package app.ui.support

import androidx.compose.runtime.composerEmitNode
import com.dorbelia.core.models.BookmarkColor

object UiUtils {
    /** The bookmark mark in the bookmark's colour, marked when it is the [selected] one. */
    @JvmStatic
    fun BookmarkIcon(color: BookmarkColor, modifier: Q0.p_2, selected: Boolean, composer: D0.o, changed: Int) {
        composerEmitNode(
            composer, "icon", modifier,
            "contentDescription" to color.name,
            "tint" to color.hexCode,
            "selected" to selected,
        )
    }
}
