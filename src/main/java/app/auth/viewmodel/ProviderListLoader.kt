/*
 * Kind 1 starts a repository task and uses its list argument only for a cast. Any other kind loads
 * the user's public info and maps it to a reading streak, which is 0 when the info or streak is
 * missing.
 */
package app.auth.viewmodel

import com.dorbelia.core.models.User

import app.repository.AccountRepository

import tasks.RepositoryTask

class ProviderListLoader(
    private val viewModel: ProfileViewModel,
    private val kind: Int,
) : Kb.d_2<Any?>, Kb.f_2<Any?, Any?> {
    override fun apply_2(param: Any?): Any? =
        when (kind) {
            1 -> {
                // This throws only if the value isn't a list.
                param as List<*>
                val repository = viewModel.accountRepository as AccountRepository
                Rb.k_2(Sb.d_2(RepositoryTask(repository, 14), 0), 3)
            }

            else -> viewModel.statsRepository.publicUserInfo((param as User).uid).n(ResultMapper.userInfoStreakMapper)
        }

    override fun b(param: Any?) {
        val user = param as User
        viewModel.tag
        user.providerData.map { it.provider.value }
            .toString()
    }
}
