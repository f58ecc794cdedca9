package app.elridex

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.MergedMemberships
import io.reactivex.rxjava3.functions.BiFunction

/** The combiners of the book page's profile and membership streams. */
object ImageFetcher {
    /** The user's profiles (own first) with the memberships merged from them. */
    val membershipCombiner = BiFunction<List<BaseProfile>, MergedMemberships, ProfileMemberships> { profiles, memberships ->
        ProfileMemberships(profiles, memberships)
    }

    /** The profiles and memberships with the signed-in user's favorite groups. */
    val userCombiner = BiFunction<ProfileMemberships, Any, Pair<ProfileMemberships, Any>> { memberships, favoriteGroups ->
        memberships to favoriteGroups
    }
}

/** The signed-in user's profiles (own first) and the memberships merged from them. */
data class ProfileMemberships(val profiles: List<BaseProfile>, val memberships: MergedMemberships) {
    /** Books can be checked out by a signed-in, non-anonymous user who belongs to an organization. */
    fun canChekoutBooks(): Boolean =
        profiles.firstOrNull()?.isAnonymous == false && memberships.organizations.isNotEmpty()
}
