package app.ui.screens

import com.dorbelia.core.models.Avatar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Screen helpers that the app's state callbacks share. */
object AppScope {
    /**
     * The avatar as the group overview's getAvatar gives it (its one caller, StateSetterCallback kind 14, is what
     * GroupOverviewRoute hands GroupOverviewScreen as getAvatar: (String?) -> Flow<Avatar>).
     */
    @JvmStatic
    fun avatarModel(avatar: Avatar): Flow<Avatar> = flowOf(avatar)
}
