package app.ui.bookshelf

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dorbelia.core.models.ThemeBookshelf

/** The header of a theme bookshelf: its title. */
@Composable
fun BookshelfHeader(theme: ThemeBookshelf, composer: Composer, changed: Int) {
    Text(theme.title)
}
