package sheetkit

import androidx.compose.material3.runSlot
import androidx.compose.runtime.emitNode

/** The header row of a bottom sheet. */
object SheetHeaders {
    /** A row holding [content] (a composable lambda); [modifier], [title] and [onClose] may be null. */
    @JvmStatic
    fun header(modifier: Any?, title: String?, onClose: Function0<*>?, content: Any?, composer: Any?, changed: Int) {
        emitNode("row", modifier as? androidx.compose.ui.Modifier, "text" to title, "onClick" to onClose) {
            runSlot(content)
        }
    }
}
