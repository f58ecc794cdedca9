/*
 * Maps each stream value one of two ways, chosen by kind. Kind 0 turns a stats period into a
 * period stats load. Any other kind turns a list of organizations into their theme loads, merged
 * into one map.
 */
package app.auth.viewmodel

import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.StatsPeriod

import app.repository.ProfileOrganizationRepository

import loaders.PeriodStatsLoader
import mappers.ThemeAttacher

class OrganizationThemeMapper(
    private val viewModel: ProfileViewModel,
    private val kind: Int,
) : Kb.f_2<Any?, Any?> {
    override fun apply_2(param: Any?): Any? =
        when (kind) {
            // A period with no interval yields a value built from an empty list instead of a stats
            // load.
            0 -> (param as StatsPeriod).interval
                ?.let { viewModel.statsSource.t(PeriodStatsLoader(viewModel, it, param, 26)) }
                ?: Hb.e_2.m(emptyList<Any?>())

            else -> Hb.e_2.f((param as List<Organization>).mapNotNull { organization ->
                organization.appTheme?.let { theme ->
                    (viewModel.themeRepository as ProfileOrganizationRepository).loadTheme(theme)
                        .n(ThemeAttacher(organization, 5))
                }
            }, ResultMapper(10)).n(ResultMapper.organizationMapper)
        }
}
