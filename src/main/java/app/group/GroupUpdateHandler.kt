/*
 * Acts as both a consumer and a mapping function for GroupViewModel, with kind choosing the
 * branch. As a consumer, kind 0 pushes a JoinCode into joinCodeSubject, and any other kind unwraps
 * an Optional group and pushes it into groupSubject. As a mapping, kind 1 turns a Group into its
 * stats over the interval taken from communitySettingsFlow. Any other kind turns it into the
 * profile repository's user id stream, mapped by e4.i_2 with the group id.
 */
package app.group

import app.repository.ProfileRepositoryImpl
import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.JoinCode

class GroupUpdateHandler(
    private val viewModel: GroupViewModel,
    private val kind: Int
) : Kb.d_2<Any>, Kb.f_2<Any, Any> {

    override fun b(value: Any) {
        when (kind) {
            0 -> viewModel.joinCodeSubject.p(value as JoinCode)
            else -> {
                // An empty Optional is dropped, so groupSubject keeps its last group instead of
                // receiving null.
                val group = (value as Optional<*>).value as Group?
                if (group != null) {
                    viewModel.groupSubject.p(group)
                }
            }
        }
    }

    override fun apply_2(value: Any): Any {
        return when (kind) {
            1 -> {
                val group = value as Group
                // Kind 1 is used for selectedGroupFlow, so a new community settings value
                // recomputes the stats.
                viewModel.communitySettingsFlow.t(Nc.GroupStatsOverInterval(viewModel, group, 17))
            }
            else -> {
                val group = value as Group
                val profileRepository = viewModel.profileRepository as ProfileRepositoryImpl
                val groupId = group.id
                // GroupViewModel reaches this branch with kind 3 for groupProfileFlow.
                profileRepository.session.userIdStream.t(e4.i_2(profileRepository, groupId, 26))
            }
        }
    }
}
