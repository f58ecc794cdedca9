package app.ui.text

import androidx.compose.ui.text.AnnotatedString
import app.dorbelia.prefs.DataUtils

/** [text] with the words of [query] highlighted: DataUtils' String.highlightMatches as a plain function (ToastItemList's call). */
fun highlightMatches(text: String, query: String): AnnotatedString = with(DataUtils) { text.highlightMatches(query) }
