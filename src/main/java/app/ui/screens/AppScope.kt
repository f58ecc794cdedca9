package app.ui.screens

import com.dorbelia.core.models.Avatar

/** Screen helpers that the app's state callbacks share. */
object AppScope {
    /** The model an avatar picture is drawn from: the avatar's parts as they are stored (Avatar.toMap). */
    @JvmStatic
    fun avatarModel(avatar: Avatar): Map<String, Any> = Avatar.toMap(avatar)
}
