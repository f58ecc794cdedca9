package app.dorbelia.prefs

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.datastore.preferences.core.Preferences
import com.dorbelia.core.models.BookType
import kotlinx.coroutines.flow.Flow
import theme.ColorTokens

/** The settings store's preferences, again on every change (the stats rows read them). */
fun settingsFlow(context: Context): Flow<Preferences> = context.getSettingsFlow()

/** The label resource and colour a book type is counted under in the stats; none for Unknown. */
fun Preferences.labelAndColorFor(type: BookType): Pair<Int, Color>? = when (type) {
    BookType.Ebook -> Pair(2131952414, Color(ColorTokens.ebookColor))
    BookType.EvmeRia -> Pair(2131952897, Color(ColorTokens.physicalBookColor))
    BookType.Audiobook -> Pair(2131952116, Color(ColorTokens.audioBookColor))
    BookType.Unknown -> null
}
