package app.repository

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.MergedMemberships
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function

/** The Rx functions the account streams (MembershipProfileMapper, ProfileDisplayHandler) map with. */
object AccountMappers {
    /** Whether the merged memberships hold a library organization: the membership check of Danish users. */
    @JvmField
    val membershipCheck: Function<MergedMemberships, Boolean> = Function { it.hasLibraryContext }

    /** Whether the merged memberships hold a library organization (membershipCheck, as the profile display reads it). */
    @JvmField
    val membershipStatus: Function<MergedMemberships, Boolean> = membershipCheck

    /** The profile to show: the first third-party profile, else the signed-in profile itself. */
    @JvmField
    val profileCombiner: BiFunction<Optional<BaseProfile>, List<BaseProfile>, Optional<BaseProfile>> =
        BiFunction { profile, others -> Optional(others.firstOrNull() ?: profile.value) }
}
