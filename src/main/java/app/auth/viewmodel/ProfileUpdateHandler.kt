/*
 * Writes one incoming value into the view model, with kind choosing the target: 0 a profile, 1 the
 * avatar, and 2 to 4 the current, new and confirm password fields.
 */
package app.auth.viewmodel

import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BaseProfile

class ProfileUpdateHandler(
    private val viewModel: ProfileViewModel,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(result: Any?): Any {
        val r = result
        when (kind) {
            0 -> {
                val resolved = r as BaseProfile
                // A null org or birth date leaves the form's value as it is, but the consent is
                // written every time.
                resolved.selectedOrg?.let { viewModel.profileForm.selectedOrg.p(it) }
                resolved.birthDate?.let { viewModel.profileForm.birthDate.p(it) }
                viewModel.historyConsent.p(resolved.historyConsent)
            }
            1 -> viewModel.avatar.value = r as Avatar
            2 -> viewModel.passwordForm.currentPassword.p(r as String)
            3 -> viewModel.passwordForm.newPassword.p(r as String)
            else -> viewModel.passwordForm.confirmPassword.p(r as String)
        }
        return Unit
    }
}
