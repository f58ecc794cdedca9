package app.storage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorbelia.core.models.ICheckoutBook

/** Composables of the home lists' book rows. */
object StorageUtils {
    /**
     * A checked-out [book]'s row (app.home2.CheckoutBookContent replays it): its title and authors, and its download
     * status from [downloadStatuses] by material id; a tap hands the book to [onClick] unless not [enabled]; then the
     * [leading] and [trailing] slots.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun MaterialListItem(
        downloadStatuses: Map<*, *>?, book: ICheckoutBook, progresses: Map<*, *>?, onClick: Function1<*, *>,
        onLongClick: Function1<*, *>?, loading: Boolean, enabled: Boolean, onDownload: Function1<*, *>?, onRemove: Function1<*, *>?,
        offline: Boolean, leading: Function2<*, *, *>?, trailing: Function2<*, *, *>?, community: app.firebase.FirebaseProject?,
        compact: Boolean, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        val click = onClick as (Any?) -> Any?
        Column(Modifier.clickable { if (enabled) click(book) }) {
            Text(book.title)
            if (book.author.isNotEmpty()) Text(book.author.joinToString(", "))
            downloadStatuses?.get(book.materialId)?.let { Text(it.toString()) }
            (leading as ((Any?, Any?) -> Any?)?)?.invoke(composer, 0)
            (trailing as ((Any?, Any?) -> Any?)?)?.invoke(composer, 0)
        }
    }
}
