package books

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.window.Dialog
import coil.compose.rememberAsyncImagePainter
import models.BookType

/** The sheet of one book of a list, as decompiled callers draw it. */
object ClipModifiers {
    /**
     * A dialog with the cover of [materialId] (its address from [coverUrl]) and the list's action
     * for it ([onAction], for the reading history: remove the book), then closes through [onDismiss].
     * The modifier slot, composer and flags are left to the runtime.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun draw(
        onDismiss: Function0<*>, onAction: Function0<*>, coverUrl: Function1<Any?, Any?>, materialId: String,
        type: BookType, modifier: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        Dialog(onDismissRequest = { onDismiss() }) {
            Column {
                Image(rememberAsyncImagePainter(coverUrl(materialId)), contentDescription = materialId)
                if (type == BookType.HistoryBook) {
                    TextButton(onClick = { onAction(); onDismiss() }) { Text("Remove from history") }
                }
                TextButton(onClick = { onDismiss() }) { Text("Close") }
            }
        }
    }
}
