package avatars

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the avatar being edited is the active one; set from the avatar picked. */
class AvatarSelection {
    val activeAvatar = MutableStateFlow(false)
}
