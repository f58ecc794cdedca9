/*
 * Adapts login data in two roles, picked by how it is called. apply_2 turns either a failure or a
 * profile into the next value. test() passes a value on only when its OptionalValue holds
 * something. ProfileOrgMapper creates it with kind 0 inside the organization chain and with kind 1
 * after the account-change chain. The handler keeps no state beyond the view model, which supplies
 * the repositories and TAG.
 */
package app.main

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Organization
import repository.ReservedBooksMapper
import app.dorbelia.prefs.AppLogger
import util.OptionalValue

// kind 1 maps an error to an empty value; any other kind maps a profile to its book streams.
// test() lets only present values through.
class BiblioMigrationHandler(
    val viewModel: LoginViewModel,
    val kind: Int,
) : Kb.g_2,
    Kb.f_2 {
    override fun apply_2(o: Any?): Any? =
        when (kind) {
            1 -> {
                // For kind 1 the argument must be a Throwable; anything else makes this cast throw
                // ClassCastException.
                val t = o as Throwable
                AppLogger.error(viewModel.TAG, Exception("failed to get biblio migration state", t))
                // An OptionalValue whose value is null is exactly what test() rejects, so the
                // failure ends there.
                OptionalValue(null)
            }
            else -> {
                val organization = o as BaseProfile
                // Anonymous profiles skip the loan and book repositories entirely.
                if (organization.isAnonymous) {
                    val anon = Hb.e_2.m(emptyList<Any>())
                    anon
                } else {
                    val repo = viewModel.loanRepository
                    val canFetchReservedBooks = repo.authService.canFetchReservedBooks
                    val libraries = ReservedBooksMapper(repo)
                    // The reserved-book queues and evmeRiaRepository.books are merged by
                    // LoginFunctions.combineResults.
                    val queues = canFetchReservedBooks.t(libraries)
                    Hb.e_2.e(
                        queues,
                        viewModel.evmeRiaRepository.books,
                        LoginFunctions.combineResults,
                    )
                }
            }
        }

    override fun test(o: Any?): Boolean {
        // The argument must be an OptionalValue, and its value must be an Organization or null, or
        // the log line's cast throws.
        val v = o as OptionalValue<*>
        val tag = viewModel.TAG
        AppLogger.debug(
            tag,
            "appTheme ${(v.value as Organization?)?.appTheme}",
        )

        // true only for a present value, so an OptionalValue(null) from apply_2 is dropped.
        return v.value != null
    }
}
