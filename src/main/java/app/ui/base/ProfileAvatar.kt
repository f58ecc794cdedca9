package app.ui.base

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.protobuf.k0_2
import app.initials.InitialsAvatar
import com.dorbelia.core.models.Avatar

/**
 * The profile header's avatar: [avatar] once it is active (built and saved), as ProfileScreens'
 * card draws it; else the initials of [className] (of [title] when there is none) in an 80 dp
 * circle with the placeholder icon.
 */
@Composable
fun ProfileAvatar(className: String?, avatar: Avatar, title: String) {
    if (avatar.active) k0_2.g(avatar = avatar, size = 80, bordered = true, enabled = true)
    else InitialsAvatar(if (className.isNullOrEmpty()) title else className, title, 80, false, !avatar.active)
}
