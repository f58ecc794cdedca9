package app.profile

import com.dorbelia.core.models.Profile
import io.reactivex.rxjava3.core.Observable

/** What the profile card shows an avatar for: the signed-in profile, again on every change. */
interface LegacyAvatarOption {
    val profile: Observable<out Profile>
}

/** The same option under the name the avatar lambdas use. */
typealias AvatarOption = LegacyAvatarOption
