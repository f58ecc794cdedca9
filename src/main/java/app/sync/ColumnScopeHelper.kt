package app.sync

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import app.home2.BookOrigin
import com.dorbelia.library.R

/** Composables of the Home lists that R8 gathered in one class. */
object ColumnScopeHelper {
    /**
     * The options sheet of the book [tag] (its id) picked from [origin]: take it off My list
     * ([onRemove], then the sheet closes) or close it ([onDismiss]).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun launchMyListBook(
        onDismiss: Function0<*>, onRemove: Function0<*>, getCoverUrl: Function1<*, *>, tag: String, origin: BookOrigin,
        modifier: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        Dialog(onDismissRequest = { onDismiss() }) {
            Column {
                TextButton(onClick = {
                    onRemove()
                    onDismiss()
                }) { Text(stringResource(R.string.general_remove_book_from_my_list)) }
                TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.cancel)) }
            }
        }
    }
}
