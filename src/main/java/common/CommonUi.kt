package common

import androidx.compose.runtime.composerEmitNode
import com.dorbelia.core.models.BookType

/** Shared composables of the book lists, in the form their decompiled callers use. */
object CommonUi {
    /**
     * One book of a bookcase grid: its cover and [title]; a tap hands the book to [onClick] while
     * [enabled]. [onCoverClick] and [onLongClick] are the cover's own actions. The remaining
     * parameters (badges, progress and sizes of other lists) are taken as given; the composer comes
     * last with the changed masks and the two default masks.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun bookcaseItem(
        modifier: Any?, materialId: String, title: String, type: BookType, progress: Float, p5: Any?, p6: Any?,
        p7: Any?, onCoverClick: Function1<*, *>?, onLongClick: Function1<*, *>?, p10: Any?, p11: Any?,
        p12: Boolean, p13: Boolean, p14: Any?, p15: Float, p16: Any?, p17: Any?, p18: Boolean, enabled: Boolean,
        onClick: Function1<*, *>?, p21: Boolean, p22: Any?, p23: Any?, p24: Any?, p25: Any?, p26: Boolean,
        p27: Any?, p28: Any?, p29: Any?, p30: Boolean, p31: Any?, p32: Boolean, p33: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int,
        default: Int, default1: Int,
    ) {
        composerEmitNode(
            composer, "column", modifier as androidx.compose.ui.Modifier?,
            "onClick" to (if (enabled && onClick != null) { { (onClick as (Any?) -> Any?)(materialId) } } else null),
            "testTag" to materialId,
        ) {
            composerEmitNode(composer, "image", null, "contentDescription" to title, "type" to type.name)
            composerEmitNode(composer, "text", null, "text" to title)
        }
    }

    /** [value] sp, the text size that decompiled callers build. */
    @JvmStatic
    fun sp(value: Int): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(value.toFloat(), 1L)
}
