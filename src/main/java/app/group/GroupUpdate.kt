package app.group

import com.dorbelia.core.models.Group
import com.dorbelia.core.models.SetGroupData

/** The group view model's update (updateGroup): sends the changed fields of a group. */
fun interface SetGroupDataCoroutine : suspend (SetGroupData) -> Any? {
    /** Saves [group]'s name, level and description as they stand. */
    suspend fun update(group: Group): Any? =
        invoke(SetGroupData(group.id, group.name, group.level, group.description, group.origin))
}
