package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.HistoryBook
import com.dorbelia.core.models.IBaseBook

/**
 * One book of a materials row: its title, [width] dp wide. A click hands on what opens it: a paper
 * book's checkout id, any other book's material id.
 */
@Composable
fun BookItem(book: Any, width: Float, height: Float, onClick: (String) -> Unit) {
    val title = when (book) {
        is IBaseBook -> book.title
        is HistoryBook -> book.title
        else -> ""
    }
    val id = when (book) {
        is EvmeRiaCheckout -> book.id
        is IBaseBook -> book.materialId
        is HistoryBook -> book.materialId
        else -> ""
    }
    Column(Modifier.width(width.dp).clickable { onClick(id) }) {
        Text(text = title, maxLines = 2)
    }
}
