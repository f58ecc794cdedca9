@file:JvmName("ComposableScreensKt")

package app.avatar

import app.profile.AvatarOption
import com.dorbelia.core.models.Avatar

// The profile screens under the names the avatar lambdas (Java) call, with the composer passed by hand.

/** ProfileScreens.ProfileCard. */
fun ProfileCard(option: AvatarOption, come: () -> Unit, avatar: Avatar, action: (Boolean) -> Unit, avatarPaid: Boolean,
                composer: D0.o, changed: Int) = ProfileScreens.ProfileCard(option, come, avatar, action, avatarPaid)

/** ProfileScreens.AvatarSettings. */
fun AvatarSettings(onBack: () -> Unit, onEdit: () -> Unit, avatar: Avatar, avatarSaved: Avatar, avatarPaid: Boolean,
                   composer: D0.o, changed: Int) = ProfileScreens.AvatarSettings(onBack, onEdit, avatar, avatarSaved, avatarPaid)

/** ProfileScreens.ProfileHeader (AvatarRenderLambda kind 0). */
fun ProfileHeader(action: (Boolean) -> Unit, avatarPaid: Boolean, composer: D0.o, changed: Int) =
    ProfileScreens.ProfileHeader(action, avatarPaid)
