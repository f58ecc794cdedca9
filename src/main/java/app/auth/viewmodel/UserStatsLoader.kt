/*
 * Kind 0 turns a user into accumulated reading stats, read under the user's document and passed
 * through the bucket merger. Other kinds search municipalities by the given text. As an error
 * callback it posts each failure's message, except recent-login-required ones.
 */
package app.auth.viewmodel

import adapters.ReferenceCleanup
import adapters.ReferenceTask

import com.dorbelia.core.models.OrganizationType
import com.dorbelia.core.models.User
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException

import app.repository.StatsBucketsMerger

class UserStatsLoader(
    private val viewModel: ProfileViewModel,
    private val kind: Int,
) : Kb.f_2<Any?, Any?>, Kb.d_2<Any?> {
    override fun apply_2(param: Any?): Any? =
        when (kind) {
            0 -> {
                val profile = param as User
                val repo =
                    viewModel.statsRepository

                val statsReference = repo.paths.userDocument(profile.uid).b("reading_stats")
                // The same reference goes to both the task and the cleanup step. Results pass
                // through the bucket merger before accumulation.
                Rb.k_2(ReferenceTask(statsReference, 17), 0).j(ReferenceCleanup(statsReference, 21))
                    .n(StatsBucketsMerger.INSTANCE).n(ResultMapper.accumulateStatsMapper)
            }

            else -> {
                val search = viewModel.organizationSearch
                search.searchOrganizations(param as String, com.bumptech.glide.c.K(OrganizationType.Municipality))
            }
        }

    override fun b(param: Any?) {
        val t = param as Throwable
        // A failure with no message posts an empty string.
        if (t !is FirebaseAuthRecentLoginRequiredException) viewModel.errorMessage.onNext(t.message ?: "")
    }
}
