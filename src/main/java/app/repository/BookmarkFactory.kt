package app.repository

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.MutablePreferences
import app.group.EvmeRiaPageAndReadingTime
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.BaseBookmark
import com.dorbelia.core.models.BookmarkV2

/**
 * 0 builds a [BookmarkV2], 1 an [AudioBookmark], both cast to the class held in [target];
 * otherwise the three values are stored as a [EvmeRiaPageAndReadingTime] in the state held in [target].
 */
class BookmarkFactory(
    private val target: Any,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Arguments arrive as data map, key and MutablePreferences, in that order. Any other types throw
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ): Any? = when (kind) {
        // The cast throws if the built bookmark is not an instance of the class held in target.
        0 -> {
            val data = first as Map<String, Any>
            val key = second as String
            val pref = third as MutablePreferences
            val bookmark = BookmarkV2.fromMap(data, key, pref)
            (target as Class<*>).cast(bookmark) as BaseBookmark
        }
        1 -> {
            val data = first as Map<String, Any>
            val key = second as String
            val pref = third as MutablePreferences
            val bookmark = AudioBookmark.fromMap(data, key, pref)
            (target as Class<*>).cast(bookmark) as BaseBookmark
        }
        else -> {
            (target as MutableState<EvmeRiaPageAndReadingTime>).value =
                EvmeRiaPageAndReadingTime(first as Int?, second as Int?, third as Int?)
            // This branch only updates the state, so callers get a bookmark only from kinds 0 and
            // 1.
            Unit
        }
    }
}
