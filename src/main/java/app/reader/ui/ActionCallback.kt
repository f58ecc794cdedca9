package app.reader.ui

import com.dorbelia.core.models.AudioBookmark

/** A bookmark row's action; [kind] 0: hands [bookmark] to [callback] (the bookmark list's click). */
class ActionCallback(
    private val callback: (AudioBookmark) -> Unit,
    private val bookmark: AudioBookmark,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> callback(bookmark)
        }
        return Unit
    }
}
