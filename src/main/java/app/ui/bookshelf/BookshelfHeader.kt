package app.ui.bookshelf

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.dorbelia.core.models.ThemeBookshelf

/** The header of a theme bookshelf: its title. */
fun BookshelfHeader(theme: ThemeBookshelf, composer: Composer, changed: Int) {
    Text(theme.title)
}
