/*
 * Saves group data as a suspend call. A missing origin is filled in from the current group, and
 * data without an id is rejected. The Rx update built from SetGroupDataOnSubscribe and
 * GroupIdFromResult then runs, and its result is awaited.
 */
package app.group

import kotlinx.coroutines.rx3.await
import app.repository.RepoFunctions
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.ProviderOrigin
import com.dorbelia.core.models.SetGroupData

suspend fun GroupViewModel.setGroupData(groupData: SetGroupData): Any? {
    // Without an origin, the current group's origin is used; if that is null too, Dorbelia
    // applies.
    val data = if (groupData.origin == null) {
        // This non-null cast throws when there is no current group, but only when the data has no
        // origin of its own.
        groupData.copy(origin = (android.support.v4.media.session.b_2.C(groupSubject) as Group).origin)
    } else {
        groupData
    }

    val repository = groupRepository
    // A null id and an empty id are both rejected before any repository call.
    if (data.id.orEmpty().isEmpty()) {
        throw Exception("No group id to update")
    }
    val map = data.map
    val origin = data.origin ?: ProviderOrigin.Dorbelia
    val update = Sb.f_2<Any>(Sb.d_2<Any>(A.SetGroupDataOnSubscribe(repository, map, origin, 29), 0), l.GroupIdFromResult(repository, 18), 0)
        .b<Any>(RepoFunctions.STRING_NOT_EMPTY_FLAG)
    return update.await()
}
