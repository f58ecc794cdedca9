package app.bookmarks

import androidx.compose.material3.Text

/** A header's content: the text the state holds (nothing while it holds none). */
class ContentLambda(private val contentState: D0.X0_2, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val text = contentState.value
        if (text != null) Text(text.toString())
        return Unit
    }
}
