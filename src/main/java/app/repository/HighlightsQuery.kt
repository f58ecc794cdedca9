package app.repository

import app.firestoreflow.QueryFlows
import app.functions.Mapper
import androidx.datastore.preferences.core.Preferences
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.BookmarkV2

class HighlightsQuery(
    val initialData: Class<*>,
    val repository: BookmarkRepository,
    val reportError: String,
) : Mapper {

    override fun apply(it: Any?): Any? {
        val uid = it as String
        // BookmarkV2 and AudioBookmark get their own factories; any other class yields a flow
        // whose rows all throw.
        val factory: Function3<Map<String, Any?>, String, Preferences, Any?> = when {
            this.initialData == BookmarkV2::class.java -> BookmarkFactory(this.initialData, 0)
            this.initialData == AudioBookmark::class.java -> BookmarkFactory(this.initialData, 1)
            else -> UnknownBookmarkHandler.instance
        }
        val collectionRef = this.repository.firestoreRefs.users().document(uid).collection("highlights")
        return QueryFlows.mapSuspend(
            collectionRef.whereEqualTo("isbn", this.reportError),
            PreferencesCoroutine(this.repository, factory, 0)
        )
    }
}
