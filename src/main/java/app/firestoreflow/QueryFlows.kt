package app.firestoreflow

import com.google.firebase.firestore.Query
import kotlinx.coroutines.rx3.rxSingle
import rxfirestore.querySnapshots

/** Query results as Rx streams whose rows a suspending builder makes (HighlightsQuery's highlights). */
object QueryFlows {
    /**
     * The query's documents on every change of the results, each one's data and id built into a row by [build]
     * (a suspending row builder such as PreferencesCoroutine); a newer snapshot drops an unfinished build.
     */
    fun mapSuspend(query: Query, build: suspend (Any?, Any?) -> Any?): Hb.e_2<List<Any?>> =
        Hb.e_2(querySnapshots(query).switchMapSingle { snapshot -> rxSingle { snapshot.documents.map { build(it.data, it.id) } } })
}
