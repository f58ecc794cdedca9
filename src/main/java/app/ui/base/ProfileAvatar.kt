package app.ui.base

import androidx.compose.runtime.Composable
import app.initials.InitialsAvatar
import com.dorbelia.core.models.Avatar

/**
 * The profile header's avatar: the initials of [className] (of [title] when there is none) in an
 * 80 dp circle; the placeholder icon shows while [avatar] is not active yet.
 */
@Composable
fun ProfileAvatar(className: String?, avatar: Avatar, title: String) {
    InitialsAvatar(if (className.isNullOrEmpty()) title else className, title, 80, false, !avatar.active)
}
