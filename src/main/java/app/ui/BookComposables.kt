package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.MyListBook

/** Book screens that the library destinations compose (decompiled callers pass composer, changed and default). */
object BookComposables {
    /**
     * A book of the user's list ([book]; nothing while there is none): its title picks it
     * ([onClick]) and its author line opens it ([onOpen]).
     */
    @JvmStatic
    @Composable
    fun MyListScreen(onClick: (Any?) -> Unit, onOpen: (Any?) -> Unit, book: MyListBook?, composer: D0.o, changed: Int, default: Int) {
        if (book == null) return
        Column {
            TextButton({ onClick(book) }) { Text(book.title) }
            TextButton({ onOpen(book) }) { Text(book.author.joinToString()) }
        }
    }

    /**
     * A screen titled [title] (a string id; 0 for none) with a [header] over its [content], both
     * composable lambdas called with (composer, changed); [state] is the screen's shown flag:
     * false hides the content.
     */
    @JvmStatic
    @Composable
    fun ScreenScaffold(
        title: Int, state: D0.a0_2, header: (Any?, Any?) -> Any?, content: (Any?, Any?) -> Any?,
        composer: D0.o, changed: Int, default: Int,
    ) {
        Column {
            if (title != 0) Text(stringResource(title))
            header(composer, 0)
            if (state.value != false) content(composer, 0)
        }
    }
}
