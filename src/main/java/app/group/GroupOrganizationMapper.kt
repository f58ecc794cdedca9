/*
 * Acts as both a consumer and a mapping function over GroupViewModel's streams, with kind choosing
 * the branch. As a consumer, kind 0 publishes an error's message to errorMessageSubject. As a
 * mapping, kind 2 turns a Group into a lookup of its organization by id and origin, and any other
 * kind turns GroupStats into a stream that follows communitySettingsFlow through
 * MemberDailyStatsOverInterval.
 */
package app.group

import app.repository.OrganizationRepositoryImpl
import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.Organization

class GroupOrganizationMapper(
    private val viewModel: GroupViewModel,
    private val kind: Int
) : Kb.d_2<Any>, Kb.f_2<Any, Any> {

    override fun b(value: Any) {
        when (kind) {
            0 -> {
                val error = value as Throwable
                // A Throwable with no message publishes "", the subject's seed value.
                viewModel.errorMessageSubject.p(error.message ?: "")
            }
            else -> {
                viewModel.tag
            }
        }
    }

    override fun apply_2(value: Any): Any {
        return when (kind) {
            2 -> {
                val group = value as Group
                val organization = group.organization
                if (organization != null) {
                    (viewModel.organizationRepository as OrganizationRepositoryImpl)
                        .organizationById(organization, group.origin)
                } else {
                    // A group without an organization yields an empty Optional, so the
                    // StatsMappers downstream fall back: disableCustomNames gives false and
                    // userRole gives UserRole.None.
                    Hb.e_2.m(Optional<Organization>(null))
                }
            }
            else -> {
                // GroupViewModel reaches this branch with kind 3 for organizationStatsFlow.
                val stats = value as GroupStats
                viewModel.communitySettingsFlow.t(ga.MemberDailyStatsOverInterval(stats, viewModel, 17))
            }
        }
    }
}
