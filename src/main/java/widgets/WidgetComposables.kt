package widgets

import app.camera.facing.AppUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.dorbelia.core.models.BookType
import components.ReservationActionStyle
import runtime.UiComposer

/** Images, text sizes and the book card of the host composables, in their decompiled calling form. */
object WidgetComposables {
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Any?, alignment: Any?, contentScale: Any?, alpha: Float,
        colorFilter: Any?, composer: Composer, changed: Int, defaults: Int
    ) = androidx.compose.foundation.Image(
        painter, contentDescription, modifier as? Modifier, alignment as? androidx.compose.ui.Alignment,
        contentScale as? androidx.compose.ui.layout.ContentScale, alpha, colorFilter, composer, changed, defaults
    )

    /** [value] in scale-independent pixels. */
    @JvmStatic
    fun spValue(value: Int): TextUnit = value.sp

    /**
     * A book's card: its cover (from [getCoverUrl] of [id]), [title], the reading time of [wordCount]
     * words or the [duration] of an audiobook, the [status] line and, when [offline], [offlineText].
     * A click on the card calls [onClick] with the book's id; the action button calls [onAction]
     * with the id unless the card is offline.
     */
    @JvmStatic
    fun bookCard(
        modifier: Any?, id: String, title: String, type: BookType?, progress: Float, wordCount: Long?, duration: Long?,
        wordsPerMinute: Long?, getCoverUrl: Function1<*, *>, onClick: Function1<*, *>, status: String, statusIcon: Any?,
        selected: Boolean, offline: Boolean, badge: Any?, rating: Float, offlineText: String,
        actionStyle: ReservationActionStyle, downloaded: Boolean, compact: Boolean, onAction: Function1<*, *>,
        p21: Boolean, p22: Any?, p23: Any?, p24: Any?, p25: Any?, p26: Boolean, p27: Any?, p28: Any?, p29: Any?,
        p30: Boolean, p31: Any?, p32: Boolean, p33: Boolean, composer: Composer,
        changed: Int, changed1: Int, changed2: Int, changed3: Int, defaults: Int, defaults1: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        val click = onClick as Function1<Any?, Any?>
        @Suppress("UNCHECKED_CAST")
        val action = onAction as Function1<Any?, Any?>
        val coverUrl = (getCoverUrl as Function1<Any?, Any?>).invoke(id)
        emitNode("column", modifier as? Modifier, "onClick" to { click.invoke(id); Unit }) {
            emitNode("image", null, "contentDescription" to title, "url" to coverUrl)
            if (title.isNotEmpty()) emitNode("text", null, "text" to title)
            val minutes = when {
                type == BookType.Audiobook && duration != null -> duration / 60
                wordCount != null && wordsPerMinute != null && wordsPerMinute > 0 -> wordCount / wordsPerMinute
                else -> null
            }
            if (minutes != null && minutes > 0) {
                emitNode("text", null, "text" to AppUtils.durationText(minutes.toDouble(), type ?: BookType.Ebook, false, composer as UiComposer, 0))
            }
            if (status.isNotEmpty()) emitNode("text", null, "text" to status)
            if (offline && offlineText.isNotEmpty()) emitNode("text", null, "text" to offlineText)
            if (!compact && !offline && actionStyle == ReservationActionStyle.Process) {
                emitNode("button", null, "onClick" to { action.invoke(id); Unit }, "contentDescription" to title)
            }
        }
    }
}
