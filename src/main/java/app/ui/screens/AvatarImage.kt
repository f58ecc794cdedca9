package app.ui.screens

import androidx.compose.runtime.Composable
import app.initials.InitialsAvatar
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BaseProfile

/**
 * The header's avatar button face: the profile's initials in a 36 dp circle, raised for a premium
 * user; the placeholder icon shows while the avatar is not active yet.
 */
@Composable
fun AvatarImage(profile: BaseProfile, avatar: Avatar, isPremium: Boolean) {
    InitialsAvatar(profile.name ?: profile.displayName, profile.displayName, 36, isPremium, !avatar.active)
}
