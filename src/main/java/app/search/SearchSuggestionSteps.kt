package app.search

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.SearchSuggestionsRes
import app.firebase.FirebaseProject

// Shared Rx steps: empty-suggestions fallback, (selectedOrg, profile, orgs) combiner and non-default filter
class SearchSuggestionSteps :
    Kb.g_2<FirebaseProject>,
    Kb.e_2<String, BaseProfile, List<Organization>, Any>,
    Kb.f_2<Throwable, Any> {

    companion object {
        val ERROR_FALLBACK = SearchSuggestionSteps()
        val COMBINER = SearchSuggestionSteps()
        val DEFAULT_FILTER = SearchSuggestionSteps()
        val SUGGESTIONS_MAPPER = SearchSuggestionSteps()
    }

    // Error handler: falls back to an empty suggestions result
    override fun apply_2(e: Throwable): Any {
        e.message
        // Never rethrows: any error turns into one result holding an empty suggestions list.
        return Hb.m_2.a(SearchSuggestionsRes<Any>(emptyList()))
    }

    // Combiner: (selectedOrg, profile, orgs) -> (selectedOrg, profile, organization ids)
    override fun c(selectedOrg: String, profile: BaseProfile, orgs: List<Organization>): Any {
        // Only organization ids are passed on; other Organization fields are dropped here.
        return Triple(selectedOrg, profile, orgs.map { it.id })
    }

    // Default-state filter: (FirebaseProject) -> Boolean
    override fun test(state: FirebaseProject): Boolean {
        // Lets through only states other than FirebaseProject.Default; all three companion
        // instances are interchangeable because the class holds no state.
        return state != FirebaseProject.Default
    }
}
