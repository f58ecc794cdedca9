package reader

import androidx.compose.runtime.composerEmitNode
import com.colibrio.readingsystem.base.ReaderPublicationNavigationItemData

/** The rows of the reader's table of contents. */
object TocItems {
    /**
     * One chapter of the table of contents at [level] (0 top level, 1 and 2 nested): its name opens
     * it through [onNavigate] (item, null); chapters with children get a button that hands the item
     * to [onExpand], shown open while [expanded]. [modifier] and [label] replace the row's defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun tocItem(
        item: ReaderPublicationNavigationItemData, expanded: Boolean, onExpand: Function1<*, *>,
        modifier: androidx.compose.ui.Modifier?, label: String?, onNavigate: Function2<*, *, *>, level: Int,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) {
        composerEmitNode(composer, "row", modifier, "level" to level, "selected" to expanded) {
            composerEmitNode(
                composer, "button", null, "text" to (label ?: item.name),
                "onClick" to { (onNavigate as (Any?, Any?) -> Any?)(item, null) },
            )
            if (item.children.isNotEmpty()) {
                composerEmitNode(composer, "button", null, "onClick" to { (onExpand as (Any?) -> Any?)(item) }, "selected" to expanded)
            }
        }
    }
}
