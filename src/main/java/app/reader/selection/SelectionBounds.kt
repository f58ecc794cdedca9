package app.reader.selection

import com.colibrio.readingsystem.base.ContentRect
import com.colibrio.readingsystem.base.VisibleContentRectData

/** The vertical extent of the reading aid's lines (visible content rects, or lists of them). */
object SelectionBounds {
    /** The top of the highest and the bottom of the lowest rect in [lines] (nested lists are walked); (0, 0) when there is none. */
    @JvmStatic
    fun valueRange(lines: Any?): Pair<Float, Float> {
        val spans = ArrayList<Pair<Float, Float>>()
        fun walk(item: Any?) {
            when (item) {
                is List<*> -> item.forEach { walk(it) }
                is VisibleContentRectData -> walk(item.clientRect)
                is ContentRect -> spans += item.top.toFloat() to (item.top + item.height).toFloat()
                is W0.c -> spans += item.b to item.d
            }
        }
        walk(lines)
        if (spans.isEmpty()) return 0f to 0f
        return spans.minOf { it.first } to spans.maxOf { it.second }
    }
}
