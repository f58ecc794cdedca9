package app.repository

import app.fallbacks.PreferenceFallback
import app.flow.CatchingFlow
import app.flow.FlowOps
import app.flow.IndexedFlow
import app.prefflows.PreferenceValueFlow
import app.prefkeys.PreferenceKeys
import androidx.datastore.preferences.core.Preferences
import app.search.SearchFilterTransform
import app.search2.SearchViewModel
import app.store.BookmarkStores
import app.store.SearchStores
import com.dorbelia.core.models.ProviderOrigin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

// Suspend transforms for bookmark rows, profile rows and search filters, chosen by `kind`.
class PreferencesCoroutine : suspend (Any?, Any?) -> Any? {
    /**
     * 0 builds a bookmark row, 1 builds a profile row, any other value emits search filters.
     */
    val kind: Int
    val owner: Any?
    val extra: Any?

    constructor(owner: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.extra = extra
    }

    /**
     * Search-filter form (kind 2): `owner` is the view model, `extra` the language set.
     */
    constructor(languages: Set<*>, viewModel: SearchViewModel) {
        this.kind = 2
        this.owner = viewModel
        this.extra = languages
    }

    /** The same in the form app.search2.SearchLanguageSuspend builds it, with the lambda's continuation (unused). */
    @Suppress("UNUSED_PARAMETER")
    constructor(languages: Set<*>, completion: Any?, viewModel: SearchViewModel) : this(languages, viewModel)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val map = first as Map<*, *>
                val uid = second as String
                // Only the first stored preferences value is read per row, so later preference
                // changes do not rebuild rows already built.
                val data = BookmarkStores.dataStore((owner as BookmarkRepository).context).data
                val preferences = FlowOps.first(IndexedFlow(data, 4)) as Preferences
                // `extra` is the row factory; UnknownBookmarkHandler throws for every row.
                return (extra as Function3<Any?, Any?, Any?, Any?>).invoke(map, uid, preferences)
            }
            1 -> {
                val map = first as Map<String, Any?>
                val uid = second as String
                val origin = extra as ProviderOrigin
                return (owner as AccountRepository).buildProfile(origin, map, uid)
            }
            else -> {
                val collector = first as FlowCollector<Any?>
                val uid = second as String
                val viewModel = owner as SearchViewModel
                // Keys include the uid, so each user keeps separate search preferences.
                val languageKey =
                    PreferenceKeys.of(SearchStores.userKeyName("search_language_preferences", uid))
                val languageData = SearchStores.dataStore(viewModel.context).data
                // Read errors fall back through PreferenceFallback, and distinct drops repeated
                // equal values so the transform only reruns on real changes.
                val languageFlow = FlowOps.distinct(
                    CatchingFlow(PreferenceValueFlow(languageData, languageKey, 8), PreferenceFallback(3, 1, null))
                )
                val materialTypeKey =
                    PreferenceKeys.of(SearchStores.userKeyName("search_material_type_preferences", uid))
                val materialTypeData = SearchStores.dataStore(viewModel.context).data
                val materialTypeFlow = FlowOps.distinct(
                    CatchingFlow(
                        PreferenceValueFlow(materialTypeData, materialTypeKey, 10),
                        PreferenceFallback(3, 2, null)
                    )
                )
                val transform = SearchFilterTransform(extra as Set<*>, null, viewModel)
                // Suspends for as long as the combined flow runs; a new value from either
                // preference emits a new filter.
                collector.emitAll(combine(languageFlow, materialTypeFlow, transform))
                return Unit
            }
        }
    }
}
