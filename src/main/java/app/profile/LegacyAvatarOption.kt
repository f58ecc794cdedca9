package app.profile

import com.dorbelia.core.models.Profile
import io.reactivex.rxjava3.core.Observable

/**
 * What the profile card shows an avatar for: the signed-in profile, again on every change. An
 * interface (not an alias) under this name, because the avatar lambdas in Java name it.
 */
interface AvatarOption {
    val profile: Observable<out Profile>
}

/** The same option under the name the profile screens use. */
typealias LegacyAvatarOption = AvatarOption
