package search

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

/** The search suggestions' texts with what was typed marked. */
object Highlights {
    /** [text] with each occurrence of [query] (case ignored) in bold. */
    @JvmStatic
    fun highlight(text: String, query: String): AnnotatedString = buildAnnotatedString {
        append(text)
        var start = if (query.isEmpty()) -1 else text.indexOf(query, ignoreCase = true)
        while (start >= 0) {
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + query.length)
            start = text.indexOf(query, start + query.length, ignoreCase = true)
        }
    }
}
