/*
 * Provides shared mapper instances keyed by arity: 0 lists the language facet keys of a search
 * response, and other arities give a profile's age or -1; the two-argument form returns false.
 */
package app.library.viewmodel

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.SearchResponse

class ProfileSearchMapper(private val arity: Int) : Kb.f_2<Any?, Any?>, Kb.b_2<Any?, Any?, Any?> {

    override fun apply_2(argument: Any?): Any? = when (arity) {
        0 -> (argument as SearchResponse).facets.language.keys.toList()
        else -> (argument as BaseProfile).age ?: -1
    }

    override fun a(profile: Any?, selectedOrg: Any?): Any? = false

    companion object {
        @JvmField
        val LANGUAGES = ProfileSearchMapper(0)

        @JvmField
        val AGE = ProfileSearchMapper(1)

        /**
         * apply_2 gives PROFILE_AGE the same result as AGE, because any arity but 0 reads the age.
         */
        @JvmField
        val PROFILE_AGE = ProfileSearchMapper(2)
    }
}
