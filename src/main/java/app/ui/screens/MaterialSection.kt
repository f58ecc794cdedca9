package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorbelia.core.models.BookType

/** The material types to pick from (e-book, paper book, audiobook); a tap hands the type to [onSelect]. */
@Composable
fun MaterialSection(modifier: Modifier, onSelect: (Any?) -> Unit) {
    Column(modifier) {
        BookType.entries.filter { it != BookType.Unknown }.forEach { type ->
            TextButton(onClick = { onSelect(type) }) { Text(type.type) }
        }
    }
}
