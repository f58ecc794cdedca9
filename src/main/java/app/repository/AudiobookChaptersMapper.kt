/*
 * Flattens the list values of the pair's second map into one list of AudiobookChapter objects made
 * by fromMap, skipping values that are not lists; an empty Optional gives an empty list.
 */
package app.repository

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.AudiobookChapter
import io.reactivex.functions.Function

/* synthetic */ object AudiobookChaptersMapper : Function<Optional<Pair<*, *>>, Any?> {
    override fun apply(it: Optional<Pair<*, *>>): Any? {
        val chaptersPair = it.value
        return if (chaptersPair != null) {
            (chaptersPair.second as Map<*, *>).entries.mapNotNull {
                ((it.value as? List<*>)?.map { AudiobookChapter.fromMap(it as Map<String, Any>) })
            }.flatten()
        } else
            emptyList<Any?>()
    }
}
