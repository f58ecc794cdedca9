/*
 * Single mapper whose kind selects one conversion: stats accumulation, e-mail and length checks,
 * search-facet languages, login-provider parsing, map merging, streak extraction, country lookup,
 * a three-password check, or turning an array into a list. The companion holds shared instances
 * for kinds 0 to 8, and higher kinds are built directly.
 */
package app.auth.viewmodel

import com.dorbelia.core.models.PublicUserInfo
import com.dorbelia.core.models.SearchResponse
import com.dorbelia.core.models.User
import com.dorbelia.core.models.accumulateStats
import com.google.gson.Gson

import app.account.LoginProvider

import app.firebase.FirebaseProject
import project.countryOf
import app.dorbelia.prefs.Optional
import app.ui.isValidEmail

class ResultMapper(
    private val kind: Int,
) : Kb.f_2<Any?, Any?> {
    override fun apply_2(param: Any?): Any? =
        when {
            kind == 0 -> (param as Map<*, *>).accumulateStats()
            // Kind 1, which decodeLanguageMapper runs, checks an e-mail string.
            kind == 1 -> isValidEmail(param as String)
            // Six characters pass: "abcdef" gives true and "abcde" gives false.
            kind == 2 -> (param as String).length >= 6
            kind == 3 -> (param as SearchResponse).facets.language.keys.toList()
            kind == 4 -> {
                // A missing login_providers entry parses as "[]", which gives an empty list.
                // Values for which fromValue returns null are dropped.
                val value = (param as Map<*, *>)["login_providers"] as Fa.g_2?
                Gson().fromJson<Iterable<String>>(
                    if (value != null) (value as Ga.p_2).d() else "[]",
                    LoginProvidersTypeToken().type
                ).mapNotNull { LoginProvider.fromValue(it) }
            }
            // Later maps override earlier ones: [{a=1}, {a=2}] gives {a=2}.
            kind == 5 -> (param as List<Map<*, *>>).flatMap { it.entries }.associateBy(
                { it.key },
                { it.value }
            )
            // An empty optional and a null streak both give 0.
            kind == 6 -> ((param as Optional<*>).value as PublicUserInfo?)?.readingStreak ?: 0
            kind == 7 -> {
                // Only the cast can fail, so any User gives true.
                param as User
                true
            }
            kind == 8 -> countryOf(param as FirebaseProject)
            // Three values of at least six characters, the last two equal
            kind == 9 -> (param as Array<*>).asList().map { it as Any }
                .let { (o, n, p) ->
                    (o as String).length >= 6 && (n as String).length >= 6 && (p as String).length >= 6 && n == p
                }
            else -> (param as Array<*>).asList().map { it as Any }
        }

    /**
     * Kind 9 needs at least three array elements, or the destructuring throws.
     */
    companion object {
        val accumulateStatsMapper = ResultMapper(0)
        val decodeLanguageMapper = ResultMapper(1)
        val passwordLengthCheck = ResultMapper(2)
        val searchFacetMapper = ResultMapper(3)
        val loginProviderMapper = ResultMapper(4)
        val organizationMapper = ResultMapper(5)
        val userInfoStreakMapper = ResultMapper(6)
        val userCheckMapper = ResultMapper(7)
        val documentMapper = ResultMapper(8)
    }
}
