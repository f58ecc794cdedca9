/*
 * Acts both as a one-argument mapping chosen by kind and as a two-argument function that ignores
 * kind and pairs two nullable Booleans, with the shared instances kept in the companion.
 */
package app.search2

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.MergedMemberships
import com.dorbelia.core.models.SearchResponse
import com.dorbelia.core.models.SearchSuggestionsRes

/**
 * Mapping functions for search data; [kind] selects the mapping.
 */
class SearchResponseMapper(private val kind: Int) :
    Kb.f_2<Any?, Any?>,
    Kb.b_2<Any?, Any?, Any?> {

    companion object {
        val languageFacets: SearchResponseMapper = SearchResponseMapper(0)
        val organizationOrigins: SearchResponseMapper = SearchResponseMapper(1)
        val readingVelocity: SearchResponseMapper = SearchResponseMapper(2)
        val emptySuggestions: SearchResponseMapper = SearchResponseMapper(3)
        val profileReadingVelocity: SearchResponseMapper = SearchResponseMapper(4)
    }

    override fun a(p1: Any?, p2: Any?): Any? {
        // A non-null argument that is not a Boolean throws ClassCastException.
        val first = p1 as Boolean?
        val second = p2 as Boolean?
        return Pair(first, second)
    }

    override fun apply_2(p1: Any?): Any? {
        // With kind 0, the result is the language facet keys as a list. Kind 3 ignores its input
        // and wraps a new SearchSuggestionsRes. Every other kind, 2 and 4 included, reads
        // readingVelocity from a BaseProfile.
        return when (kind) {
            0 -> {
                val response = p1 as SearchResponse
                response.facets.language.keys.toList()
            }

            1 -> {
                val memberships = p1 as MergedMemberships
                memberships.organizationOrigins
            }

            3 -> {
                Hb.m_2.a(SearchSuggestionsRes<Any>())
            }

            else -> {
                val profile = p1 as BaseProfile
                profile.readingVelocity
            }
        }
    }
}
