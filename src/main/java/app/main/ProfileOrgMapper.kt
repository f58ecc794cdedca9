/*
 * Builds reactive chains for the login view model. For kind 0 it looks up the profile's
 * organization under the Dorbelia origin. It then passes the result through ProfileAdultCheck,
 * BiblioMigrationHandler kind 0 and LoginFunctions.unwrapValue. Otherwise it starts from
 * accountRepository.changes and applies LoginFunctions.mapSource and filterSource. Next come
 * LoginCallback with the uid and kind 3 and BiblioMigrationHandler kind 1, and h8.a_2.a0 wraps the
 * chain.
 */
package app.main

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.ProviderOrigin
import login.LoginCallback

// kind 0 loads the organization selected in a profile; any other kind starts from a uid.
class ProfileOrgMapper(
    val viewModel: LoginViewModel,
    val kind: Int,
) : Kb.f_2 {
    override fun apply_2(o: Any?): Any? =
        when (kind) {
            0 -> {
                val profile = o as BaseProfile
                viewModel.organizationRepository
                    .getOrganization(profile.selectedOrg!!, ProviderOrigin.Dorbelia)
                    .o(ProfileAdultCheck(viewModel))
                    .k(BiblioMigrationHandler(viewModel, 0))
                    .n(
                        LoginFunctions.unwrapValue,
                    )
            }

            else -> {
                val uid = o as String
                h8.a_2.a0(
                    viewModel.accountRepository.changes
                        .n(
                            LoginFunctions.mapSource,
                        )
                        .k(
                            LoginFunctions.filterSource,
                        )
                        .t(
                            LoginCallback(
                                viewModel,
                                uid,
                                3,
                            ),
                        )
                        .o(
                            BiblioMigrationHandler(
                                viewModel,
                                1,
                            ),
                        ),
                )
            }
        }
}
